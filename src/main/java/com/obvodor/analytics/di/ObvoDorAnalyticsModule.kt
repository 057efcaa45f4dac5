/*
 * Hilt module in the singleton component that supplies an AppEventsLogger built from the
 * application context and an ObvoDorCrashlytics wrapping a FirebaseCrashlytics, which must be
 * bound elsewhere in the graph.
 */
package com.obvodor.analytics.di

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ObvoDorAnalyticsModule {
    @Provides
    fun providesFacebookAppEventsLogger(@ApplicationContext applicationContext : Context): AppEventsLogger {
        // This provider has no scope annotation, so each injection gets a newly built logger.
        return AppEventsLogger.newLogger(applicationContext)
    }

    /**
     * Builds the implementation directly instead of binding it, so ObvoDorCrashlyticsImpl's own
     * Singleton scope does not apply to this binding.
     */
    @Provides
    fun providesObvoDorCrashlytics(firebaseCrashlytics: FirebaseCrashlytics) : ObvoDorCrashlytics{
        return ObvoDorCrashlyticsImpl(firebaseCrashlytics)
    }

}

/*
 * Each provider here is unscoped. Every getInstance call returns the library's default instance,
 * so all injection sites share the same Firebase object anyway. These calls need the default
 * Firebase app to be initialized before the first injection that reaches them; otherwise
 * getInstance throws. FirebaseModule's implementations draw their FirebaseAuth and
 * FirebaseDynamicLinks from here.
 */
package com.obvodor.firebase.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hands out the default instance of each Firebase product the app uses.
 */
@Module
@InstallIn(SingletonComponent::class)
object ObvoDorFirebaseModule {

    @Provides
    fun provideFirebaseDynamicLinks(): FirebaseDynamicLinks = FirebaseDynamicLinks.getInstance()

    /**
     * Analytics needs a context, and the application context is passed so the shared instance
     * holds no activity.
     */
    @Provides
    fun providesFirebaseAnalytics(@ApplicationContext applicationContext: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(applicationContext)

    @Provides
    fun providesFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @Provides
    fun providesFirebaseDatabase(): FirebaseDatabase = FirebaseDatabase.getInstance()

    @Provides
    fun providesFirebaseFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance()

    @Provides
    fun providesFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    @Provides
    fun providesFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
}

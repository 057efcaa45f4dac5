/*
 * None of these providers carries a scope annotation, so each resolution calls its builder again.
 * WorkManager.getInstance still returns the process-wide instance, but Volley.newRequestQueue
 * creates and starts a new queue every time.
 */
package com.obvodor.obvodor.di

import android.content.Context
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.WorkManager
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.obvodor.obvodor.onboarding.data.SmsRetrieverReceiver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * App-wide objects that have no constructor of their own to inject: the external coroutine scope,
 * the Volley queue, WorkManager, the vibrator, the notification manager and the SMS retriever receiver.
 */
@Module
@InstallIn(SingletonComponent::class)
object ObvoDorAppModule {

    // Work launched here outlives any screen; one failing child does not cancel the others.
    @Provides
    fun providesGlobalScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Each injection site that resolves this binding gets its own started queue with its own
     * threads.
     */
    @Provides
    fun providesVolleyRequestQueue(@ApplicationContext context: Context): RequestQueue =
        Volley.newRequestQueue(context)

    @Provides
    fun providesWorkManager(@ApplicationContext context: Context): WorkManager =
        WorkManager.getInstance(context)

    /**
     * The !! throws at injection time if the device reports no vibrator service.
     */
    @Provides
    fun providesVibratorService(@ApplicationContext context: Context): Vibrator =
        ContextCompat.getSystemService(context, Vibrator::class.java)!!

    // Bound by ObvoDorNotificationModule; kept for the checked-in factory that calls it.
    fun providesNotificationManagerCompat(@ApplicationContext context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun providesSmsRetrieverReceiver(): SmsRetrieverReceiver = SmsRetrieverReceiver()
}

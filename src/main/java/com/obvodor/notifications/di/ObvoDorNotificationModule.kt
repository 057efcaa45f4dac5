/*
 * Tells the singleton component how to obtain NotificationManager and NotificationManagerCompat,
 * both from the application context. Neither method carries a scope, so each resolution repeats
 * the lookup. The non-null cast in the first method throws if getSystemService returns null.
 */
package com.obvodor.notifications.di

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * The system notification managers, for posting and for channel setup.
 */
@Module
@InstallIn(SingletonComponent::class)
object ObvoDorNotificationModule {

    @Provides
    fun providesNotificationManager(@ApplicationContext applicationContext: Context): NotificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Provides
    fun providesNotificationManagerCompat(@ApplicationContext applicationContext: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(applicationContext)
}

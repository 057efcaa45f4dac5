/*
 * Wraps the system NotificationManager so callers post, replace and cancel notifications by
 * integer tray id. showNotification builds the Android notification from an ObvoDorNotification
 * and hands it to showNotificationWithThisTray. updateNotificationOfThisTray takes that same path,
 * because posting again under an id already shown replaces that notification.
 */
package com.obvodor.notifications.data.repo

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.obvodor.notifications.data.models.ObvoDorNotification
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Posts, replaces and removes the app's notifications in the tray.
 */
@Singleton
class NotificationsRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val notificationManager: NotificationManager,
) {

    /** Builds the notification (opening MainActivity) and posts it under its own tray id. */
    fun showNotification(obvoDorNotification: ObvoDorNotification) {
        // The tray id comes from the model, so two models with the same tray id replace each other
        // rather than stacking.
        showNotificationWithThisTray(
            obvoDorNotification.notificationTrayId,
            obvoDorNotification.buildAndroidNotification(applicationContext).build()
        )
    }

    /** A notification already in this tray id is replaced. */
    fun showNotificationWithThisTray(notificationTrayId: Int, notification: Notification) {
        notificationManager.notify(notificationTrayId, notification)
    }

    fun updateNotificationOfThisTray(notificationTrayId: Int, notification: Notification) {
        showNotificationWithThisTray(notificationTrayId, notification)
    }

    fun cancelThisNotification(notificationTrayId: Int) {
        notificationManager.cancel(notificationTrayId)
    }
}

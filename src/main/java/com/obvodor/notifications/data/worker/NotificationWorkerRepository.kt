/*
 * Reads the stored current user key, fetches that user's pending notifications and posts them
 * through NotificationsRepository. More than four results collapse into one InboxStyle group
 * summary that is built from the last item. Four or fewer are posted one by one, with a 1.5-second
 * pause before each. A missing key is reported to crashlytics, and a failed fetch posts nothing.
 */
package com.obvodor.notifications.data.worker

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.android.volley.toolbox.ObserverWrapper
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.notifications.data.apis.FetchNotificationApiImpl
import com.obvodor.notifications.data.models.NotificationModel
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.repo.NotificationsRepository
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.delay

class NotificationWorkerRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val obvoDorLocally: ObvoDorLocally, private val obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
    private val fetchNotificationApiImpl: FetchNotificationApiImpl,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val notificationsRepository: NotificationsRepository
) {

    /**
     * The stored preference holds a JSON-encoded string, so Gson decodes it. A missing preference
     * and a parse exception both give null, which the caller treats as having no user.
     */
    private fun currentAppUserKey(): String? {
        return try {
            val currentAppUserJson =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorSharedPrefKeys.CURRENT_APP_USER_KEY)
            currentAppUserJson?.let { Gson().fromJson(it, String::class.java) }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val TAG = "NotificationWorkerRepo"
    }

    suspend fun fetchNotifications() {
        var bitmap: Bitmap?
        var builder: NotificationCompat.Builder
        val currentUser = currentAppUserKey()

        val currentUsername = currentUser

        // Without a user key nothing is fetched. The event is passed to ObserverWrapper.recordNonFatalException with crashlytics and
        // the method returns.
        if (currentUsername == null) {
            ObserverWrapper.recordNonFatalException("currentAppUserKey is null", obvoDorCrashlytics)
            return
        }

        val fetchNotifications =
            fetchNotificationApiImpl.fetchNotifications(currentUsername)

        if (fetchNotifications.isSuccess) {
            val snapshotData = fetchNotifications.getOrNull()
            if (snapshotData != null) {
                // The threshold is strict: 5 results give one summary, while 4 results give four
                // separate notifications.
                if (snapshotData.size > 4) {
                    // Many new notifications: show one grouped summary instead of each one
                    val messageStyle = NotificationCompat.InboxStyle()
                    // Each item contributes one inbox line, "title: text", so 6 items give 6 lines
                    // under the heading "6 new messages".
                    for (i in snapshotData.indices) {
                        val aNotification = snapshotData[i]
                        messageStyle.addLine(aNotification.notificationContentTitle.toString() + ": " + aNotification.notificationContentText.toString())
                    }
                    messageStyle.setBigContentTitle("" + snapshotData.size + " new messages")
                    messageStyle.setSummaryText("Clarity")
                    // The large icon, base content, group id and posting key all come from the
                    // last item only. The earlier items appear only as inbox lines and are not
                    // posted on their own.
                    bitmap = ObvoDorHelpfulFunctions.getBitmapFromURL(snapshotData.last().notificationLargeImageUrl)
                    builder =
                        ObvoDorNotification.createFromNotificationModel(snapshotData.last())
                            .buildAndroidNotification(applicationContext, largeIconBitmap = bitmap)
                    builder.setStyle(messageStyle)
                    builder.setGroup(snapshotData.last().notificationChannel.group.id)
                    builder.setGroupSummary(true)
                    // The summary is marked as the group summary with GROUP_ALERT_SUMMARY, so
                    // within the group only the summary plays the alert.
                    builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)


                    notificationsRepository.showNotificationWithThisTray(
                        snapshotData.last().notificationKey,
                        builder.build()
                    )
                } else {
                    // An empty result list lands here and the loop runs zero times, so nothing is
                    // posted.
                    for (i in snapshotData.indices) {
                        val singleNotification = snapshotData[i]
                        // Each item gets its own image fetch and builder, so the icons are not
                        // shared between notifications.
                        bitmap = ObvoDorHelpfulFunctions.getBitmapFromURL(singleNotification.notificationLargeImageUrl)
                        builder =
                            ObvoDorNotification.createFromNotificationModel(singleNotification).buildAndroidNotification(
                                applicationContext, largeIconBitmap = bitmap
                            )

                        // The delay suspends the coroutine before every post, so 4 notifications
                        // take at least 6 seconds. Cancelling the coroutine during a pause stops
                        // the remaining posts.
                        delay(1500)

                        notificationsRepository.showNotificationWithThisTray(
                            singleNotification.notificationKey,
                            builder.build()
                        )
                    }
                }
            }
        } else {
            fetchNotifications.exceptionOrNull()?.message
        }


    }
}

/*
 * Receives Firebase Cloud Messaging events and routes each incoming push by its data payload. When
 * the payload has a "pi" entry, it is parsed into a list of pending intents. Each intent is then
 * either shown as a notification, used to start the inbox background sync worker, or passed to the
 * user-state repository as an incoming call, chat or video request. Pushes without "pi" are shown
 * directly as notifications. Refreshed tokens are always stored locally, and also written to the
 * database when a signed-in user is known. Dependencies are injected by Hilt before any callback
 * uses them.
 */
package com.obvodor.obvodor.home.data.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.inbox.data.worker.InboxBackgroundWorkManager
import com.obvodor.notifications.data.factory.ObvoDorFCMTokenFactory
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorPendingIntent
import com.obvodor.notifications.data.repo.NotificationsRepository
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var userStateRepository: UserStateRepository

    @Inject
    lateinit var inboxBackgroundWorkManager: InboxBackgroundWorkManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorFCMTokenFactory: ObvoDorFCMTokenFactory

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        val msg = "$TAG: message deleted"
        // Deleted messages are reported to crash reporting as a runtime exception rather than
        // processed.
        obvoDorCrashlytics.recordRunTimeExceptionCrash(Exception(msg))
    }

    override fun onMessageReceived(message: RemoteMessage) {
        message.toString()
        if (message.data.containsKey("pi")) {
            message.data.toString()
            message.data["pi"].toString()
            // "pi" holds either a JSON array of pending intents or a single JSON object
            val pi = try {
                val obvoDorPendingIntent = ObvoDorPendingIntent.create(
                    JSONArray(message.data["pi"]!!), obvoDorCrashlytics
                )
                obvoDorPendingIntent
            } catch (e: Exception) {
                // Reached only when "pi" did not parse as an array; the single parsed object is
                // wrapped in a list so the loop below handles both forms alike.
                val obvoDorPendingIntent = try {
                    ObvoDorPendingIntent.create(
                        JSONObject(message.data["pi"]!!), obvoDorCrashlytics
                    )
                } catch (e: Exception) {
                    val msg = "$TAG, Exception: $e"
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(Error(msg))
                    // If both parses fail, the loop receives one OtherPendingIntent, which falls
                    // to the else branch and shows a notification built from the raw message.
                    ObvoDorPendingIntent.OtherPendingIntent
                }
                listOf(obvoDorPendingIntent)
            }

            // Intents are handled in list order, so one push can both show notifications and start
            // a sync.
            for (pendingIntent in pi) {
                pendingIntent.type.toString()
                when (pendingIntent) {

                    is ObvoDorPendingIntent.ShowNotification -> {
                        pendingIntent.toString()
                        // The notification content comes from the model carried inside the intent,
                        // combined with the received message.
                        val notification = ObvoDorNotification.createFromNotificationModelWithRemoteMessage(
                            pendingIntent.notificationModel,
                            message
                        )
                        notificationsRepository.showNotification(notification)
                    }

                    is ObvoDorPendingIntent.SyncServer -> {
                        // A sync request only starts the worker and shows nothing to the user.
                        inboxBackgroundWorkManager.startWorker()
                    }

                    is ObvoDorPendingIntent.IncomingCallRequestPendingIntent,
                    is ObvoDorPendingIntent.IncomingChatRequestPendingIntent,
                    is ObvoDorPendingIntent.IncomingVideoCallRequestPendingIntent -> {
                        // The three incoming-request kinds bypass the notifications repository and
                        // go to the user-state repository, tagged with the source "fcm".
                        val notification = ObvoDorNotification.create(message, obvoDorCrashlytics)
                        userStateRepository.showIncomingRequest(notification, "fcm")
                    }

                    else -> {
                        // Any other intent type is shown as a plain notification built from the
                        // whole message.
                        val notification = ObvoDorNotification.create(message, obvoDorCrashlytics)
                        notificationsRepository.showNotification(notification)
                    }
                }
            }

        } else {
            // Without "pi", the message is turned straight into a notification.
            val notification = ObvoDorNotification.create(message, obvoDorCrashlytics)
            notificationsRepository.showNotification(notification)
        }

    }

    override fun onNewToken(newToken: String) {
        // Reads the current value of the user flow at this moment; it is null when no user data is
        // loaded.
        val user: ObvoDorUser? = authRepository.currentAppUserFlow.value.data
        val userKey = user?.userKey
        if ((userKey != null)) {
            obvoDorFCMTokenFactory.saveFCMIDToDatabase(userId = userKey, fcmToken = newToken)
        }
        // Saved locally even with no user, so the token is kept when no database write happens.
        obvoDorFCMTokenFactory.saveFCMIDLocally(fcmID = newToken)
    }

    companion object {

        /**
         * Used as the prefix of the crash-report messages in this service.
         */
        private const val TAG = "MyFirebaseMessagingSer"

    }
}

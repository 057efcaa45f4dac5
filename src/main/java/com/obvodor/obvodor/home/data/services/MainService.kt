/*
 * Runs a foreground service that keeps a notification pointing back to MainActivity, logs
 * lifecycle events to analytics and reacts when the app's task is swiped away. onCreate builds the
 * notification and calls startForeground. onDestroy releases the ringer held by
 * UserStateNotificationManager. onTaskRemoved reads the user's state from that same manager to
 * decide how to respond. Strings come through a locale-specific context, and clients cannot bind
 * to the service.
 */
package com.obvodor.obvodor.home.data.services

import android.content.Intent
import android.content.res.Resources
import android.os.IBinder
import android.widget.Toast
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.LocaleHelperRepository
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.notifications.data.models.ObvoDorNotification
import com.obvodor.notifications.data.models.ObvoDorNotificationStyle
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.activity.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class MainService : Hilt_MainService() {

    @Inject
    lateinit var userStateNotificationManager: UserStateNotificationManager

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var localeHelperRepository: LocaleHelperRepository

    private val currentAppUserHealingState get() = userStateNotificationManager.getCurrentAppUserHealingState()

    /**
     * Every getString in this service, including the notification text in onCreate, resolves
     * against the context from LocaleHelperRepository instead of the service's default
     * configuration.
     */
    override fun getResources(): Resources {
        val context = localeHelperRepository.getLocaleContext(application.applicationContext)
        return context.resources
    }
    override fun onCreate() {
        super.onCreate()

        obvoDorAnalytics.logUserStateAsSpecialEvent(2007, TAG)

        // Title and body both show the loading string, and the notification is placed in the slot
        // given by MAIN_SERVICE_NOTIFICATION_TRAY_ID.
        val obvoDorNotification = ObvoDorNotification.createCustomNotification(
            notificationKey = 1325192644,
            notificationTrayId = MAIN_SERVICE_NOTIFICATION_TRAY_ID,
            notificationStyle = ObvoDorNotificationStyle.NormalNotificationStyle,
            notificationTitle = resources.getString(R.string.loading),
            notificationBody = resources.getString(R.string.loading)
        )

        val androidNotificationBuilder = obvoDorNotification.buildAndroidNotification(
            context = applicationContext,
            intent = Intent(applicationContext, MainActivity::class.java).apply {
                // With SINGLE_TOP, tapping the notification reuses a MainActivity already on top
                // of the stack instead of launching another copy.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        ).apply {
            setOngoing(true)
            setAutoCancel(true)
        }

        val androidNotification = androidNotificationBuilder.build()

        // Uses the same tray id that was given to the notification, so the foreground notification
        // occupies that slot.
        startForeground(MAIN_SERVICE_NOTIFICATION_TRAY_ID, androidNotification)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        Objects.toString(intent)

        return START_STICKY // restart the service if the system kills it
    }

    override fun onDestroy() {
        currentAppUserHealingState
        obvoDorAnalytics.logUserStateAsSpecialEvent(2008, TAG)

        // Runs before super.onDestroy so the ringer owned by the manager is released while the
        // service is still alive.
        userStateNotificationManager.releaseNotificationRinger()

        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // With a null binder the service can only be started, never bound.
        return null
    }

    /**
     * Only the Offline and null states reach the default super handling; Online, InQueueAsHealee
     * and every other state show a long toast instead. For example, a user in the queue who swipes
     * the app away sees the queue warning.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        currentAppUserHealingState
        obvoDorAnalytics.logUserStateAsSpecialEvent(2004, TAG)

        when (currentAppUserHealingState) {
            is UserStateModel.Online -> {
                Toast.makeText(
                    this@MainService.applicationContext,
                    "Please don't remove Clarity app from background because you are online", Toast.LENGTH_LONG
                )
                    .show()
            }

            is UserStateModel.Offline -> super.onTaskRemoved(rootIntent)

            is UserStateModel.InQueueAsHealee -> {
                Toast.makeText(
                    this@MainService.applicationContext,
                    "Please don't remove Clarity app from background because you are in queue", Toast.LENGTH_LONG
                )
                    .show()
            }

            null -> super.onTaskRemoved(rootIntent)

            else -> { Toast.makeText(
                this@MainService.applicationContext,
                "Please don't remove Clarity app from background while session is ongoing", Toast.LENGTH_LONG
            )
                .show() }
        }
    }

    companion object {
        const val TAG = "MAIN_SERVICE"
        /**
         * Shared by createCustomNotification and startForeground; another notification posted with
         * this id would replace the foreground one.
         */
        const val MAIN_SERVICE_NOTIFICATION_TRAY_ID = 12124
        private const val MAIN_SERVICE_NOTIFICATION_UID = ".notification.MAIN_SERVICE"
    }
}

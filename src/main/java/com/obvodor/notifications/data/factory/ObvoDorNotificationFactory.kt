/*
 * Registers the app's notification channel groups and channels with the system NotificationManager
 * on Android O and later, and checks whether the user has left notifications fully on.
 * setupNotifications is the entry point: it registers one channel group for each NotificationGroup
 * value first. It then builds a NotificationChannel for each ObvoDorNotificationChannel value and
 * registers it. The companion extension areNotificationsFullyEnabled reads back the registered
 * channels through NotificationManagerCompat. It returns false if the app-wide switch is off, if
 * any channel has no importance, or if any channel's group is blocked.
 */
package com.obvodor.notifications.data.factory

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.media.AudioAttributes
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.notifications.data.models.NotificationGroup
import com.obvodor.notifications.data.models.ObvoDorNotificationChannel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ObvoDorNotificationFactory @Inject constructor(

    private val obvoDorCrashlytics: ObvoDorCrashlytics,
    private val notificationManager: NotificationManager,
) {

    /**
     * Create channel for API level >= O
     * Using ObvoDorNotificationChannel object
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(notificationChannel: ObvoDorNotificationChannel): NotificationChannel? {
        notificationChannel.id

        // Below O this returns null, and the caller's let then skips registration for that entry.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null
        }

        val name: CharSequence = notificationChannel.name
        val description: String = notificationChannel.description

        val importance = notificationChannel.importance
        val channelId = notificationChannel.id

        // The channel sound is tagged as a notification sound with audibility enforced, and each
        // enum entry supplies its own legacy stream type.
        val att: AudioAttributes =
            AudioAttributes.Builder().setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).setLegacyStreamType(
                    notificationChannel.legacyStreamType
                ).build()

        val channel = NotificationChannel(channelId, name, importance)
        channel.description = description
        channel.setSound(notificationChannel.soundUri, att)
        // The bubbles setting exists only from API 29 (Q), so it needs its own guard even inside
        // this O-only method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) channel.setAllowBubbles(true)
        channel.vibrationPattern = notificationChannel.vibratingPattern
        channel.enableVibration(true)
        channel.enableLights(true)
        channel.lightColor = notificationChannel.lightColor
        // The channel refers to its group only by id, which is why setupNotifications registers
        // the groups before the channels.
        channel.group = notificationChannel.group.id
        return channel
    }

    /**
     * Using list of ObvoDorNotificationChannel Objects and stamping channels to NotificationManager
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createObvoDorNotificationChannel() {
        // Every enum entry becomes a channel. Registering an existing channel id again does not
        // reset settings the user has changed, so repeated setup keeps user choices.
        val obvoDorNotificationChannelList = ObvoDorNotificationChannel.values()
        for (channel in obvoDorNotificationChannelList) {
            createNotificationChannel(channel)?.let {
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createObvoDorNotificationGroups() {
        val groupList = NotificationGroup.values()
        for (group in groupList) {
            // The system group id is the enum name, for example "MESSAGE", and the visible label
            // comes from getName(), for example "Message".
            notificationManager.createNotificationChannelGroup(
                NotificationChannelGroup(
                    group.id, group.getName()
                )
            )
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    /**
     * Creates all notification channel groups and notification channels
     */
    fun setupNotifications() {
        // Groups are created first so that every channel's group id already exists when the
        // channel is registered.
        createObvoDorNotificationGroups()
        createObvoDorNotificationChannel()
    }

    companion object {

        private const val TAG = "ObvoDorNotificationFact"

        /**
         * Checks that the channel is not turned off
         * and that the group associated with it is not blocked
         */
        @RequiresApi(Build.VERSION_CODES.O)
        private fun isFullyEnabled(
            notificationChannel: NotificationChannel, notificationManagerCompat: NotificationManagerCompat
        ): Boolean {
            // IMPORTANCE_NONE is the state of a channel that the user has switched off.
            if (notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                return false
            }

            // Querying a group's blocked state needs API 28, so below that only the channel
            // importance is checked. A channel with no group, or a group that is not found, gives
            // null and is not treated as blocked.
            if (Build.VERSION.SDK_INT >= 28) {
                val group = notificationChannel.group
                val notificationChannelGroup: NotificationChannelGroup? = notificationManagerCompat.getNotificationChannelGroup(group)
                if (notificationChannelGroup?.isBlocked == true) {
                    return false
                }
            }

            return true
        }

        /**
         * Checks if all notifications are enabled and not blocked at device level
         */
        fun NotificationManagerCompat.areNotificationsFullyEnabled(): Boolean {
            // The app-wide switch is checked first. If it is off, no channel setting can make the
            // result true.
            if (!areNotificationsEnabled()) return false

            // Devices below API 26 have no channels, so the app-wide switch alone decides the
            // result there.
            if (Build.VERSION.SDK_INT >= 26) {
                val channels = this.notificationChannels
                // A single disabled channel makes the whole result false, while an empty channel
                // list leaves it true.
                for (channel in channels) {
                    if (!isFullyEnabled(channel, this)) {
                        return false
                    }
                }
            }

            return true
        }
    }
}

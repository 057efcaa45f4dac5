/*
 * Defines the app's notification channels as enum constants, each carrying the settings needed to
 * register and post on that channel. Every property is a getter that switches on the constant, so
 * adding a constant requires a new branch in each exhaustive `when`. The `else` branches pick a
 * shared default instead. `id` and `valueOfString` form a round trip between a constant and its
 * stored string, with `OTHERS` as the fallback.
 */
package com.obvodor.notifications.data.models

import android.app.NotificationManager
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri

enum class ObvoDorNotificationChannel {
    GENERAL,
    USER_RELATED,
    CONTENT_RELATED,

    HEALING_SESSION_REQUEST,
    CHAT_SESSION_RELATED,
    INBOX_RELATED,
    OTHERS;

    /**
     * The id is the constant's name, for example "INBOX_RELATED", which `valueOfString` maps back
     * to the same constant.
     */
    val id: String get() = this.name

    fun getName(): String = when (this) {
        GENERAL -> "General Notification"
        USER_RELATED -> "User Related"
        CONTENT_RELATED -> "Content Related"
        HEALING_SESSION_REQUEST -> "Session Request Related"
        CHAT_SESSION_RELATED -> "Chat Session Related"
        INBOX_RELATED -> "Inbox Related"
        OTHERS -> "Others"
    }

    val description: String
        get() = when (this) {
            GENERAL -> "Informational, Recommendations"
            USER_RELATED -> "Listener, Notify me"
            CONTENT_RELATED -> "Like, share content"
            HEALING_SESSION_REQUEST -> "When someone requests for listening sessions"
            CHAT_SESSION_RELATED -> "Feedbacks after session, session completed, etc"
            INBOX_RELATED -> "Daily report, New Inbox message, Clarity official messages"
            OTHERS -> "Maintenance, others"
        }

    /**
     * There are three tiers: session and inbox channels are high, the social-style channels are
     * default, and `OTHERS` is low.
     */
    val importance: Int
        get() = when (this) {
            GENERAL,
            USER_RELATED,
            CONTENT_RELATED -> NotificationManager.IMPORTANCE_DEFAULT

            HEALING_SESSION_REQUEST,
            CHAT_SESSION_RELATED,
            INBOX_RELATED -> NotificationManager.IMPORTANCE_HIGH

            OTHERS -> NotificationManager.IMPORTANCE_LOW
        }

    /**
     * These strings equal the platform's call, status, message and social notification category
     * values; every channel not listed gets "social".
     */
    val category: String
        get() = when (this) {
            HEALING_SESSION_REQUEST -> "call"
            CHAT_SESSION_RELATED -> "status"
            INBOX_RELATED -> "msg"
            else -> "social"
        }

    /**
     * Session requests use the default ringtone URI, and all other channels use the default
     * notification tone; the type allows null.
     */
    val soundUri: Uri?
        get() = when (this) {
            HEALING_SESSION_REQUEST -> RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_RINGTONE
            )

            else -> RingtoneManager.getDefaultUri(
                RingtoneManager.TYPE_NOTIFICATION
            )
        }

    val group: NotificationGroup
        get() = when (this) {
            HEALING_SESSION_REQUEST -> NotificationGroup.SESSION
            CHAT_SESSION_RELATED -> NotificationGroup.SESSION
            INBOX_RELATED -> NotificationGroup.MESSAGE
            else -> NotificationGroup.GENERAL
        }

    /**
     * This follows Android's pattern format of a start delay and then alternating vibrate and
     * pause times in milliseconds. For example, `longArrayOf(1000, 0)` waits 1000 ms and then
     * vibrates for 0 ms.
     */
    val vibratingPattern: LongArray
        get() = when (this) {
            HEALING_SESSION_REQUEST -> longArrayOf(0, 0)
            INBOX_RELATED -> longArrayOf(0, 0)
            CHAT_SESSION_RELATED -> longArrayOf(1000, 0)
            GENERAL -> longArrayOf(1000)
            USER_RELATED -> longArrayOf(1000)
            CONTENT_RELATED -> longArrayOf(1000)
            OTHERS -> longArrayOf(1000, 0)
        }

    val lightColor: Int
        get() = when (this) {
            HEALING_SESSION_REQUEST -> Color.GREEN
            INBOX_RELATED -> Color.GREEN
            else -> Color.BLUE
        }

    /**
     * Every constant currently maps to the notification stream.
     */
    val legacyStreamType: Int
        get() = when (this) {
            GENERAL -> AudioManager.STREAM_NOTIFICATION
            USER_RELATED -> AudioManager.STREAM_NOTIFICATION
            CONTENT_RELATED -> AudioManager.STREAM_NOTIFICATION
            HEALING_SESSION_REQUEST -> AudioManager.STREAM_NOTIFICATION
            CHAT_SESSION_RELATED -> AudioManager.STREAM_NOTIFICATION
            INBOX_RELATED -> AudioManager.STREAM_NOTIFICATION
            OTHERS -> AudioManager.STREAM_NOTIFICATION
        }


    /**
     * The result depends only on the argument, not on the constant this is called on; only
     * `HEALING_SESSION_REQUEST` returns true.
     */
    fun useFullScreenIntent(notificationChannel: ObvoDorNotificationChannel): Boolean {
        return when (notificationChannel) {
            HEALING_SESSION_REQUEST -> true

            else -> false
        }
    }

    companion object {

        /**
         * Matching is exact and case-sensitive, so null, "inbox_related" or any unknown string all
         * return `OTHERS`.
         */
        fun valueOfString(value: String?): ObvoDorNotificationChannel {
            return when (value) {
                "GENERAL" -> GENERAL
                "USER_RELATED" -> USER_RELATED
                "CONTENT_RELATED" -> CONTENT_RELATED
                "HEALING_SESSION_REQUEST" -> HEALING_SESSION_REQUEST
                "CHAT_SESSION_RELATED" -> CHAT_SESSION_RELATED
                "INBOX_RELATED" -> INBOX_RELATED
                "OTHERS" -> OTHERS
                else -> OTHERS
            }

        }
    }
}

/*
 * Builds a NotificationModel from a loosely typed string-keyed map, reading each field under a
 * primary key with fallbacks and defaults. Parsing of the style and the pending intent is handed
 * to ObvoDorNotificationStyle and ObvoDorPendingIntent. When either is missing, returns null or
 * throws, the problem is recorded through ObvoDorCrashlytics and the normal style or
 * OtherPendingIntent is used instead.
 */
package com.obvodor.notifications.data.models

import com.obvodor.analytics.data.ObvoDorCrashlytics
import java.util.HashMap
import java.util.Objects

data class NotificationModel(
    val notificationKey: Int,
    val notificationContentTitle: String?,
    val notificationContentText: String?,
    val notificationLargeImageUrl: String?,
    val notificationChannel: ObvoDorNotificationChannel,
    val notificationStyle: ObvoDorNotificationStyle,
    val notificationPendingIntent: ObvoDorPendingIntent,
    val autoCancel: Boolean) {

    companion object {
        private const val TAG = "NotificationModel"

        fun create(hashMap: HashMap<String, Any>, obvoDorCrashlytics: ObvoDorCrashlytics): NotificationModel {
            Objects.toString(hashMap)
            // A missing or non-integer "key" gives a random value from 0 to 999. For example, "42"
            // becomes 42, while "abc" becomes a random number.
            val key = hashMap["key"]?.toString()?.toIntOrNull() ?: (Math.random() * 1000).toInt()
            // Each text field prefers its first key and falls back to the second, for example
            // "title" before "conTitle". It is null only when both keys are absent.
            val contentTitle = hashMap["title"]?.toString() ?: hashMap["conTitle"]?.toString()
            val contentText = hashMap["body"]?.toString() ?: hashMap["conTxt"]?.toString()
            val largeImageURL = hashMap["imageUrl"]?.toString() ?: hashMap["largeIconURL"]?.toString()
            val notificationChannel = ObvoDorNotificationChannel.valueOfString(hashMap["cid"]?.toString())
            val notificationStyle = try {
                // The cast is checked only against HashMap. A value of another type throws
                // ClassCastException, which the catch below turns into the normal style.
                val style: HashMap<String, Any?>? = hashMap["style"] as HashMap<String, Any?>?
                if (style == null) {
                    null
                } else {
                    // The elvis block below handles both an absent "style" entry and createFromMap
                    // returning null, reporting each as a NullPointerException.
                    ObvoDorNotificationStyle.createFromMap(style)
                } ?: run {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(NullPointerException("create Notification model: style is null"))
                    ObvoDorNotificationStyle.NormalNotificationStyle
                }
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("create Notification model: notificationStyle Exception ${e.message}"))
                ObvoDorNotificationStyle.NormalNotificationStyle
            }
            val notificationPendingIntent = try {
                // The "pi" entry follows the same cast, null-report and catch pattern as the
                // style, with OtherPendingIntent as the fallback.
                val map = hashMap["pi"] as HashMap<String, Any?>?
                if (map == null) {
                    null
                } else {
                    ObvoDorPendingIntent.createFromMap(map, obvoDorCrashlytics)
                } ?: run {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(NullPointerException("create Notification model: pi is null"))
                    ObvoDorPendingIntent.OtherPendingIntent
                }
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("create Notification model: notificationPendingIntent Exception ${e.message}"))
                ObvoDorPendingIntent.OtherPendingIntent
            }
            // An absent value gives true. Any present value is converted with toBoolean, so only a
            // case-insensitive "true" gives true, and for example "yes" or "1" gives false.
            val autoCancel = hashMap["autoCancel"]?.toString()?.toBoolean() ?: true

            return NotificationModel(
                notificationKey = key,
                notificationChannel = notificationChannel,
                notificationContentTitle = contentTitle,
                notificationContentText = contentText,
                notificationLargeImageUrl = largeImageURL,
                notificationStyle = notificationStyle,
                notificationPendingIntent = notificationPendingIntent,
                autoCancel = autoCancel,
            )
        }
    }
}

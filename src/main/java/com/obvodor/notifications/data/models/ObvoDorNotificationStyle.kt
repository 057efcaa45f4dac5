package com.obvodor.notifications.data.models

import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import com.obvodor.utilities.data.JSONUtils
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import org.json.JSONObject

sealed class ObvoDorNotificationStyle(val type: NotificationStyle) {

    object NormalNotificationStyle : ObvoDorNotificationStyle(NotificationStyle.NORMAL)

    data class BigTextNotificationStyle(
        val bigText: String
    ) : ObvoDorNotificationStyle(NotificationStyle.BIG_TEXT)

    data class BigPictureNotificationStyle(
        val bigPictureUrl: String
    ) : ObvoDorNotificationStyle(NotificationStyle.BIG_PICTURE)

    data class CallNotificationStyle(
        val person: Person,
        val callType: Int
    ) : ObvoDorNotificationStyle(NotificationStyle.CALL_STYLE) {
        companion object {
            const val CALL_TYPE_UNKNOWN = -1

            // Incoming calls: Information about who is calling is shown on the notification,
            // and users can respond by answering or declining the call.
            const val CALL_TYPE_INCOMING = 0

            // Ongoing calls:
            // An ongoing call is a call the user established or answered.
            // Information about the call's duration or telephony call controls is shown on the
            // notification.
            const val CALL_TYPE_ONGOING = 1
        }
    }


    companion object {
        private const val TAG = "ObvoDorNotificationStyle"

        /**
         * Create a ObvoDorNotificationStyle from a JSONObject.
         * The JSONObject is expected to have a key 't' which will be used to determine the type of the notification.
         */

        fun create(jsonObject: JSONObject): ObvoDorNotificationStyle {
            return createFromMap(JSONUtils.jsonToMap(jsonObject))
        }

        fun createFromMap(dataHashMap: HashMap<String, Any?>): ObvoDorNotificationStyle {
            // The style comes from key "t". Other keys used below are "bTxt", "bpu", "n", "img"
            // and "callType".
            val type = NotificationStyle.getStyleFromString(dataHashMap["t"]?.toString())

            // Create the notification style based on the notification template.
            return when (type) {
                NotificationStyle.NORMAL -> NormalNotificationStyle
                // A missing big text falls back to the normal style instead of failing.
                NotificationStyle.BIG_TEXT ->
                    dataHashMap["bTxt"]?.toString()?.let { BigTextNotificationStyle(bigText = it) }
                        ?: NormalNotificationStyle

                // A missing picture URL also falls back to the normal style.
                NotificationStyle.BIG_PICTURE ->
                    dataHashMap["bpu"]?.toString()?.let {
                        BigPictureNotificationStyle(bigPictureUrl = it)
                    }

                        ?: NormalNotificationStyle

                NotificationStyle.CALL_STYLE -> {

                    // This rejects empty, blank and the literal text "null", which toString()
                    // produces for a JSON null. In those cases "Someone" is used.
                    val name = dataHashMap["n"]?.toString()
                        ?.takeIf { it.isNotEmpty() && it.isNotBlank() && it != "null" } ?: "Someone"


                    // Build the caller with a name and, if the image loads, an icon.
                    val person = Person.Builder()
                        .setName(name)
                        .apply {

                            // This fetches the image during parsing, so the call must run off the
                            // main thread. If no bitmap comes back, the person simply has no icon.
                            val bitmap = dataHashMap["img"]?.toString()
                                ?.let { ObvoDorHelpfulFunctions.getBitmapFromURL(it) }

                            if (bitmap != null) {
                                IconCompat.createWithBitmap(bitmap)?.let {
                                    setIcon(it)
                                }
                            }

                        }
                        .build()

                    // A non-numeric "callType" makes toInt() throw NumberFormatException. Only a
                    // missing key falls back to CALL_TYPE_UNKNOWN.
                    CallNotificationStyle(
                        person,
                        dataHashMap["callType"]?.toString()?.toInt()
                            ?: CallNotificationStyle.CALL_TYPE_UNKNOWN
                    )
                }

                else -> NormalNotificationStyle
            }
        }
    }

}

/*
 * Turns a button name plus a loosely typed data map into a typed UI state for a session button,
 * returning null for any name outside the five constants below. The sealed base carries a label
 * resource, an icon resource and visibility. The call, chat and video call variants add a time
 * limit, a request permission flag and a per-minute rate. Every value is read by turning the map
 * entry into a string and parsing it, so missing or unparsable entries become false or 0 instead
 * of throwing.
 */
package com.obvodor.userprofile.data.models

import com.obvodor.userprofile.R

sealed class SessionButtonUiState(
    open val nameResId: Int?, open val iconResId: Int?, open val isVisible: Boolean
) {

    companion object {
        /**
         * These names are matched exactly and case-sensitively by create, so "Call" yields null.
         */
        const val CALL_BT = "call"
        const val CHAT_BT = "chat"
        const val VIDEO_CALL_BT = "vcall"
        const val FREE_CHAT_BT = "freeChat"
        const val NOTIFY_BT = "notify"

        // Keys read from the button's data map
        private const val SHOW_BUTTON = "sb"
        /**
         * These three keys are read only for the call, chat and video call variants.
         */
        private const val MAX_TIME_ALLOWED = "mta"
        private const val ALLOWED_TO_REQUEST = "atr"
        private const val PER_MINUTE_HEALING_RATE = "pmhr"

        /**
         * Booleans pass through String.toBoolean, which is true only for "true" in any letter
         * case, so "1" or "yes" gives false. Numbers pass through toLongOrNull, so the Int 300
         * becomes "300" and then 300L, while 12.5 or "abc" gives 0. An empty map therefore
         * produces a hidden button with zero time and rate that may not send requests.
         */
        fun create(buttonName: String, data: Map<String, Any>): SessionButtonUiState? {
            return when (buttonName) {
                CALL_BT -> CallNowButton(
                    nameResId = R.string.call,
                    iconResId = R.drawable.ic_call,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean()
                        ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0
                )

                CHAT_BT -> ChatNowButton(
                    nameResId = R.string.chat,
                    iconResId = R.drawable.ic_chat,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean()
                        ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0
                )

                VIDEO_CALL_BT -> VideoCallButton(
                    nameResId = R.string.v_call,
                    iconResId = R.drawable.ic_videocam,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean()
                        ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0
                )

                // The free chat button has no icon and reads only visibility, ignoring any time or
                // rate entries in the map.
                FREE_CHAT_BT -> FreeChatButton(
                    nameResId = R.string.free_chat,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    iconResId = null
                )

                // Only visibility comes from the map; the label and the bell icon are fixed.
                NOTIFY_BT -> {
                    NotifyMeButton(
                        nameResId = R.string.notify,
                        iconResId = R.drawable.ic_notification_bell_selected,
                        isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false
                    )
                }

                else -> null
            }
        }
    }

    /**
     * perMinChatRate is filled from the "pmhr" key, the same key used for the chat and video call
     * variants.
     */
    data class CallNowButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButtonUiState(nameResId, iconResId, isVisible)

    data class ChatNowButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButtonUiState(nameResId, iconResId, isVisible)

    data class VideoCallButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButtonUiState(
        nameResId,
        iconResId,
        isVisible
    )

    data class FreeChatButton(
        override val nameResId: Int?, override val iconResId: Int?, override val isVisible: Boolean
    ) : SessionButtonUiState(nameResId, iconResId, isVisible)

    /**
     * nameResId defaults to null, but create always passes R.string.notify, so the default applies
     * only when the class is built elsewhere.
     */
    data class NotifyMeButton(
        override val nameResId: Int? = null,
        override val iconResId: Int?,
        override val isVisible: Boolean
    ) : SessionButtonUiState(nameResId, iconResId, isVisible)
}

/*
 * Models the session action buttons as a sealed set of five types, and builds them from a loosely
 * typed map keyed by short strings. A caller passes a button key and its data map to create.
 * Create picks the subtype by that key, attaches fixed string and drawable resources, and parses
 * each field from the map value's toString. Unknown keys give null; missing or unparsable fields
 * fall back to false or 0.
 */
package com.obvodor.content.data.models.user

import com.obvodor.content.R

/**
 * Each subtype overrides these three shared properties. Because the class is sealed, a when over
 * SessionButton can cover all five subtypes without an else branch.
 */
sealed class SessionButton(
    open val nameResId: Int?,
    open val iconResId: Int?,
    open val isVisible: Boolean
) {
    /**
     * ChatNowButton, CallNowButton and VideoCallButton carry the same three extra fields, and
     * create fills them from the same map keys.
     */
    data class ChatNowButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButton(nameResId, iconResId, isVisible)

    data class FreeChatButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean
    ) : SessionButton(nameResId, iconResId, isVisible)

    data class CallNowButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButton(nameResId, iconResId, isVisible)

    data class VideoCallButton(
        override val nameResId: Int?,
        override val iconResId: Int?,
        override val isVisible: Boolean,
        val maximumTimeAllowed: Long,
        val isUserAllowedToSendRequest: Boolean,
        val perMinChatRate: Long
    ) : SessionButton(nameResId, iconResId, isVisible)

    /**
     * The default null name is not used by create, which always passes R.string.notify.
     */
    data class NotifyMeButton(
        override val nameResId: Int? = null,
        override val iconResId: Int?,
        override val isVisible: Boolean
    ) : SessionButton(nameResId, iconResId, isVisible)

    companion object {
        /**
         * These keys are looked up in the data map. PER_MINUTE_HEALING_RATE supplies
         * perMinChatRate for the chat, call and video call buttons alike.
         */
        private const val SHOW_BUTTON = "sb"
        private const val MAX_TIME_ALLOWED = "mta"
        private const val ALLOWED_TO_REQUEST = "atr"
        private const val PER_MINUTE_HEALING_RATE = "pmhr"

        /**
         * These are the button keys that create matches exactly and case-sensitively; any other
         * string yields null.
         */
        const val FREE_CHAT_BUTTON = "freeChat"
        const val CHAT_BUTTON = "chat"
        const val CALL_BUTTON = "call"
        const val VIDEO_CALL_BUTTON = "vcall"
        const val NOTIFY_BUTTON = "notify"

        /**
         * Values go through toString first, so both strings and typed values parse. toBoolean is
         * true only for "true" in any case, so Boolean true or "TRUE" give true but 1 gives false.
         * toLongOrNull turns 30 or "30" into 30, but 30.0 becomes "30.0", fails, and falls back to
         * 0.
         */
        fun create(buttonName: String, data: Map<String, Any>): SessionButton? {
            return when (buttonName) {
                // The free chat button gets no icon and no time or rate fields; only visibility is
                // read.
                FREE_CHAT_BUTTON -> FreeChatButton(
                    nameResId = R.string.free_chat,
                    iconResId = null,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false
                )

                CHAT_BUTTON -> ChatNowButton(
                    nameResId = R.string.chat,
                    iconResId = R.drawable.ic_chat,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0L,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean() ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0L
                )

                CALL_BUTTON -> CallNowButton(
                    nameResId = R.string.call,
                    iconResId = R.drawable.ic_call,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0L,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean() ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0L
                )

                VIDEO_CALL_BUTTON -> VideoCallButton(
                    nameResId = R.string.v_call,
                    iconResId = R.drawable.ic_videocam,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false,
                    maximumTimeAllowed = data[MAX_TIME_ALLOWED]?.toString()?.toLongOrNull() ?: 0L,
                    isUserAllowedToSendRequest = data[ALLOWED_TO_REQUEST]?.toString()?.toBoolean() ?: false,
                    perMinChatRate = data[PER_MINUTE_HEALING_RATE]?.toString()?.toLongOrNull() ?: 0L
                )

                // The notify button reads only the visibility key; time, request and rate entries
                // in the map are ignored.
                NOTIFY_BUTTON -> NotifyMeButton(
                    nameResId = R.string.notify,
                    iconResId = R.drawable.ic_notification_bell_selected,
                    isVisible = data[SHOW_BUTTON]?.toString()?.toBoolean() ?: false
                )

                else -> null
            }
        }
    }
}

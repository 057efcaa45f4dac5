/*
 * Lists the session kinds, with extension checks for three of them, lookup from a stored name, and
 * display labels.
 */
package com.obvodor.healing.healing.data.models

enum class HealingSessionType {
    CHAT, CALL, VIDEO_CALL, NONE;

    companion object{
        private const val TAG = "HealingSessionType"
        fun HealingSessionType.isCall(): Boolean{
            return this == CALL
        }

        fun HealingSessionType.isChat(): Boolean{
            return this == CHAT
        }

        fun HealingSessionType.isVideoCall(): Boolean{
            return this == VIDEO_CALL
        }

        /**
         * Matching is exact and case-sensitive; any other text, such as "chat", yields NONE
         * instead of throwing as valueOf would.
         */
        fun valueOfString(value: String): HealingSessionType {
            return when(value){
                CHAT.name -> CHAT
                CALL.name -> CALL
                VIDEO_CALL.name -> VIDEO_CALL
                NONE.name -> NONE
                else -> NONE
            }
        }
    }

    /**
     * These labels differ from the names, so "Video Call" passed to valueOfString gives NONE.
     */
    override fun toString(): String {
        return when(this){
            CHAT -> "Chat"
            CALL -> "Call"
            VIDEO_CALL -> "Video Call"
            NONE -> "none"
        }
    }
}

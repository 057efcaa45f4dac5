/*
 * Lists the other user's presence states as integer codes. valueFromInt decodes raw codes into
 * these states, and mapToHealingState collapses them to the three display states.
 */
package com.obvodor.inbox.data.models

enum class InboxUserState(val value: Int) {
    OFFLINE(0),
    ONLINE(1),
    AVAILABLE(2),
    ONLINE_AVAILABLE(3),
    AVAILABLE_TYPING(4),
    TYPING(5),
    BUSY(6);

    /**
     * The range 2.until(5) covers codes 2, 3 and 4, which map to AVAILABLE, and 6 maps to BUSY.
     * Codes 0, 1 and 5 (ONLINE and TYPING included) map to OFFLINE.
     */
    fun mapToHealingState(): MappedHealingState {
        return when (value) {
            in 2.until(5) -> MappedHealingState.AVAILABLE
            6 -> MappedHealingState.BUSY
            else -> MappedHealingState.OFFLINE
        }
    }


    companion object {
        private const val TAG = "InboxUserState"
        /**
         * Unknown codes such as -1 or 7 return OFFLINE instead of throwing.
         */
        fun valueFromInt(value: Int): InboxUserState {
            return when (value) {
                0 -> OFFLINE
                1 -> ONLINE
                2 -> AVAILABLE
                3 -> ONLINE_AVAILABLE
                4 -> AVAILABLE_TYPING
                5 -> TYPING
                6 -> BUSY
                else -> OFFLINE
            }
        }
    }
}

/*
 * Two blocking states, plus a lenient parser that turns raw status text into one of them.
 */
package com.obvodor.healing.userstate.data.models

enum class BlockedStatus {
    USER_BLOCKED,
    BLOCKED;

    companion object {
        private const val TAG = "UserBlockedInfoModel"
        /**
         * Only the exact text USER_BLOCKED matches; null, different letter case or any other text
         * gives BLOCKED.
         */
        fun valueOfString(value: String?): BlockedStatus {
            if (value == "USER_BLOCKED") {
                return USER_BLOCKED
            }
            return BLOCKED
        }
    }

}

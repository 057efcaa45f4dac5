/*
 * Maps one-letter paywall codes to a type: "V" gives VIDEO_PAYWALL, "N" gives NORMAL_PAYWALL, and
 * anything else, including null or a lowercase letter, gives NOT.
 */
package com.obvodor.payments.data.payments.models

enum class PayWallType {
    VIDEO_PAYWALL,
    NORMAL_PAYWALL,
    NOT;

    companion object {
        private const val TAG = "PayWallType"

        fun valueOfString(value: String?): PayWallType {
            return when (value) {
                "V" -> {
                    VIDEO_PAYWALL
                }
                "N" -> {
                    NORMAL_PAYWALL
                }
                else -> {
                    NOT
                }
            }
        }
    }

}

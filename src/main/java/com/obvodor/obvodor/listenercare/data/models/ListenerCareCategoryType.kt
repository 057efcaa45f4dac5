/*
 * Defines the kinds of listener-care query and attaches fixed UI data to each one: help text,
 * whether reporting is allowed, a report length limit, a button label and a display name. All of
 * this data is chosen through when blocks over the constants. Most of these blocks have no else
 * branch, so a new constant will not compile until it is handled there. The companion maps a raw
 * upper-case name back to a constant and falls back to OTHERS.
 */
package com.obvodor.obvodor.listenercare.data.models

enum class ListenerCareCategoryType {
    REDEEM, PENALTY, PROFILE, RESIGN, ANDROID, LEAVES, OTHERS;
    /**
     * The help text is hard-coded per constant, so changing policy wording means editing these
     * strings.
     */
    fun getDescription(): String {
        return when(this) {
            REDEEM -> "On the last 5th day of every month, you can go to your wallet and confirm your UPI ID and other details. Once done, you can relax, your wallet will automatically be redeemed in the last 3 days of the month."
            PENALTY -> "Penalty can be viewed in the app by going to home page and clicking on the profile icon then clicking on the settings button and then clicking on usage."
            PROFILE -> "A DP is only acceptable if it follows the below guidelines:\n" +
                    "1. Image is of high resolution\n" +
                    "2. Image is front facing\n" +
                    "3. Image has no religious symbols\n" +
                    "4. Image has a smiling face\n\n" +
                    "A story is only acceptable if it follows the below guidelines:\n" +
                    "1. It is not generic\n" +
                    "2. It is based on true events as experienced by you"
            RESIGN -> "Once you resign, you need to serve a notice period of 30 days without taking any leaves. You have the option to revoke your resignation in the notice period.\n\nIf you resign and do not revoke your resignation in the notice period and would like to join Listenly again as a listener after some time then a rejoining fee of ₹10,000 will be charged."
            ANDROID -> "We understand that no matter how hard we try there will always be a few bugs in our product and we thank you for taking time out to report the same."
            LEAVES -> "You have 6 days of leave in a month that you can take at your discretion without informing us. We only approve leaves other than these in case of emergency. You can submit the relevant documents to ask for more leaves."
            OTHERS -> ""
        }
    }

    /**
     * Only REDEEM and OTHERS refuse reports. Every constant is listed with no else, so a new
     * category must be placed explicitly in one of the two groups.
     */
    fun isReportAllowed(): Boolean {
        return when(this) {
            REDEEM, OTHERS -> false
            PENALTY, PROFILE, RESIGN, ANDROID, LEAVES -> true
        }
    }

    /**
     * PROFILE gets a limit of 500, and every other category, including any added later, falls to
     * the else value of 200. For example, LEAVES returns 200.
     */
    fun maxAllowedLengthForReport(): Int {
        return when(this) {
            PROFILE -> 500
            else -> 200
        }
    }

    /**
     * Only returns a label and changes no state. PROFILE gets "Change DP/Story" and every other
     * category gets "Report".
     */
    fun setReportButtonText(): String {
        return when(this) {
            PROFILE -> "Change DP/Story"
            else -> "Report"
        }
    }

    /**
     * Returns a title-case display name that differs from name. For example, PENALTY gives
     * "Penalty", so passing this output to valueOfString gives OTHERS.
     */
    override fun toString(): String {
        return when(this) {
            REDEEM -> "Redeem"
            PENALTY -> "Penalty"
            PROFILE -> "Profile"
            RESIGN -> "Resign"
            ANDROID -> "Android"
            LEAVES -> "Leaves"
            OTHERS -> "Others"
        }
    }

    companion object {
        /**
         * Unlike the built-in valueOf, this never throws. Any unmatched input falls back to
         * OTHERS, including lower-case or empty strings. For example, "LEAVES" gives LEAVES, but
         * "leaves" gives OTHERS.
         */
        fun valueOfString(value: String): ListenerCareCategoryType {
            return when(value) {
                "REDEEM" -> REDEEM
                "PENALTY" -> PENALTY
                "PROFILE" -> PROFILE
                "RESIGN" -> RESIGN
                "ANDROID" -> ANDROID
                "LEAVES" -> LEAVES
                else -> OTHERS
            }
        }
    }
}

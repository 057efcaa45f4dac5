/*
 * Time-range presets whose toString gives a fixed English label, such as "Past 3 days".
 */
package com.obvodor.payments.data.transactions.enums

enum class TimePresetType {
    TODAY,
    PAST_3_DAYS,
    PAST_10_DAYS,
    PAST_15_DAYS;
    override fun toString(): String =
        when (this) {
            TODAY -> "Today"
            PAST_3_DAYS -> "Past 3 days"
            PAST_10_DAYS -> "Past 10 days"
            PAST_15_DAYS -> "Past 15 days"
        }
}

/*
 * Report states with display labels; NOT maps to an empty label, so shows nothing.
 */
package com.obvodor.payments.data.transactions.enums

enum class ReportType {
    REPORT,
    REPORTED,
    RESOLVED,
    NOT;
    override fun toString(): String = when(this){
        REPORT -> "Report"
        REPORTED -> "Reported"
        RESOLVED -> "Resolved"
        NOT -> ""
    }
}

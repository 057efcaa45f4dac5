/*
 * Maps gender to long and short display labels, with OTHER covering anything not male or female,
 * both when parsing and when printing.
 */
package com.obvodor.auth.data.enums

enum class Gender {
    MALE, FEMALE, OTHER;

    fun convertToString(): String {
        return when (this) {
            MALE -> "Male"
            FEMALE -> "Female"
            else -> "Not Disclosed"
        }
    }

    fun convertToShortString(): String {
        return when (this) {
            MALE -> "M"
            FEMALE -> "F"
            else -> "N.A."
        }
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "male" becomes OTHER.
         */
        fun valueOfString(value: String): Gender {
            return when (value) {
                "MALE" -> MALE
                "FEMALE" -> FEMALE
                else -> OTHER
            }
        }
    }
}

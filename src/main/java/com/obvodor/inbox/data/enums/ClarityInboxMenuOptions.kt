/*
 * Parses a menu option code: exactly "QC" gives QUOTES_CATEGORY, and any other string, including
 * other casing, gives NOT.
 */
package com.obvodor.inbox.data.enums

enum class ClarityInboxMenuOptions {
    QUOTES_CATEGORY,
    NOT;

    companion object {
        private const val TAG = "ClarityInboxMenuOptions"

        fun valueOfString(value: String): ClarityInboxMenuOptions {
            return if (value == "QC") QUOTES_CATEGORY else NOT
        }
    }
}

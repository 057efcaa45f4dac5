/*
 * Maps the server's status text onto a fixed set, with NOT as the catch-all.
 */
package com.obvodor.content.data.enums

/**
 * The "sts" of a server answer.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR,
    NOT_ALLOWED,
    SERVER_ERROR,
    NOT;

    companion object {
        /**
         * Null or an unknown status gives NOT.
         */
        fun valueOfString(value: String?): ResultStatus {
            // Matching is exact and case-sensitive, so "success" gives NOT, not SUCCESS.
            return when (value) {
                "SUCCESS" -> SUCCESS
                "ERROR" -> ERROR
                "NOT_ALLOWED" -> NOT_ALLOWED
                "SERVER_ERROR" -> SERVER_ERROR
                else -> NOT
            }
        }
    }
}

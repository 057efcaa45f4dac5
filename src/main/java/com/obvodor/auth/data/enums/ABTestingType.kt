/*
 * Names two test variants; parsing maps anything but "B", null included, to A.
 */
package com.obvodor.auth.data.enums

enum class ABTestingType {
    A, B;

    companion object {
        fun valueOfString(value: String?): ABTestingType {
            return when (value) {
                "A" -> A
                "B" -> B
                else -> A
            }
        }
    }
}

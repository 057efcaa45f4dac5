/*
 * Tells which side of a session a user is on, with a check for each side.
 */
package com.obvodor.healing.healing.data.enums

enum class InSessionUserType {
    HEALEE,
    HEALER;

    companion object {
        val InSessionUserType.isHealee: Boolean
            get() = this == HEALEE

        val InSessionUserType.isHealer: Boolean
            get() = this == HEALER
    }
}

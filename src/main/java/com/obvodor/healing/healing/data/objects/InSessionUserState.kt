/*
 * Keeps BLOCKED as a compile-time constant so callers can compare a state code against 5.
 */
package com.obvodor.healing.healing.data.objects

/**
 * In-session state codes of a user (the values of a session's this-user state flow) that callers
 * name. The known codes are -3 expired, -2 cancelled, -1 waiting, 0 accepted, 1 online, 2 typing,
 * 3 I-will-be-back, 4 exited (InSessionUserStateApiImpl); BLOCKED is the one beyond them.
 */
object InSessionUserState {
    const val BLOCKED = 5
}

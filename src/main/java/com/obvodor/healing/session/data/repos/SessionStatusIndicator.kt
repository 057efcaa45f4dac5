/*
 * Lists the four indicator values shown for the other participant.
 */
package com.obvodor.healing.session.data.repos

/**
 * The small indicator beside the other user's name: what they are doing in the session.
 */
enum class SessionStatusIndicator {
    ONLINE, TYPING, I_WILL_BE_BACK, EXITED
}

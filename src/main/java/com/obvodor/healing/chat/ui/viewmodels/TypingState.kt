/*
 * Enumerates three typing states: TYPING, ONLINE and IDLE.
 */
package com.obvodor.healing.chat.ui.viewmodels

enum class TypingState {
    TYPING,
    ONLINE,
    IDLE
}

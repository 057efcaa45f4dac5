/*
 * Three typing or presence states a chat can show.
 */
package com.obvodor.healing.chat.data.models

enum class TypingState {
    TYPING,
    ONLINE,
    IDLE
}

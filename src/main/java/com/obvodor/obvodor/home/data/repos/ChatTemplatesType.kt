/*
 * Chat template kinds keyed by short codes; any unrecognised code maps to NOT.
 */
package com.obvodor.obvodor.home.data.repos

enum class ChatTemplatesType(val code: String) {
    WELCOME_MESSAGE("wm"),
    INTRO_MESSAGE("im"),
    NOT("not");

    companion object {
        fun getTypeFromCode(code: String?): ChatTemplatesType {
            // The comparison is case-sensitive: "WM" or null both give NOT.
            return if (code == "wm") WELCOME_MESSAGE else if (code == "im") INTRO_MESSAGE else NOT
        }
    }
}

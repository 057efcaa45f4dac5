/*
 * Emoji categories, each paired with a glyph and a lowercase key, with getCategoryName giving a
 * capitalized label.
 */
package com.obvodor.healing.emojis.data

enum class EmojiType(val text: String, val category: String) {
    PEOPLE("😄", "people"),
    NATURE("🐶", "nature"),
    FOOD("🍏", "food"),
    ACTIVITY("⚽", "activity"),
    TRAVEL("🚗", "travel"),
    THINGS("⌚", "things"),
    OTHERS("🏳️‍", "others")
    ;

    fun getCategoryName(): String {
        // The when has no else branch, so a new constant fails to compile until it gets a label.
        return when (this) {
            PEOPLE -> "People"
            NATURE -> "Nature"
            FOOD -> "Food"
            ACTIVITY -> "Activity"
            TRAVEL -> "Travel"
            THINGS -> "Things"
            OTHERS -> "Others"
        }
    }
}

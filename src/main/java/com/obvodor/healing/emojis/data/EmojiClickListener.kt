/*
 * Single-method callback through which a click hands over its EmojiModel.
 */
package com.obvodor.healing.emojis.data

interface EmojiClickListener {
    fun onClick(emojiModel: EmojiModel)
}

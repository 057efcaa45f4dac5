/*
 * Singleton wrapper over EmojiDao that exposes a live stream of every stored emoji.
 */
package com.obvodor.healing.emojis.data

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmojisRepository @Inject constructor(
    private val emojiDao: EmojiDao
) {
    companion object {
        private const val TAG = "EmojisRepository"

        private const val RECENT_EMOJI_LIST_COUNT = 14
    }

    /**
     * Room runs the query only when this Flow is collected, so creating it here does no database
     * work.
     */
    val getAllEmojiFlow: Flow<List<EmojiModel>> = emojiDao.getAllEmojiFlow()
}

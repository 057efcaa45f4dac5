/*
 * Callbacks for playing, pausing and stopping feed media by item key, plus the key of the item
 * played last.
 */
package com.obvodor.obvodor.home.data.mediaplayer

import com.google.android.exoplayer2.MediaItem

interface MediaPlayerInFeedListener {
    val previousMediaItemKey: String?
    fun onPausedMediaItem(itemKey: String)
    suspend fun onPlayMediaItem(
        mediaItem: MediaItem,
        itemKey: String
    )

    fun onStoppedMediaItem(itemKey: String)
}

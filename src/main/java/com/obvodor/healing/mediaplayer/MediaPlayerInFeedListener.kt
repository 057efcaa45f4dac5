/*
 * Contract for playing, pausing and stopping feed media by item key, exposing the last played key.
 */
package com.obvodor.healing.mediaplayer

import androidx.media3.common.MediaItem

interface MediaPlayerInFeedListener {
    val previousMediaItemKey: String?
    fun onStoppedMediaItem(itemKey: String)
    fun onPausedMediaItem(itemKey: String)
    suspend fun onPlayMediaItem(mediaItem: MediaItem, itemKey: String)
}

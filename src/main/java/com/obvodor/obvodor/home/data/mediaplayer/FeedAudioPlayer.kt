/*
 * Plays one feed item's audio at a time through an ObvoDorMediaPlayer and keeps that item's key in
 * previousMediaItemKey. This lets the player's pause and stop events be reported back as callbacks
 * keyed by item.
 */
package com.obvodor.obvodor.home.data.mediaplayer

import android.content.Context
import com.google.android.exoplayer2.MediaItem

abstract class FeedAudioPlayer(val applicationContext: Context) :
    MediaPlayerInFeedListener {
    override var previousMediaItemKey: String? = null

    /**
     * Player events are forwarded only while a key is set; when there is no current item they are
     * dropped.
     */
    val obvoDorMediaPlayer = object : ObvoDorMediaPlayer(applicationContext) {
        override fun onPlayerPaused() {
            this@FeedAudioPlayer.previousMediaItemKey?.let {
                this@FeedAudioPlayer.onPausedMediaItem(it)
            }
        }

        override fun onPlayerStopped() {
            this@FeedAudioPlayer.previousMediaItemKey?.let {
                this@FeedAudioPlayer.onStoppedMediaItem(it)
            }
        }

    }

    companion object {
        private val TAG: String = "FeedAudioPlayer"
    }

    override fun onPausedMediaItem(itemKey: String) {
        obvoDorMediaPlayer.pausePlayer()
    }

    override suspend fun onPlayMediaItem(
        mediaItem: MediaItem,
        itemKey: String
    ) {
        mediaItem.hashCode()
        // Stops and clears the previous item before queuing the new one; the key is recorded only
        // after playback has started.
        previousMediaItemKey?.let {
            onStoppedMediaItem(it)
        }
        obvoDorMediaPlayer.addMediaItem(mediaItem)
        obvoDorMediaPlayer.playMediaPlayer()

        previousMediaItemKey = itemKey
    }

    override fun onStoppedMediaItem(itemKey: String) {
        obvoDorMediaPlayer.stopPlayer()
        previousMediaItemKey = null
    }
}

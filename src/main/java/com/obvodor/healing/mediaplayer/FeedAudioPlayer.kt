/*
 * Plays one feed item at a time through an ObvoDorMediaPlayer and remembers the key of the item
 * last played. Starting an item stops the previous one and clears the queue before adding and
 * playing the new item. The player's stop and pause callbacks route back into the same handlers
 * whenever a key is recorded.
 */
package com.obvodor.healing.mediaplayer

import android.content.Context
import androidx.media3.common.MediaItem

@Deprecated("not in use")
abstract class FeedAudioPlayer(
    val applicationContext: Context,
) : MediaPlayerInFeedListener {
    override var previousMediaItemKey: String? = null
    override fun onPausedMediaItem(itemKey: String) {
        obvoDorMediaPlayer.pausePlayer()
    }

    override fun onStoppedMediaItem(itemKey: String) {
        obvoDorMediaPlayer.stopPlayerAndClearQueue()
        previousMediaItemKey = null
    }

    override suspend fun onPlayMediaItem(mediaItem: MediaItem, itemKey: String) {
        mediaItem.hashCode()
        // Stopping first leaves only the new item in the player's queue.
        previousMediaItemKey?.let { onStoppedMediaItem(it) }
        obvoDorMediaPlayer.addMediaItem(mediaItem)
        obvoDorMediaPlayer.playPlayer()
        previousMediaItemKey = itemKey
    }

    val obvoDorMediaPlayer: ObvoDorMediaPlayer =
        object : ObvoDorMediaPlayer(context = applicationContext) {
            override fun onPlayerPlaying(isPlaying: Boolean) {

            }

            override fun onPlayerStopped() {
                // onStoppedMediaItem clears the key, so repeat stop callbacks do nothing.
                this@FeedAudioPlayer.previousMediaItemKey?.let { this@FeedAudioPlayer.onStoppedMediaItem(it) }
            }

            override fun onPlayerPaused() {
                this@FeedAudioPlayer.previousMediaItemKey?.let { this@FeedAudioPlayer.onPausedMediaItem(it) }
            }

        }


    companion object {
        private const val TAG = "FeedAudioPlayer"

    }

}

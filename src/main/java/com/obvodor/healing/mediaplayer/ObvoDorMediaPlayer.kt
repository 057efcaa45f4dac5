/*
 * Wraps one ExoPlayer for subclasses, which respond to loading, playing and stopped events through
 * overridable hooks. A private listener turns player callbacks into those hooks, and when playback
 * ends it rewinds the item and pauses. initializePlayer must run before addMediaItem or
 * playPlayer, which use the player with !!. releasePlayer stops the player, clears its queue,
 * releases it and nulls it so that initializePlayer can build a new one. togglePlayer relies on
 * the loading flag that onPlayerLoading keeps.
 */
package com.obvodor.healing.mediaplayer

import android.content.Context
import androidx.annotation.CallSuper
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.obvodor.analytics.data.ObvoDorCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ObvoDorMediaPlayer(
    private val context: Context
) {

    companion object {
        private const val TAG = "ObvoDorMediaPlayer"
    }

    private var mediaPlayer: ExoPlayer? = null
    /**
     * Handed to the player's playWhenReady in playPlayer just before play() is called.
     */
    private var isPlayWhenReady = false

    /**
     * Holds the latest onIsLoadingChanged value through onPlayerLoading, and togglePlayer refuses
     * to act while it is true.
     */
    private var isPlayerLoading = false

    /**
     * Field-injected and used only in catch blocks, so it must be set before a build or play
     * failure; otherwise the lateinit read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    /**
     * Attached to each player that buildMediaPlayer creates.
     */
    private val playerEventsListener = object : Player.Listener {
        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
            onPlayerLoading(isLoading)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            onPlayerPlaying(isPlaying)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            super.onPlayWhenReadyChanged(playWhenReady, reason)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // Calls the subclass first, then seeks to 0 and pauses, so the next play starts
                // the same item from its beginning.
                Player.STATE_ENDED -> {
                    onPlayerStopped()
                    resetPlayerForCurrentMediaItem()
                }
            }
        }

        // Subclasses see playback errors only as a stop.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            error.message
            onPlayerStopped()
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
            error?.message
        }

        override fun onTracksChanged(tracks: Tracks) {
            super.onTracksChanged(tracks)
        }
    }

    /**
     * Overrides must call super, or isPlayerLoading stops tracking the player and togglePlayer's
     * wait guard no longer works.
     */
    @CallSuper
    open fun onPlayerLoading(isLoading: Boolean) {
        isPlayerLoading = isLoading
    }

    abstract fun onPlayerPlaying(isPlaying: Boolean)

    open fun onPlayerStopped() {
    }

    open fun onPlayerPaused() {}

    private fun buildMediaPlayer() {
        mediaPlayer = ExoPlayer.Builder(context).build().also {
            it.addListener(playerEventsListener)
        }
    }

    private fun clearMediaItemFromQueue() {
        mediaPlayer?.clearMediaItems()
    }

    /**
     * Seeks only when there is a current, seekable item, but pauses in every case.
     */
    private fun resetPlayerForCurrentMediaItem() {
        mediaPlayer?.let {
            it.currentMediaItem?.hashCode()
            it.isCurrentMediaItemSeekable
            if (it.currentMediaItem != null && it.isCurrentMediaItemSeekable) {
                it.seekTo(0)
            }
        }
        pausePlayer()
    }

    /**
     * Requires a built player, or !! throws NullPointerException. It appends the item to the queue
     * and prepares it, and preparing is what sets off loading callbacks.
     */
    fun addMediaItem(mediaItem: MediaItem) {
        mediaItem.hashCode()
        mediaPlayer?.currentMediaItem?.hashCode()
        mediaPlayer!!.let {
            it.addMediaItem(mediaItem)
            it.prepare()
        }
    }

    fun getCurrentMediaItem() = mediaPlayer?.currentMediaItem

    /**
     * Builds only when no player exists, so repeated calls keep the same instance; a build failure
     * is recorded and leaves the player null.
     */
    fun initializePlayer() {
        if (mediaPlayer == null) {
            try {
                buildMediaPlayer()
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
    }

    fun isPlayerIsPlaying(): Boolean {
        return mediaPlayer?.isPlaying ?: false
    }

    fun pausePlayer() {
        isPlayerIsPlaying()
        mediaPlayer?.let {
            it.pause()
        }
    }

    /**
     * Acts only when there is a current item and nothing is playing; the play call is launched in
     * a coroutine on the main dispatcher.
     */
    fun playPlayer() {
        isPlayerIsPlaying()
        mediaPlayer!!.currentMediaItem?.hashCode()
        if (mediaPlayer!!.currentMediaItem != null && !isPlayerIsPlaying()) {
            try {
                CoroutineScope(Dispatchers.Main).launch {
                    val deferred = async {
                        mediaPlayer!!.playWhenReady = isPlayWhenReady
                        mediaPlayer!!.play()
                    }

                    withContext(Dispatchers.Main) {
                        deferred.await()
                    }
                }
            } catch (e: Exception) {
                e.message
                obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            }
        }
    }

    fun reinitialize() {
        releasePlayer()
        initializePlayer()
    }

    /**
     * Stops and clears the queue before release; setting the field to null lets initializePlayer
     * build a new player.
     */
    fun releasePlayer() {
        mediaPlayer?.let {
            stopPlayerAndClearQueue()
            it.release()
        }
        mediaPlayer = null
    }

    fun stopPlayer() {
        mediaPlayer?.let {
            it.stop()
        }
    }

    fun stopPlayerAndClearQueue() {
        stopPlayer()
        clearMediaItemFromQueue()
    }

    /**
     * Throws "Please wait" while loading, for example just after addMediaItem's prepare and until
     * loading reports false.
     */
    @Throws(Exception::class)
    fun togglePlayer() {
        if (isPlayerLoading) {
            throw Exception("Please wait")
        }
        if (isPlayerIsPlaying()) {
            pausePlayer()
        } else {
            playPlayer()
        }
    }
}

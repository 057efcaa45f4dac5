package com.obvodor.obvodor.home.data.mediaplayer

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.obvodor.analytics.data.ObvoDorCrashlytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class ObvoDorMediaPlayer(
    val applicationContext: Context,
) {
    companion object {
        private const val TAG = "ObvoDorMediaPlayer"
    }

    private var mediaPlayer: ExoPlayer? = null

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    private var isPlayWhenReady = true

    private val playerEventsListener = object : Player.Listener {
        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)
            error?.message.orEmpty().let { message ->
                "onPlayerErrorChanged $message"
            }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_ENDED -> {
                    onPlayerStopped()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            error.message.orEmpty().let { message ->
                "onPlayerError $message"
            }
            // A playback error ends playback just like STATE_ENDED, so subclasses get the same
            // onPlayerStopped callback for both.
            onPlayerStopped()
        }
    }

    /**
     * Creates a new ExoPlayer instance and attaches
     * the player events listener to it
     */
    private fun buildMediaPlayer() {
        // Any previous instance must already be released, since this overwrites the field without
        // releasing it.
        mediaPlayer = ExoPlayer.Builder(applicationContext).build()
        mediaPlayer!!.addListener(playerEventsListener)
    }

    /**
     * Reinitialize the media player
     */
    fun reinitialize() {
        // Subclasses are told playback stopped before the player is torn down and rebuilt.
        onPlayerStopped()
        releasePlayer()
        initializePlayer()
    }

    fun addMediaItem(mediaItem: MediaItem) {
        mediaItem.hashCode().let { itemHashCode ->
            "addMediaItem for $TAG playerCurrentMediaItemHashCode $itemHashCode playerQueueSize"
        }
        mediaPlayer?.currentMediaItem?.hashCode()?.let { hashcode ->
            "addMediaItem for $TAG playerCurrentMediaItemHashCode $hashcode"
        }
        "addMediaItem ${mediaPlayer?.currentCues} for $TAG playerCurrentCues"
        val localMediaPlayer = mediaPlayer!!
        localMediaPlayer.addMediaItem(mediaItem)
        // prepare() is called after every added item; appending keeps any existing queue entries
        // ahead of this one.
        localMediaPlayer.prepare()
    }

    private fun clearMediaItemFromQueue() {
        mediaPlayer?.clearMediaItems()
    }

    /**
     * Builds the media player on API 24 and above
     * when no instance exists yet.
     */
    private fun initializePlayer() {
        // Building is skipped below API 24 or when a player already exists, so a second call keeps
        // the current instance and its queue; afterwards mediaPlayer may still be null, and the !!
        // calls in addMediaItem and playMediaPlayer then throw.
        if ((Util.SDK_INT > 23 && mediaPlayer == null)) {
            try {
                buildMediaPlayer()
            } catch (e: Exception) {
                "initializePlayer error message:${e.message}".let { message ->
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        } else {
            "initializePlayer mediaplayer was not built $mediaPlayer".let { message ->
            }
        }
    }

    fun playMediaPlayer() {
        isMediaPlayerIsPlaying()
        mediaPlayer!!.currentMediaItem?.hashCode()?.let { hashCode ->
            "playMediaPlayer $hashCode for $TAG"
        }

        // Only start playback when there is a current item and it is not already playing
        if (mediaPlayer!!.currentMediaItem != null && !isMediaPlayerIsPlaying()) {
            // This catch only covers launching the coroutine; failures from play() inside it are
            // not recorded here.
            try {
                isMediaPlayerIsPlaying()
                // Start the playback from a main thread scope
                CoroutineScope(Dispatchers.Main).launch {
                    // Run the playback as an async worker and
                    // wait for it on the main thread
                    val playCurrentMedia = async {
                        // The field is read later on the main dispatcher; if releasePlayer nulled
                        // it in between, playback is skipped.
                        mediaPlayer?.let { player ->
                            player.playWhenReady = isPlayWhenReady
                            player.play()
                        }
                    }

                    withContext(Dispatchers.Main) {
                        playCurrentMedia.await()
                    }
                }
            } catch (e: Exception) {
                "playMediaPlayer error message:${e.message}".let { message ->
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        }
    }


    private fun isMediaPlayerIsPlaying() =
        mediaPlayer?.isPlaying ?: false

    /**
     * Abstract method to declare
     * method in child class
     */
    abstract fun onPlayerPaused()

    /**
     * Abstract method to declare
     * method in child class
     */
    abstract fun onPlayerStopped()

    /**
     * Release the mediaplayer resources
     */
    fun releasePlayer() {
        mediaPlayer?.run {
            // Saves the player's playWhenReady before release so the next player built by
            // reinitialize resumes with the same setting in playMediaPlayer.
            isPlayWhenReady = playWhenReady
            stop()
            release()
        }
        // Nulling the field lets initializePlayer build a fresh instance, since it only builds
        // when mediaPlayer is null.
        mediaPlayer = null
    }

    fun stopPlayer() {
        isMediaPlayerIsPlaying()
        mediaPlayer?.apply {
            stop()
            // Clears the queue after stop, so a later playMediaPlayer does nothing until a new
            // item is added.
            clearMediaItemFromQueue()
        }
    }

    fun pausePlayer() {
        isMediaPlayerIsPlaying()
        mediaPlayer?.pause()
    }
}

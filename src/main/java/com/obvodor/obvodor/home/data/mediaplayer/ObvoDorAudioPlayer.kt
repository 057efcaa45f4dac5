/*
 * Wraps an Android MediaPlayer set up for music played as media; the player is built on
 * construction, and releaseAudioPlayer ends its use.
 */
package com.obvodor.obvodor.home.data.mediaplayer

import android.media.AudioAttributes
import android.media.MediaPlayer

class ObvoDorAudioPlayer {
    /**
     * The lateinit property declared below has no initializer, so the player assigned here from
     * the init block is not overwritten.
     */
    init {
        initialize()
    }

    private lateinit var audioPlayer: MediaPlayer

    private fun initialize() {
        try {
            if (!::audioPlayer.isInitialized) {
                audioPlayer = MediaPlayer()
                audioPlayer.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build()
                )
            }
        } catch (exception: Exception) {
            // If the MediaPlayer constructor throws, the exception is caught and audioPlayer stays
            // unset, a case the isInitialized check in addAudioSource handles.
            exception.message
        }
    }

    private fun addAudioSource(audioUrl: String) {
        if (::audioPlayer.isInitialized) {
            audioPlayer.setDataSource(audioUrl)
        }
    }

    private fun startAudioPlayer() {
        try {
            // prepare runs synchronously and blocks until the data source is ready, and start
            // needs that prepared state.
            audioPlayer.prepare()
            audioPlayer.start()
        } catch (exception: Exception) {
            exception.message
        }
    }

    private fun pauseAudioPlayer() {
        if (audioPlayer.isPlaying) {
            audioPlayer.pause()
        }
    }


    private fun stopAudioPlayer() {
        if (audioPlayer.isPlaying) {
            audioPlayer.stop()
        }
    }

    /**
     * Stops the player if it is playing, then releases it; the player cannot be reused afterwards.
     */
    fun releaseAudioPlayer() {
        stopAudioPlayer()
        audioPlayer.release()
    }

    companion object {
        private val TAG: String = "ObvoDorAudioPlayer"
    }
}

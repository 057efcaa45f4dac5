/*
 * Wraps android.media.MediaPlayer to play one audio URL and reports lifecycle events to a
 * PlayerEventListener. Calls are expected in the order initialize, addAudioSource, then
 * startAudioPlayer. isPrepared records whether prepare has run for the current source, so it runs
 * once per source. currentAudioUrl lets a repeated URL be ignored. Exceptions thrown in initialize
 * or startAudioPlayer are passed to the listener's onError.
 */
package com.obvodor.healing.mediaplayer

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

@Deprecated("Not work's properly")
class ObvoDorAudioPlayer {

    private var audioPlayer: MediaPlayer? = null
    private var currentAudioUrl: String? = null
    private var isPrepared = false
    private var playerEventListener: PlayerEventListener? = null

    fun initialize(listener: PlayerEventListener? = null) {
        try {
            this.audioPlayer = null
            // The listener is stored before setupNewPlayer so it receives the initializing and
            // initialized callbacks.
            this.playerEventListener = listener
            setupNewPlayer()
        } catch (e: Exception) {
            e.message
            playerEventListener?.onError(e.message)
        }
    }

    private fun setupNewPlayer() {
        playerEventListener?.initializing()
        audioPlayer = MediaPlayer()
        isPrepared = false
        audioPlayer?.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        audioPlayer?.setOnErrorListener { _, _, _ ->
            playerEventListener?.onError(null)
            // Returning true marks the error as handled, so MediaPlayer does not also invoke the
            // completion listener.
            true
        }
        audioPlayer?.setOnCompletionListener {
            playerEventListener?.completePlaying()
        }
        audioPlayer?.setOnBufferingUpdateListener { _, percent ->
            playerEventListener?.buffering(percent)
        }
        playerEventListener?.initialized()
    }

    fun addAudioSource(context: Context, audioUrl: String) {
        // Ignoring a repeated URL keeps the current prepared state and playback position.
        if (audioUrl == currentAudioUrl) return
        currentAudioUrl = audioUrl
        // setDataSource is only valid in the Idle state, which reset restores.
        audioPlayer?.reset()
        isPrepared = false
        audioPlayer?.setDataSource(context, Uri.parse(audioUrl))
    }

    fun pauseAudioPlayer() {
        // Pausing is skipped unless playback is running, so paused() is only reported for a real
        // pause.
        if (audioPlayer != null && audioPlayer!!.isPlaying) {
            audioPlayer?.pause()
            playerEventListener?.paused()
        }
    }

    fun releaseAudioPlayer() {
        if (audioPlayer != null) {
            // stop is only called once prepare has run, because stop is not valid on an unprepared
            // player.
            if (isPrepared) audioPlayer?.stop()
            audioPlayer?.release()
            audioPlayer = null
            isPrepared = false
            playerEventListener?.released()
        }
    }

    /**
     * Acts as a toggle: a playing player is stopped instead. prepare is synchronous and runs on
     * the first start after a source is set. The listener gets the playing state after either branch.
     */
    fun startAudioPlayer() {
        try {
            if (audioPlayer != null) {
                if (!audioPlayer!!.isPlaying) {
                    if (!isPrepared) audioPlayer!!.prepare()
                    isPrepared = true
                    audioPlayer!!.start()
                    playerEventListener?.started()
                } else {
                    stopAudioPlayer()
                }
                playerEventListener?.playing(audioPlayer!!.isPlaying)
            } else {
                playerEventListener?.onError("audioPlayer is null")
            }
        } catch (e: Exception) {
            e.toString()
            playerEventListener?.onError(e.message)
        }

    }

    fun stopAudioPlayer() {
        if (audioPlayer != null && audioPlayer!!.isPlaying) {
            audioPlayer?.stop()
            // Reset returns the player to Idle for a new source. Clearing currentAudioUrl lets
            // addAudioSource accept the same URL again, for example replaying "a.mp3" after a
            // stop.
            audioPlayer?.reset()
            isPrepared = false
            currentAudioUrl = null
            playerEventListener?.stopped()
        }
    }

    companion object {
        private const val TAG = "ObvoDorAudioPlayer"
    }

}

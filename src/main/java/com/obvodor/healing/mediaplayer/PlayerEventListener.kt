package com.obvodor.healing.mediaplayer

interface PlayerEventListener {
    /**
     * ObvoDorAudioPlayer passes null here for MediaPlayer error callbacks.
     */
    fun onError(msg: String? = null)
    fun initializing()
    fun initialized()
    fun started()
    fun stopped()
    fun paused()
    fun released()
    fun completePlaying()
    fun buffering(percent: Int)
    fun playing(isPlaying: Boolean)
}

package com.obvodor.healing.videocall.data.interfaces

/**
 * Told by the video call session client when the session has come to an end (by either user or
 * the system), so the screen can stop its camera and renderers.
 */
interface VideoSessionStatusListener {
    fun sessionCompleted()
}

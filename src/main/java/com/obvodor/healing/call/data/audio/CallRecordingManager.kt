/*
 * Lets callers pause, resume or stop a call's recording.
 */
package com.obvodor.healing.call.data.audio

interface CallRecordingManager {
    fun onRecordingStateChange(isAllowed: Boolean)
    fun stopCallRecording()
}

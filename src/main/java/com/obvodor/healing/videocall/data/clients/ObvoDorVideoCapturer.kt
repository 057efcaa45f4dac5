package com.obvodor.healing.videocall.data.clients

import android.content.Context
import com.obvodor.analytics.data.ObvoDorCrashlytics
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraVideoCapturer

/**
 * The front camera (else the first one) as a WebRTC capturer for a video call. Camera errors go
 * to [cameraErrorFlow]; [checkIfCameraHasBeClosed] tells the call client when capture must start again.
 */
class ObvoDorVideoCapturer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val obvoDorCrashlytics: ObvoDorCrashlytics,
) {

    private val cameraErrorMutableStateFlow = MutableStateFlow<String?>(null)
    val cameraErrorFlow: StateFlow<String?> get() = cameraErrorMutableStateFlow

    @Volatile
    private var isCameraClosed = true

    private val cameraEventsHandler = object : CameraVideoCapturer.CameraEventsHandler {
        override fun onCameraError(errorDescription: String) {
            isCameraClosed = true
            cameraErrorMutableStateFlow.value = errorDescription
            obvoDorCrashlytics.recordNonFatalException(errorDescription)
        }

        override fun onCameraDisconnected() {
            isCameraClosed = true
        }

        override fun onCameraFreezed(errorDescription: String) {
            cameraErrorMutableStateFlow.value = errorDescription
        }

        override fun onCameraOpening(cameraName: String) {
            isCameraClosed = false
        }

        override fun onFirstFrameAvailable() {
            cameraErrorMutableStateFlow.value = null
        }

        override fun onCameraClosed() {
            isCameraClosed = true
        }
    }

    val videoCapturer: CameraVideoCapturer? by lazy {
        try {
            val enumerator = Camera2Enumerator(context)
            val deviceNames = enumerator.deviceNames
            val deviceName = deviceNames.firstOrNull { enumerator.isFrontFacing(it) } ?: deviceNames.firstOrNull()
            deviceName?.let { enumerator.createCapturer(it, cameraEventsHandler) }
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            null
        }
    }

    /** True when the camera was closed or lost (another app took it, for example). */
    fun checkIfCameraHasBeClosed(): Boolean = isCameraClosed
}

// Stand-in for the WebRTC Android SDK (org.webrtc): a source of video frames (camera).
package org.webrtc;

import android.content.Context;

/**
 * It lacks the SDK's changeCaptureFormat and isScreencast methods.
 */
public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}

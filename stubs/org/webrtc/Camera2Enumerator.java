// Stand-in for the WebRTC Android SDK (org.webrtc.Camera2Enumerator). Lists the cameras the system's
// CameraManager has and their facing; its capturers are the device: once started they produce blank frames of
// the asked size at the asked rate on the capture thread (SurfaceTextureHelper) until stopped.
package org.webrtc;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.SystemClock;

import java.util.Arrays;

public class Camera2Enumerator {
    private final CameraManager cameraManager;

    public Camera2Enumerator(Context context) {
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public String[] getDeviceNames() {
        try {
            return cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            return new String[0];
        }
    }

    public boolean isFrontFacing(String deviceName) {
        return facing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT;
    }

    public boolean isBackFacing(String deviceName) {
        return facing(deviceName) == CameraCharacteristics.LENS_FACING_BACK;
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // Any name is accepted here, and an unknown one fails only at startCapture; the real
        // capturer's constructor throws IllegalArgumentException for a name not in
        // getDeviceNames().
        return new Capturer(deviceName, eventsHandler);
    }

    private Integer facing(String deviceName) {
        try {
            return cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING);
        } catch (CameraAccessException | IllegalArgumentException e) {
            return null;
        }
    }

    private final class Capturer implements CameraVideoCapturer {
        private final String deviceName;
        private final CameraEventsHandler events;
        private Handler handler;
        private CapturerObserver observer;
        private Runnable frameLoop;

        Capturer(String deviceName, CameraEventsHandler events) {
            this.deviceName = deviceName;
            this.events = events != null ? events : new NoEvents();
        }

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
            this.handler = surfaceTextureHelper.getHandler();
            this.observer = capturerObserver;
        }

        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            if (handler == null) {
                throw new IllegalStateException("startCapture called before initialize");
            }
            if (frameLoop != null) {
                return;
            }
            events.onCameraOpening(deviceName);
            if (!Arrays.asList(getDeviceNames()).contains(deviceName)) {
                events.onCameraError("Unknown camera " + deviceName);
                observer.onCapturerStarted(false);
                return;
            }
            // The start is reported here at once, on the calling thread, before any frame; the
            // real capturer opens the camera asynchronously and reports onCapturerStarted later
            // from its camera thread.
            observer.onCapturerStarted(true);
            long intervalMs = 1000L / Math.max(1, framerate);
            frameLoop = new Runnable() {
                private boolean first = true;

                @Override
                public void run() {
                    synchronized (Capturer.this) {
                        if (frameLoop != this) {
                            return;
                        }
                    }
                    if (first) {
                        first = false;
                        events.onFirstFrameAvailable();
                    }
                    observer.onFrameCaptured(new VideoFrame(width, height, SystemClock.elapsedRealtimeNanos()));
                    handler.postDelayed(this, intervalMs);
                }
            };
            handler.post(frameLoop);
        }

        @Override
        public synchronized void stopCapture() {
            if (frameLoop == null) {
                return;
            }
            handler.removeCallbacks(frameLoop);
            frameLoop = null;
            observer.onCapturerStopped();
            events.onCameraClosed();
        }

        @Override
        public void dispose() {
            stopCapture();
        }
    }

    private static final class NoEvents implements CameraVideoCapturer.CameraEventsHandler {
        @Override public void onCameraError(String errorDescription) {}
        @Override public void onCameraDisconnected() {}
        @Override public void onCameraFreezed(String errorDescription) {}
        @Override public void onCameraOpening(String cameraName) {}
        @Override public void onFirstFrameAvailable() {}
        @Override public void onCameraClosed() {}
    }
}

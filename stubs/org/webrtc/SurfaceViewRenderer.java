// Stand-in for the WebRTC Android SDK (org.webrtc.SurfaceViewRenderer): a SurfaceView that takes video frames.
// There is no GL here: once init() is called it keeps the size of the last frame, tells the renderer events
// about the first frame and each size change, and drops frames before init() and after release().
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents rendererEvents;
    private boolean initialized;
    private boolean mirror;
    private int frameWidth;
    private int frameHeight;
    private long framesRendered;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The shared EGL context is ignored; nothing is drawn, unlike the SDK renderer.
     */
    public synchronized void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        this.initialized = true;
        this.framesRendered = 0;
    }

    public synchronized void release() {
        initialized = false;
        rendererEvents = null;
    }

    public synchronized void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events;
        boolean first;
        boolean resized;
        synchronized (this) {
            if (!initialized) {
                return;
            }
            first = framesRendered++ == 0;
            resized = frame.getWidth() != frameWidth || frame.getHeight() != frameHeight;
            frameWidth = frame.getWidth();
            frameHeight = frame.getHeight();
            events = rendererEvents;
        }
        if (events != null) {
            if (first) {
                events.onFirstFrameRendered();
            }
            if (resized) {
                // Rotation is always reported as 0, unlike the SDK, which passes the frame's
                // rotation.
                events.onFrameResolutionChanged(frame.getWidth(), frame.getHeight(), 0);
            }
        }
        postInvalidate();
    }
}

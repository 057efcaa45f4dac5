// Stand-in for the WebRTC Android SDK (org.webrtc): the shared GL context handed to codecs, the capture helper and renderers (no GL here).
package org.webrtc;

public class EglBase {
    public interface Context {
    }

    private final Context context = new Context() {
    };

    private EglBase() {
    }

    public static EglBase create() {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}

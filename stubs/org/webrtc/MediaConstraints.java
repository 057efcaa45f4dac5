// Stand-in for the WebRTC Android SDK (org.webrtc): key/value constraints for sources and offers (e.g. OfferToReceiveAudio).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();

    /**
     * Only mandatory pairs count here, and the first match wins; real WebRTC also reads optional
     * constraints.
     */
    boolean isTrue(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.getKey().equals(key)) {
                return "true".equalsIgnoreCase(pair.getValue());
            }
        }
        return false;
    }
}

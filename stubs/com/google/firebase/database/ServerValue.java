// Stand-in for Firebase Realtime Database (firebase-database) for this build: server-side value markers.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Marker replaced by the write time (System.currentTimeMillis()) when the value is stored. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}

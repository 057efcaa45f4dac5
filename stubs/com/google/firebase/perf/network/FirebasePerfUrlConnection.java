// Stand-in for Firebase Performance Monitoring (firebase-perf) for this build: URL connections are
// returned as given; the URL is logged (tag "FirebasePerf").
package com.google.firebase.perf.network;

import android.util.Log;

import java.net.URLConnection;

/**
 * Returns the argument itself, where Firebase's instrument wraps the connection to time it.
 */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) Log.d("FirebasePerf", "open " + ((URLConnection) connection).getURL());
        return connection;
    }
}

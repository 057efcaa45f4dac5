// Stand-in for Firebase Crashlytics (firebase-crashlytics) for this build.
// The user id, custom keys, log lines and recorded exceptions are kept in memory and written to
// the log (tag "FirebaseCrashlytics"); nothing leaves the device.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    /**
     * Made eagerly without a FirebaseApp, whereas the real getInstance needs the default app to
     * exist.
     */
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private final List<String> logLines = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    /**
     * Takes only string values, while Crashlytics also has boolean, numeric and other typed
     * overloads.
     */
    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        logLines.add(message);
        Log.d(TAG, message);
    }

    /** Keeps the non-fatal exception with the keys and log lines of the moment. */
    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
        Log.w(TAG, "non-fatal (user " + userId + ", keys " + customKeys + ")", throwable);
    }
}

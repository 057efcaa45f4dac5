// Stand-in for Firebase Remote Config (firebase-config) for this build.
// There is no config server: a fetch brings the values a test's own call has put on the server
// (setServerValuesForTest), empty otherwise, and the app sets no defaults. fetchAndActivate()
// makes them the active set. Getters read the active set; an absent key reads 0 or "".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * fetchAndActivate() always replaces the active set with a copy of the server values and reports
 * true, where Firebase reports false when nothing new was activated. The stored settings and their
 * fetch interval change nothing.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> fetched = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Test hook: the values the config server holds for the next fetch; null clears them. */
    public static void setServerValuesForTest(Map<String, ?> values) {
        synchronized (INSTANCE) {
            INSTANCE.fetched.clear();
            if (values != null) {
                for (Map.Entry<String, ?> e : values.entrySet()) INSTANCE.fetched.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        active = new HashMap<>(fetched);
        return Tasks.forResult(true);
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}

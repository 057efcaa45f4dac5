// Stand-in for Firebase Realtime Database (firebase-database) for this build: one path segment.
package com.google.firebase.database.snapshot;

public final class ChildKey {
    private final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    public String asString() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }
}

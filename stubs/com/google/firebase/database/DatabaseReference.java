// Stand-in for Firebase Realtime Database (firebase-database) for this build: a location that can be
// written to.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.Path;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    DatabaseReference(FirebaseDatabase database, Path path) {
        super(database, path, false, null, 0);
    }

    public DatabaseReference child(String pathString) {
        // Only null is refused here. The Firebase client also throws DatabaseException for a path
        // holding '.', '#', '$', '[' or ']'.
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        return new DatabaseReference(database, path.child(pathString));
    }

    /** A child with a new unique key; keys made later sort after earlier ones. */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    public String getKey() {
        return path.last();
    }

    /** Replaces the value here; null removes it. Maps, lists, numbers, strings, booleans and model objects (by their fields) are taken. */
    public Task<Void> setValue(Object value) {
        Map<Path, Object> writes = new LinkedHashMap<>();
        writes.put(path, value);
        return apply(writes);
    }

    /** Writes each entry at its path (which may hold '/') below this location, as one change. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<Path, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) writes.put(path.child(e.getKey()), e.getValue());
        return apply(writes);
    }

    private Task<Void> apply(Map<Path, Object> writes) {
        try {
            database.write(writes);
            // The task is already complete when returned, and a refused write comes back as a
            // failed task. The Firebase client throws DatabaseException at once for an invalid
            // location.
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now <= lastPushTime;
        if (sameTime) {
            now = lastPushTime;
            // Same millisecond: bump the random part so the key still sorts after the last one.
            int i = 11;
            while (i >= 0 && lastRandom[i] == 63) {
                lastRandom[i] = 0;
                i--;
            }
            if (i < 0) {
                now = lastPushTime + 1;
                sameTime = false;
            } else {
                lastRandom[i]++;
            }
        }
        lastPushTime = now;
        if (!sameTime) {
            for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
        }
        char[] id = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
        return new String(id);
    }

    @Override
    public String toString() {
        return database + path.toString();
    }
}

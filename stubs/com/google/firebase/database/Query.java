// Stand-in for Firebase Realtime Database (firebase-database) for this build: a read of a location,
// optionally ordered by key with an end key and a last-N limit.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final Path path;
    private final boolean orderedByKey;
    private final String endAtKey;
    private final int limitLast;

    Query(FirebaseDatabase database, Path path, boolean orderedByKey, String endAtKey, int limitLast) {
        this.database = database;
        this.path = path;
        this.orderedByKey = orderedByKey;
        this.endAtKey = endAtKey;
        this.limitLast = limitLast;
    }

    public Query orderByKey() {
        // A second call is accepted here. The Firebase client throws IllegalArgumentException when
        // a query is ordered twice.
        return new Query(database, path, true, endAtKey, limitLast);
    }

    /** Children whose key is at most {@code key} (needs orderByKey()). */
    public Query endAt(String key) {
        if (!orderedByKey) throw new IllegalArgumentException("endAt(String) needs orderByKey() in this build");
        return new Query(database, path, true, key, limitLast);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        // A second limit replaces the first here. The Firebase client throws
        // IllegalArgumentException when a limit is already set.
        return new Query(database, path, orderedByKey, endAtKey, limit);
    }

    /** Everything is held in memory, so there is nothing more to keep. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addRegistration(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.addRegistration(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addRegistration(this, listener, false);
        return listener;
    }

    /** Stops the listener at this location (as added here or on any query of this location). */
    public void removeEventListener(ValueEventListener listener) {
        database.removeRegistration(path, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeRegistration(path, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Path getPath() {
        return path;
    }

    Path getPathInternal() {
        return path;
    }

    /** What this query sees of {@code node}, the value stored at its location. */
    Object view(Object node) {
        if (!orderedByKey && endAtKey == null && limitLast == 0) return node;
        if (!(node instanceof Map)) return null;
        @SuppressWarnings("unchecked") Map<String, Object> children = (Map<String, Object>) node;
        List<String> keys = new ArrayList<>();
        for (String key : children.keySet()) {
            if (endAtKey == null || Values.KEY_ORDER.compare(key, endAtKey) <= 0) keys.add(key);
        }
        if (limitLast > 0 && keys.size() > limitLast) keys = keys.subList(keys.size() - limitLast, keys.size());
        TreeMap<String, Object> out = Values.newMap();
        for (String key : keys) out.put(key, children.get(key));
        return out.isEmpty() ? null : out;
    }
}

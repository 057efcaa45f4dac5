// Stand-in for Firebase Realtime Database (firebase-database) for this build: an immutable copy of
// the data at a location.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    /** Long, Double, String, Boolean, HashMap or ArrayList, or null when nothing is here. */
    @androidx.annotation.Nullable
    public Object getValue() {
        return Values.toPlain(node);
    }

    /** The data mapped onto {@code valueType} (model classes field by field, through Gson). */
    public <T> T getValue(Class<T> valueType) {
        if (node == null) return null;
        Object plain = Values.toPlain(node);
        if (valueType.isInstance(plain)) return valueType.cast(plain);
        // Gson maps by field name, private fields included. The Firebase client uses its own
        // mapper over public fields and getter/setter pairs instead.
        return Values.GSON.fromJson(Values.GSON.toJsonTree(plain), valueType);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Values.get(node, new Path(path).segments()));
    }

    public boolean hasChild(String path) {
        return Values.get(node, new Path(path).segments()) != null;
    }

    public boolean hasChildren() {
        return node instanceof Map;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                list.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return list;
    }

    public boolean exists() {
        return node != null;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}

// Stand-in for Firebase Realtime Database (firebase-database) for this build: a location in the tree.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.ChildKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    private final List<String> segments;

    public Path(String path) {
        List<String> list = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) list.add(s);
        }
        this.segments = Collections.unmodifiableList(list);
    }

    private Path(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
    }

    /** The first segment, or null for the root. */
    public ChildKey getFront() {
        return segments.isEmpty() ? null : ChildKey.fromString(segments.get(0));
    }

    public Path child(String relative) {
        List<String> list = new ArrayList<>(segments);
        list.addAll(new Path(relative).segments);
        return new Path(list);
    }

    public List<String> segments() {
        return segments;
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public String last() {
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && ((Path) o).segments.equals(segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return segments.isEmpty() ? "/" : "/" + String.join("/", segments);
    }

}

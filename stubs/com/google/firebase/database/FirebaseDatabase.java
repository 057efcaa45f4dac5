// Stand-in for Firebase Realtime Database (firebase-database) for this build.
// One in-memory tree per database URL (getInstance() is the default one). Writes apply at once;
// listeners are told on the main looper, as the real client does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {
    private static final String DEFAULT_URL = "[DEFAULT]";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    private final String url;
    private Object root;
    private boolean online = true;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    /**
     * Any string is taken as the key. The Firebase client parses it and throws DatabaseException
     * when it is not a database URL.
     */
    public static FirebaseDatabase getInstance(String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        synchronized (INSTANCES) {
            FirebaseDatabase db = INSTANCES.get(key);
            if (db == null) {
                db = new FirebaseDatabase(key);
                INSTANCES.put(key, db);
            }
            return db;
        }
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new Path(""));
    }

    /**
     * Any path string is taken. The Firebase client throws DatabaseException when the path holds
     * '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, new Path(path));
    }

    public void goOffline() {
        setOnline(false);
    }

    public void goOnline() {
        setOnline(true);
    }

    private void setOnline(boolean value) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            if (online == value) return;
            online = value;
            collectChanges(events);
        }
        post(events);
    }

    @Override
    public String toString() {
        return "FirebaseDatabase(" + url + ")";
    }

    // ---- the tree ----

    /** The node at a path, with ".info/connected" answered from the connection flag. */
    synchronized Object read(Path path) {
        List<String> segs = path.segments();
        if (!segs.isEmpty() && segs.get(0).equals(".info")) {
            Map<String, Object> info = Values.newMap();
            info.put("connected", online);
            return Values.get(info, segs.subList(1, segs.size()));
        }
        return Values.get(root, segs);
    }

    /** Applies the writes (path -> caller value) as one change and tells the listeners. */
    void write(Map<Path, Object> writes) {
        long now = System.currentTimeMillis();
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Object newRoot = root;
            for (Map.Entry<Path, Object> w : writes.entrySet()) {
                if (!w.getKey().isEmpty() && w.getKey().segments().get(0).startsWith(".")) {
                    throw new DatabaseException("Invalid write location: " + w.getKey());
                }
                newRoot = Values.set(newRoot, w.getKey().segments(), 0, Values.normalize(w.getValue(), now));
            }
            root = newRoot;
            collectChanges(events);
        }
        post(events);
    }

    /**
     * No listener is ever sent onCancelled in this stub. The Firebase client calls it when a read
     * is refused, for example by security rules.
     */
    void addRegistration(Query query, Object listener, boolean once) {
        List<Runnable> events = new ArrayList<>();
        synchronized (this) {
            Registration r = new Registration(query, listener);
            r.last = query.view(read(query.getPathInternal()));
            if (listener instanceof ValueEventListener) {
                events.add(valueEvent(r, r.last));
            } else {
                childEvents(r, null, r.last, events);
            }
            if (!once) registrations.add(r);
        }
        post(events);
    }

    synchronized void removeRegistration(Path path, Object listener) {
        Iterator<Registration> it = registrations.iterator();
        while (it.hasNext()) {
            Registration r = it.next();
            if (r.listener == listener && r.query.getPathInternal().equals(path)) {
                r.removed = true;
                it.remove();
            }
        }
    }

    private void collectChanges(List<Runnable> events) {
        for (Registration r : registrations) {
            Object view = r.query.view(read(r.query.getPathInternal()));
            if (view == r.last || Objects.equals(view, r.last)) continue;
            if (r.listener instanceof ValueEventListener) {
                events.add(valueEvent(r, view));
            } else {
                childEvents(r, r.last, view, events);
            }
            r.last = view;
        }
    }

    private Runnable valueEvent(Registration r, Object view) {
        DataSnapshot snapshot = new DataSnapshot(r.query.getRef(), view);
        ValueEventListener l = (ValueEventListener) r.listener;
        return () -> {
            if (!r.removed) l.onDataChange(snapshot);
        };
    }

    private void childEvents(Registration r, Object before, Object after, List<Runnable> events) {
        ChildEventListener l = (ChildEventListener) r.listener;
        DatabaseReference ref = r.query.getRef();
        Map<?, ?> oldChildren = before instanceof Map ? (Map<?, ?>) before : java.util.Collections.emptyMap();
        Map<?, ?> newChildren = after instanceof Map ? (Map<?, ?>) after : java.util.Collections.emptyMap();
        for (Map.Entry<?, ?> e : oldChildren.entrySet()) {
            if (!newChildren.containsKey(e.getKey())) {
                DataSnapshot s = new DataSnapshot(ref.child((String) e.getKey()), e.getValue());
                events.add(() -> {
                    if (!r.removed) l.onChildRemoved(s);
                });
            }
        }
        String previous = null;
        for (Map.Entry<?, ?> e : newChildren.entrySet()) {
            String key = (String) e.getKey();
            DataSnapshot s = new DataSnapshot(ref.child(key), e.getValue());
            String prev = previous;
            if (!oldChildren.containsKey(key)) {
                events.add(() -> {
                    if (!r.removed) l.onChildAdded(s, prev);
                });
            } else if (!Objects.equals(oldChildren.get(key), e.getValue())) {
                events.add(() -> {
                    if (!r.removed) l.onChildChanged(s, prev);
                });
            }
            previous = key;
        }
    }

    private static void post(List<Runnable> events) {
        if (events.isEmpty()) return;
        Runnable all = () -> {
            for (Runnable event : events) event.run();
        };
        Looper main = Looper.getMainLooper();
        if (main == null) all.run();
        else new Handler(main).post(all);
    }

    private static final class Registration {
        final Query query;
        final Object listener;
        Object last;
        volatile boolean removed;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}

/*
 * Adapts cursor handling to the Consumer interface. The constructor captures an overlay cache, a
 * background queue, a map and a selector, and accept casts its argument to Cursor and passes it
 * with those values to one of three static SQLiteDocumentOverlayCache methods.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class p_2 implements Consumer {
    // Selects which cache callback this instance dispatches to.
    public final int a;
    public final SQLiteDocumentOverlayCache b;
    public final BackgroundQueue c;
    /**
     * Holds the caller's Map itself rather than a copy, so every accept call reaches the same map
     * object.
     */
    public final Map d;

    public p_2(SQLiteDocumentOverlayCache overlayCache, BackgroundQueue backgroundQueue, Map map, int i) {
        this.a = i;
        this.b = overlayCache;
        this.c = backgroundQueue;
        this.d = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        BackgroundQueue backgroundQueue = this.c;
        SQLiteDocumentOverlayCache overlayCache = this.b;
        Map map = this.d;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                SQLiteDocumentOverlayCache.b(overlayCache, backgroundQueue, map, cursor);
                return;
            case 1:
                SQLiteDocumentOverlayCache.f(overlayCache, backgroundQueue, map, cursor);
                return;
            // Any selector besides 0 and 1, for example 2 or -1, calls d.
            default:
                SQLiteDocumentOverlayCache.d(overlayCache, backgroundQueue, map, cursor);
                return;
        }
    }
}

/*
 * Wraps a single call to SQLiteDocumentOverlayCache.e as a Consumer. The constructor captures the
 * cache, an int array, two String arrays, a background queue and a map, and accept forwards them
 * with the incoming object cast to Cursor.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.HashMap;
import java.util.Map;

public final class q_2 implements Consumer {
    public final SQLiteDocumentOverlayCache a;
    public final int[] b;
    public final String[] c;
    public final String[] d;
    public final BackgroundQueue e;
    public final Map f;

    public q_2(SQLiteDocumentOverlayCache overlayCache, int[] intArray, String[] firstStrings, String[] secondStrings, BackgroundQueue backgroundQueue, HashMap map) {
        this.a = overlayCache;
        this.b = intArray;
        this.c = firstStrings;
        this.d = secondStrings;
        this.e = backgroundQueue;
        this.f = map;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        // A non-Cursor argument fails here with ClassCastException before e is reached, while null
        // passes the cast and is forwarded.
        SQLiteDocumentOverlayCache.e(this.a, this.b, this.c, this.d, this.e, this.f, (Cursor) obj);
    }
}

/*
 * Packs three untyped captured values and a selector into one Cursor Consumer. On each call,
 * accept casts the values to the types the chosen static method expects and forwards them with the
 * cursor. Selector 0 goes to SQLiteIndexManager, 1 to SQLiteMutationQueue, 2 to
 * SQLiteRemoteDocumentCache, and 3 or any other value to SQLiteTargetCache. The constructor takes
 * the first value before the selector, so its argument order differs from the field order.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.util.SparseArray;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.Consumer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

public final class t_2 implements Consumer {
    // Selects which callback this instance dispatches to; the captured values are cast accordingly.
    public final int a;
    /**
     * These are stored as Object, so a value of the wrong type for the selector is only caught as
     * a ClassCastException when accept runs, not at construction.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    public t_2(Object first, int i, Object second, Object third) {
        this.a = i;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        Object third = this.d;
        Object second = this.c;
        Object first = this.b;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                SQLiteIndexManager.a((SortedSet) first, (FieldIndex) second, (DocumentKey) third, cursor);
                return;
            case 1:
                SQLiteMutationQueue.i((SQLiteMutationQueue) first, (Set) second, (List) third, cursor);
                return;
            case 2:
                SQLiteRemoteDocumentCache.d((SQLiteRemoteDocumentCache) first, (BackgroundQueue) second, (Map) third, cursor);
                return;
            case 3:
                SQLiteTargetCache.d((SQLiteTargetCache) first, (SparseArray) second, (int[]) third, cursor);
                return;
            default:
                SQLiteTargetCache.b((SQLiteTargetCache) first, (Target) second, (SQLiteTargetCache.TargetDataHolder) third, cursor);
                return;
        }
    }
}

/*
 * Wraps one call to SQLiteMutationQueue.j as a Consumer, capturing the queue, a list and an int;
 * the int is passed through as an argument, not used as a selector.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class z implements Consumer {
    public final SQLiteMutationQueue a;
    public final List b;
    public final int c;

    public z(SQLiteMutationQueue mutationQueue, ArrayList list, int i) {
        this.a = mutationQueue;
        this.b = list;
        this.c = i;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteMutationQueue.j(this.a, this.b, this.c, (Cursor) obj);
    }
}

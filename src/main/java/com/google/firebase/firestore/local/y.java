/*
 * Forwards each Cursor, with a captured mutation queue and list, to SQLiteMutationQueue.b when the
 * selector is 0 and to SQLiteMutationQueue.h for any other value.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class y implements Consumer {
    // Selects which callback this instance dispatches to.
    public final int a;
    public final SQLiteMutationQueue b;
    public final List c;

    public y(SQLiteMutationQueue mutationQueue, ArrayList list, int i) {
        this.a = i;
        this.b = mutationQueue;
        // The list is the constructor's ArrayList itself, not a copy, so every call made by this
        // consumer receives the same list object.
        this.c = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        SQLiteMutationQueue mutationQueue = this.b;
        List list = this.c;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                SQLiteMutationQueue.b(mutationQueue, list, cursor);
                return;
            default:
                SQLiteMutationQueue.h(mutationQueue, list, cursor);
                return;
        }
    }
}

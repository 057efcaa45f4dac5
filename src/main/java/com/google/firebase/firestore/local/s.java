/*
 * Forwards each incoming Cursor, along with a captured List, to one of three static handlers
 * picked by the selector: SQLiteIndexManager.f for 0, SQLiteMutationQueue.k for 1 and
 * SQLiteMutationQueue.a for any other value.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class s implements Consumer {
    // Selects which callback this instance dispatches to.
    public final int a;
    /**
     * Holds the constructor's ArrayList itself, so every call receives the same list object.
     */
    public final List b;

    public s(ArrayList list, int i) {
        this.a = i;
        this.b = list;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        List list = this.b;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                SQLiteIndexManager.f(list, cursor);
                return;
            case 1:
                SQLiteMutationQueue.k(list, cursor);
                return;
            default:
                SQLiteMutationQueue.a(list, cursor);
                return;
        }
    }
}

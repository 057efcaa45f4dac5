/*
 * Turns a captured Consumer and a selector into a Cursor Consumer that forwards both to
 * SQLiteLruReferenceDelegate.a for 0, SQLiteSchema.c for 1, and SQLiteSchema.e for any other
 * value.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Consumer;

public final class v implements Consumer {
    // Selects which callback this instance dispatches to.
    public final int a;
    public final Consumer b;

    public v(Consumer consumer, int i) {
        this.a = i;
        this.b = consumer;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        Consumer consumer = this.b;
        // Because the cast comes before the switch, any non-Cursor argument throws
        // ClassCastException whatever the selector.
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                SQLiteLruReferenceDelegate.a(consumer, cursor);
                return;
            case 1:
                SQLiteSchema.c(consumer, cursor);
                return;
            default:
                SQLiteSchema.e(consumer, cursor);
                return;
        }
    }
}

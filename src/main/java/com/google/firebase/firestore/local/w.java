/*
 * Binds a reference delegate, an int array, a list and a ResourcePath array into one Consumer that
 * forwards them, with each incoming Cursor, to SQLiteLruReferenceDelegate.b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class w implements Consumer {
    public final SQLiteLruReferenceDelegate a;
    /**
     * The arrays and list are kept by reference, so all calls share the same objects.
     */
    public final int[] b;
    public final List c;
    public final ResourcePath[] d;

    public w(SQLiteLruReferenceDelegate delegate, int[] intArray, ArrayList list, ResourcePath[] paths) {
        this.a = delegate;
        this.b = intArray;
        this.c = list;
        this.d = paths;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        SQLiteLruReferenceDelegate.b(this.a, this.b, this.c, this.d, (Cursor) obj);
    }
}

/*
 * Implements Function rather than Consumer. Here apply casts its argument to Cursor and returns
 * the result of one of five static mappers chosen by the selector, with 4 or any value outside 0
 * to 3 going to SQLitePersistence.b.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;

import com.google.firebase.firestore.util.Function;

public final class x implements Function {
    // Selects which cursor mapping this instance applies.
    public final int a;

    public x(int i) {
        this.a = i;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        int i = this.a;
        Cursor cursor = (Cursor) obj;
        switch (i) {
            case 0:
                return SQLiteLruReferenceDelegate.c(cursor);
            case 1:
                return SQLiteMutationQueue.g(cursor);
            case 2:
                return SQLiteSchema.p(cursor);
            case 3:
                return SQLitePersistence.a(cursor);
            default:
                return SQLitePersistence.b(cursor);
        }
    }
}

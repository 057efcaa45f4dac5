/*
 * Combines two captured values and a selector into one Consumer whose accept casts them per case
 * and calls a static method on SQLiteIndexManager, SQLiteSchema or SQLiteTargetCache. Its
 * constructor is declared after accept and takes the two values before the selector.
 */
package com.google.firebase.firestore.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.util.Consumer;

import java.util.Map;

public final class u implements Consumer {
    // Selects which callback this instance dispatches to; the argument is a Cursor except in case 1.
    public final int a;
    public final Object b;
    public final Object c;

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (i) {
            case 0:
                SQLiteIndexManager.c((SQLiteIndexManager) first, (Map) second, (Cursor) obj);
                return;
            case 1:
                SQLiteSchema.h((MemoryIndexManager.MemoryCollectionParentIndex) first, (SQLiteStatement) second, (ResourcePath) obj);
                return;
            case 2:
                SQLiteSchema.d((SQLiteSchema) first, (String) second, (Cursor) obj);
                return;
            case 3:
                SQLiteSchema.m((boolean[]) first, (SQLiteStatement) second, (Cursor) obj);
                return;
            // Selector 4, or any value outside 0 to 3, ends here. The second captured value must
            // then be a Consumer, which is handed on to SQLiteTargetCache.e.
            default:
                SQLiteTargetCache.e((SQLiteTargetCache) first, (Consumer) second, (Cursor) obj);
                return;
        }
    }

    public u(Object first, Object second, int i) {
        this.a = i;
        this.b = first;
        this.c = second;
    }
}

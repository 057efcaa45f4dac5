package com.google.firebase.firestore.local;

import com.google.firebase.firestore.index.IndexEntry;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.util.Consumer;

public final class r implements Consumer {
    // Selects which index callback this instance dispatches to.
    public final int a;
    public final SQLiteIndexManager b;
    public final Document c;

    public r(SQLiteIndexManager indexManager, Document document, int i) {
        this.a = i;
        this.b = indexManager;
        this.c = document;
    }

    @Override // com.google.firebase.firestore.util.Consumer
    public final void accept(Object obj) {
        int i = this.a;
        SQLiteIndexManager indexManager = this.b;
        Document document = this.c;
        IndexEntry indexEntry = (IndexEntry) obj;
        switch (i) {
            case 0:
                SQLiteIndexManager.g(indexManager, document, indexEntry);
                return;
            default:
                SQLiteIndexManager.h(indexManager, document, indexEntry);
                return;
        }
    }
}

// Stand-in for Cloud Firestore (firebase-firestore) for this build: a document path.
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}

// Stand-in for Cloud Storage for Firebase (firebase-storage) for this build: only what the app's
// unused FirebaseStorageReference names, so that it compiles.
package com.google.firebase.storage;

/**
 * One shared instance; getReference() gives an empty path bound to no bucket.
 */
public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}

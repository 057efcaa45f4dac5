// Stand-in for Cloud Storage for Firebase (firebase-storage) for this build: a path in the bucket.
package com.google.firebase.storage;

/**
 * Only joins child names onto its path with "/" and prints it with a leading slash; it stores
 * nothing.
 */
public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}

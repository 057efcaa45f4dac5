// Stand-in for firebase-common (com.google.firebase.FirebaseException) for this build.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        // Accepts any message, whereas Firebase rejects an empty one.
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

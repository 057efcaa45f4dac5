// Stand-in for Firebase Realtime Database (firebase-database) for this build: the error given to onCancelled.
package com.google.firebase.database;

/**
 * Has no getCode() or toException(), unlike the Firebase class.
 */
public class DatabaseError {
    private final String message;
    private final String details;

    DatabaseError(String message, String details) {
        this.message = message;
        this.details = details;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}

// Stand-in for Firebase Realtime Database (firebase-database) for this build: a rejected operation.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}

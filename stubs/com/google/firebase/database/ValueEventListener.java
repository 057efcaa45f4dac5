// Stand-in for Firebase Realtime Database (firebase-database) for this build: value listener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}

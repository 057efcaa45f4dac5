// Stand-in for Firebase Authentication (firebase-auth) for this build: the outcome of a sign-in.
package com.google.firebase.auth;

public interface AuthResult {
    /**
     * Only the user is offered; the real interface also gives the credential and additional user
     * info.
     */
    FirebaseUser getUser();
}

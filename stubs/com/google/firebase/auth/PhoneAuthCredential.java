// Stand-in for Firebase Authentication (firebase-auth) for this build: named only by an unused
// callback interface of the app.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    /**
     * Empty here; the real class extends AuthCredential and gives the SMS code.
     */
    private PhoneAuthCredential() {
    }
}

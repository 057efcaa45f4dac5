// Stand-in for Firebase Authentication (firebase-auth) for this build: an ID token.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) {
        this.token = token;
    }

    /**
     * Only the token is offered; the real result also gives its claims and expiry times.
     */
    public String getToken() {
        return token;
    }
}

// Stand-in for Cloud Functions for Firebase client (firebase-functions) for this build.
// Callables are answered by the backend stand-in whose base URL is the JVM system property
// "obvodor.backend.url".
package com.google.firebase.functions;

public class FirebaseFunctions {
    static final String BACKEND_URL_PROPERTY = "obvodor.backend.url";

    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {
    }

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }
}

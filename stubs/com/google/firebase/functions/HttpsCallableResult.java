// Stand-in for Cloud Functions for Firebase client (firebase-functions) for this build: a call's answer.
package com.google.firebase.functions;

/**
 * Carries the decoded result that call() completes its task with.
 */
public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) {
        this.data = data;
    }

    /** The "result" of the answer: HashMap, ArrayList, String, Boolean, Integer/Long/Double, or null. */
    public Object getData() {
        return data;
    }
}

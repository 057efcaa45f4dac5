// Stand-in for Firebase Authentication (firebase-auth) for this build: the signed-in user.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseUser {
    /** ID tokens live one hour. */
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private final String uid;
    private final String phoneNumber;
    private String idToken;
    private long idTokenExpiresAt;

    /**
     * Built directly from a uid and a phone number; the real FirebaseUser is abstract and comes
     * from the SDK.
     */
    FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * An unsigned JWT "base64url(header).base64url(payload)." whose payload has uid (and sub,
     * user_id), phone_number when known, iat and exp. A cached token is reused until it is five
     * minutes from expiry unless forceRefresh.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(currentIdToken(forceRefresh)));
    }

    /** There is no server copy of the user to re-read, so this completes at once. */
    public Task<Void> reload() {
        return Tasks.forResult(null);
    }

    synchronized String currentIdToken(boolean forceRefresh) {
        long nowSeconds = System.currentTimeMillis() / 1000;
        if (forceRefresh || idToken == null || nowSeconds > idTokenExpiresAt - 300) {
            JsonObject header = new JsonObject();
            // Tokens here are unsigned, with alg none and an empty signature, whereas Firebase
            // issues server-signed ID tokens.
            header.addProperty("alg", "none");
            header.addProperty("typ", "JWT");
            JsonObject payload = new JsonObject();
            payload.addProperty("uid", uid);
            payload.addProperty("user_id", uid);
            payload.addProperty("sub", uid);
            if (phoneNumber != null) payload.addProperty("phone_number", phoneNumber);
            payload.addProperty("iat", nowSeconds);
            payload.addProperty("exp", nowSeconds + TOKEN_LIFETIME_SECONDS);
            Base64.Encoder enc = Base64.getUrlEncoder().withoutPadding();
            idToken = enc.encodeToString(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                    + enc.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
            idTokenExpiresAt = nowSeconds + TOKEN_LIFETIME_SECONDS;
        }
        return idToken;
    }

    @Override
    public String toString() {
        return "FirebaseUser(" + uid + ")";
    }
}

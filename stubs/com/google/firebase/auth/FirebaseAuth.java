// Stand-in for Firebase Authentication (firebase-auth) for this build.
// Signs in with the custom token that the backend stand-in issues: an unsigned JWT
// "base64url(header).base64url(payload)." whose payload JSON has "uid" and may have "phone_number".
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class FirebaseAuth {
    /**
     * Needs no initialized FirebaseApp, whereas the real getInstance throws when there is none.
     */
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithCustomToken(String token) {
        final FirebaseUser user;
        try {
            user = parseCustomToken(token);
        } catch (FirebaseException e) {
            return Tasks.forException(e);
        }
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    private static FirebaseUser parseCustomToken(String token) throws FirebaseException {
        if (token == null) throw new FirebaseException("The custom token is null.");
        // The token is only decoded; its signature is never checked, unlike Firebase, whose
        // servers verify it.
        String[] parts = token.split("\\.", -1);
        if (parts.length < 2) throw new FirebaseException("The custom token format is incorrect.");
        JsonObject payload;
        try {
            decodeJson(parts[0]);
            payload = decodeJson(parts[1]);
        } catch (RuntimeException e) {
            throw new FirebaseException("The custom token format is incorrect.", e);
        }
        JsonElement uid = payload.get("uid");
        if (uid == null || !uid.isJsonPrimitive() || uid.getAsString().isEmpty()) {
            throw new FirebaseException("The custom token has no uid.");
        }
        JsonElement phone = payload.get("phone_number");
        String phoneNumber = phone != null && phone.isJsonPrimitive() ? phone.getAsString() : null;
        return new FirebaseUser(uid.getAsString(), phoneNumber);
    }

    private static JsonObject decodeJson(String part) {
        String json = new String(Base64.getUrlDecoder().decode(part), StandardCharsets.UTF_8);
        return JsonParser.parseString(json).getAsJsonObject();
    }
}

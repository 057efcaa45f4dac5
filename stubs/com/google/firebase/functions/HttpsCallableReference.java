// Stand-in for Cloud Functions for Firebase client (firebase-functions) for this build: one callable.
// call(data) POSTs {"data": data} as JSON to "<obvodor.backend.url>/callable/<name>" on a background
// thread, with "Authorization: Bearer <ID token>" when a user is signed in, and completes with the
// "result" field of the JSON answer; an HTTP error or an "error" field fails the task.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The request is built on the caller's thread, where the ID token is read, and is sent from a
 * daemon pool thread. An "error" field fails the task even under status 200. A whole number in the
 * result comes back as Integer, else Long, else Double, so 3.0 gives 3 and 3.5 gives 3.5.
 */
public class HttpsCallableReference {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "callable-functions");
        t.setDaemon(true);
        return t;
    });

    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        TaskCompletionSource<HttpsCallableResult> source = new TaskCompletionSource<>();
        // Firebase's client derives the address from the project and region. This stub reads it
        // from a system property instead, and fails the task when that property is unset.
        String base = System.getProperty(FirebaseFunctions.BACKEND_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            source.setException(new FirebaseException("INTERNAL: system property " + FirebaseFunctions.BACKEND_URL_PROPERTY + " is not set"));
            return source.getTask();
        }
        JsonObject body = new JsonObject();
        body.add("data", GSON.toJsonTree(data));
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String authorization = null;
        if (user != null) {
            String token = user.getIdToken(false).getResult().getToken();
            authorization = "Bearer " + token;
        }
        String url = (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/callable/" + name;
        String auth = authorization;
        EXECUTOR.execute(() -> {
            try {
                source.setResult(new HttpsCallableResult(post(url, GSON.toJson(body), auth)));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    private static Object post(String url, String json, String authorization) throws IOException, FirebaseException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            if (authorization != null) connection.setRequestProperty("Authorization", authorization);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            JsonElement answer = null;
            try {
                answer = text.isEmpty() ? null : JsonParser.parseString(text);
            } catch (RuntimeException ignored) {
                // not JSON: reported below
            }
            JsonObject object = answer != null && answer.isJsonObject() ? answer.getAsJsonObject() : null;
            if (object != null && object.has("error")) {
                JsonElement error = object.get("error");
                String message = error.isJsonObject() && error.getAsJsonObject().has("message")
                        ? error.getAsJsonObject().get("message").getAsString() : error.toString();
                // The library fails with FirebaseFunctionsException carrying an error code; here
                // it is a plain FirebaseException with only the message.
                throw new FirebaseException(message);
            }
            if (code != 200) throw new FirebaseException("HTTP " + code + " from callable");
            if (object == null || !object.has("result")) throw new FirebaseException("Response is missing data field.");
            return plain(object.get("result"));
        } finally {
            connection.disconnect();
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) map.put(entry.getKey(), plain(entry.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            ArrayList<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(plain(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isString()) return p.getAsString();
        BigDecimal d = p.getAsBigDecimal();
        if (d.stripTrailingZeros().scale() <= 0) {
            try {
                return d.intValueExact();
            } catch (ArithmeticException notInt) {
                try {
                    return d.longValueExact();
                } catch (ArithmeticException notLong) {
                    return d.doubleValue();
                }
            }
        }
        return d.doubleValue();
    }
}

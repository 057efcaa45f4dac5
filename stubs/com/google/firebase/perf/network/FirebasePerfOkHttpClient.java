// Stand-in for Firebase Performance Monitoring (firebase-perf) for this build: OkHttp calls run as
// given, and each one's URL, method, status and time are kept in memory and logged (tag "FirebasePerf").
package com.google.firebase.perf.network;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Times each call from execute or enqueue to its response or IOException, and keeps the log line
 * in memory instead of sending a network trace as Firebase does.
 */
public class FirebasePerfOkHttpClient {
    private static final List<String> METRICS = new ArrayList<>();

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        long start = System.nanoTime();
        try {
            Response response = call.execute();
            record(call, String.valueOf(response.code()), start);
            return response;
        } catch (IOException e) {
            record(call, "failed", start);
            throw e;
        }
    }

    public static void enqueue(Call call, Callback callback) {
        long start = System.nanoTime();
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                record(c, "failed", start);
                callback.onFailure(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                record(c, String.valueOf(response.code()), start);
                callback.onResponse(c, response);
            }
        });
    }

    static void record(Call call, String outcome, long startNanos) {
        String metric = call.request().method() + " " + call.request().url() + " " + outcome + " "
                + (System.nanoTime() - startNanos) / 1_000_000 + "ms";
        synchronized (METRICS) {
            METRICS.add(metric);
        }
        Log.d("FirebasePerf", metric);
    }
}

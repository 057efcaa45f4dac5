// Stand-in for Firebase Cloud Messaging (firebase-messaging) for this build: the registration token, and the FCM
// server's send to a token. The token is random, made once per process, and stays until deleteToken(). A data message
// sent to this device's token reaches the app's messaging service as the system hands it on: a started
// com.google.firebase.MESSAGING_EVENT intent with the data as extras; there is no other device.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;

/**
 * Hands out one random token per process, kept until deleteToken(), rather than one that FCM
 * registers, and calls no onNewToken. The static send() reaches only this app's own service, and
 * only for the current token.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final SecureRandom RANDOM = new SecureRandom();

    private String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[24];
            RANDOM.nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }

    /** The FCM server sends a data message to a registration token. */
    public static void send(String token, Map<String, String> data) {
        synchronized (INSTANCE) {
            if (!token.equals(INSTANCE.token)) return;
        }
        Context context = FirebaseApp.getInstance().getApplicationContext();
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
        if (service == null) return;
        intent.setClassName(context, service.serviceInfo.name);
        for (Map.Entry<String, String> e : data.entrySet()) intent.putExtra(e.getKey(), e.getValue());
        context.startService(intent);
    }
}

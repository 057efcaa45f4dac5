// Stand-in for Firebase Cloud Messaging (firebase-messaging) for this build: a received message.
// Made from the extras of a com.google.firebase.MESSAGING_EVENT intent: string extras are the data,
// except "gcm.notification.title", "gcm.notification.body" and "gcm.notification.image", which make
// the notification part.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every string extra except the gcm.notification. keys as unmodifiable data, while FCM's
 * class also leaves out other gcm. and google. keys. getNotification() is null when all three
 * notification keys are missing.
 */
public class RemoteMessage {
    private static final String NOTIFICATION_PREFIX = "gcm.notification.";

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith(NOTIFICATION_PREFIX)) map.put(key, (String) value);
        }
        this.data = Collections.unmodifiableMap(map);
        String title = bundle.getString(NOTIFICATION_PREFIX + "title");
        String body = bundle.getString(NOTIFICATION_PREFIX + "body");
        String image = bundle.getString(NOTIFICATION_PREFIX + "image");
        this.notification = title != null || body != null || image != null
                ? new Notification(title, body, image != null ? Uri.parse(image) : null) : null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "RemoteMessage(data=" + data + ")";
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}

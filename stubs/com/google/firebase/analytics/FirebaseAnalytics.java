// Stand-in for Google Analytics for Firebase (firebase-analytics) for this build.
// Events, the user id and user properties are kept in memory and written to the log (tag
// "FirebaseAnalytics"); nothing leaves the device.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final List<Bundle> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is unused, unlike the SDK, which builds its instance from the app context.
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Keeps the event as a bundle of its parameters plus "_name" = the event name. */
    public void logEvent(String name, Bundle params) {
        // No limits are checked on event names, parameter counts or value lengths. Firebase
        // Analytics enforces these and drops events that break them.
        Bundle event = params != null ? new Bundle(params) : new Bundle();
        event.putString("_name", name);
        synchronized (this) {
            events.add(event);
        }
        Log.d(TAG, "event " + name + " " + (params != null ? params : "{}"));
    }

    public synchronized void setUserId(String id) {
        userId = id;
        Log.d(TAG, "userId " + id);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
        Log.d(TAG, "userProperty " + name + "=" + value);
    }

    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String ADD_TO_WISHLIST = "add_to_wishlist";
        public static final String BEGIN_CHECKOUT = "begin_checkout";
        public static final String PURCHASE = "purchase";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String SEARCH = "search";
        public static final String SHARE = "share";
        public static final String SIGN_UP = "sign_up";
        public static final String VIEW_ITEM = "view_item";

        private Event() {
        }
    }

    public static class Param {
        public static final String COUPON = "coupon";
        public static final String CURRENCY = "currency";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String METHOD = "method";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String SCREEN_NAME = "screen_name";
        public static final String SEARCH_TERM = "search_term";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}

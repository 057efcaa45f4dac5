// Stand-in for the Facebook SDK's deferred app links (com.facebook.android:facebook-applinks, not served by the registry):
// a deferred link is looked up on the Facebook Graph API, which is off this machine, so the lookup finds none.
package com.facebook.applinks;

import android.content.Context;
import android.net.Uri;

public class AppLinkData {
    private final Uri targetUri;

    private AppLinkData(Uri targetUri) {
        this.targetUri = targetUri;
    }

    public Uri getTargetUri() {
        return targetUri;
    }

    /** Looks the deferred link up off the caller's thread and hands the result (null when there is none) to the handler. */
    public static void fetchDeferredAppLinkData(Context context, String applicationId, CompletionHandler completionHandler) {
        if (context == null || completionHandler == null) {
            throw new IllegalArgumentException("context and completionHandler are required");
        }
        // applicationId is ignored and null is always delivered, whereas the SDK uses the id to
        // ask Facebook for a link.
        new Thread(() -> completionHandler.onDeferredAppLinkDataFetched(null), "fb-deferred-app-link").start();
    }

    public interface CompletionHandler {
        void onDeferredAppLinkDataFetched(AppLinkData appLinkData);
    }
}

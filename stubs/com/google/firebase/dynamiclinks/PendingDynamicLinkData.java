// Stand-in for Firebase Dynamic Links (firebase-dynamic-links) for this build: a received link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Holds only the link, with no click timestamp or minimum app version, unlike the Firebase class.
 */
public class PendingDynamicLinkData {
    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}

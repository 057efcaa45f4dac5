// Stand-in for Firebase Dynamic Links (firebase-dynamic-links) for this build.
// A dynamic link carries its deep link in the query parameter "link"; an intent whose data has none
// gives null data, as for an intent that is not a dynamic link.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        if (data == null || !data.isHierarchical()) return Tasks.forResult(null);
        String link = data.getQueryParameter("link");
        if (link == null || link.isEmpty()) return Tasks.forResult(null);
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }
}

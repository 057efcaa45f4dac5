/*
 * Forwards any failure from a token task straight to ObvoDorFCMTokenFactory.reportFailure, passing
 * the exception unchanged.
 */
package com.obvodor.notifications.data.factory;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
        ObvoDorFCMTokenFactory.reportFailure(exception);
    }
}

package com.obvodor.notifications.data.factory;

import com.google.android.gms.tasks.OnCanceledListener;

/**
 * Shared cancel listener for two call sites; kind chooses which static handler is notified.
 */
public final class TokenCanceledListener implements OnCanceledListener {
    // Selects which handler is notified: 0 for the inner callback, anything else for the factory.
    public final int kind;

    public TokenCanceledListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCanceled() {
        switch (this.kind) {
            case 0:
                ObvoDorFCMTokenFactory$1$1.onCanceled();
                return;
            default:
                ObvoDorFCMTokenFactory.handleCancel();
                return;
        }
    }
}

/*
 * Passes a successful task result, still typed as Object, together with a stored Function1
 * callback, to one of two handlers chosen by kind.
 */
package com.obvodor.notifications.data.factory;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class TokenSuccessListener implements OnSuccessListener {
    // Selects which handler receives the result: 0 for the inner callback, anything else for the factory.
    public final int kind;
    /**
     * Handed to the chosen handler along with the result; onSuccess never invokes it itself.
     */
    public final Function1 callback;

    public TokenSuccessListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ObvoDorFCMTokenFactory$1$1.handleSuccess(result, this.callback);
                return;
            // This branch covers every value other than 0, including negative ones.
            default:
                ObvoDorFCMTokenFactory.handleToken(result, this.callback);
                return;
        }
    }
}

/*
 * Forwards a successful task result, unchanged, together with the stored Kotlin callback to
 * VerifyOtpFragment.dispatchToCallback, and leaves all handling of both to that static method.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class VerifyOtpSuccessListener implements OnSuccessListener<Object> {

    public final Function1 callback;

    public VerifyOtpSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object object) {
        VerifyOtpFragment.dispatchToCallback(object, callback);
    }
}

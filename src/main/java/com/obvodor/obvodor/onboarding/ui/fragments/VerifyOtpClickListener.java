/*
 * Routes a view click to one of three static handlers on VerifyOtpFragment, passing along the
 * fragment held by this listener and the clicked view.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import android.view.View;

/**
 * Click listener for the OTP screen; the selector picks which of the
 * fragment's click handlers runs.
 */
public final class VerifyOtpClickListener implements View.OnClickListener {

    public final int selector;
    public final VerifyOtpFragment fragment;

    public VerifyOtpClickListener(VerifyOtpFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // A selector of 0 runs verify and 1 runs resend; every other value, including a negative
        // one, falls through to the change-phone handler.
        switch (selector) {
            case 0:
                VerifyOtpFragment.onVerifyClicked(fragment, v);
                break;
            case 1:
                VerifyOtpFragment.onResendClicked(fragment, v);
                break;
            default:
                VerifyOtpFragment.onChangePhoneClicked(fragment, v);
                break;
        }
    }
}

/*
 * Sends a click to one of two static handlers on ConfirmUpiDetailsFragment. An integer fixed at
 * construction picks the handler, so one listener class can serve more than one button on that
 * fragment.
 */
package com.obvodor.obvodor.wallet.ui.fragments;

import android.view.View;

public final class ConfirmUpiDetailsClickListener implements View.OnClickListener {
    public final int selector;
    public final ConfirmUpiDetailsFragment fragment;

    public ConfirmUpiDetailsClickListener(ConfirmUpiDetailsFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; any other selector, including negative values, runs
        // showSuccessMessage$lambda$5.
        switch (this.selector) {
            case 0: {
                ConfirmUpiDetailsFragment.onButtonClick(this.fragment, view);
                return;
            }
            default: {
                ConfirmUpiDetailsFragment.showSuccessMessage$lambda$5(this.fragment, view);
                return;
            }
        }
    }
}

/*
 * Routes a view click to one of three static ExpertCustomCouponFragment handlers, picked by the
 * index fixed at construction, so one class can serve several buttons.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.view.View;

/* Button click listener for the custom coupon screen; index selects the handler. */
public final class CouponClickListener implements View.OnClickListener {
    public final int index;
    public final ExpertCustomCouponFragment fragment;

    public CouponClickListener(ExpertCustomCouponFragment expertCustomCouponFragment, int i) {
        this.index = i;
        this.fragment = expertCustomCouponFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ExpertCustomCouponFragment expertCustomCouponFragment = this.fragment;
        // Index 0 shares and 1 checks availability; any other value, such as 2 or -1, falls to the
        // suggestions handler rather than being ignored.
        switch(i) {
            case 0:
                ExpertCustomCouponFragment.onShareButtonClick(expertCustomCouponFragment, view);
                return;
            case 1:
                ExpertCustomCouponFragment.onCheckAvailabilityClick(expertCustomCouponFragment, view);
                return;
            default:
                ExpertCustomCouponFragment.onSuggestionsButtonClick(expertCustomCouponFragment, view);
                return;
        }
    }
}

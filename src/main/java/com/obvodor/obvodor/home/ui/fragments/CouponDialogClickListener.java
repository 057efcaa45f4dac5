/*
 * Routes a dialog button press to one of two static ExpertCustomCouponFragment handlers, picked by
 * the index fixed at construction, and passes the dialog and the pressed button's id through
 * unchanged.
 */
package com.obvodor.obvodor.home.ui.fragments;

import android.content.DialogInterface;

/* Dialog button listener for the custom coupon screen; index selects the handler. */
public final class CouponDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ExpertCustomCouponFragment fragment;

    public CouponDialogClickListener(ExpertCustomCouponFragment expertCustomCouponFragment, int i) {
        this.index = i;
        this.fragment = expertCustomCouponFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.index;
        ExpertCustomCouponFragment expertCustomCouponFragment = this.fragment;
        // Only index 0 reaches the settings handler; every other index, not just 1, goes to the
        // rationale handler.
        switch (i2) {
            case 0:
                ExpertCustomCouponFragment.onSettingDialogOpenClick(expertCustomCouponFragment, dialogInterface, i);
                return;
            default:
                ExpertCustomCouponFragment.onRationaleOkClick(expertCustomCouponFragment, dialogInterface, i);
                return;
        }
    }
}

/*
 * Forwards clicks in a GiveReviewOnPlayStoreDialogFragment to its static rate-us or skip handler,
 * each taking the fragment and the view that was clicked.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class GiveReviewViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final GiveReviewOnPlayStoreDialogFragment dialogFragment;

    /**
     * The case id given here fixes the target for every later click: 0 means rate-us and anything
     * else means skip.
     */
    public GiveReviewViewClickListener(GiveReviewOnPlayStoreDialogFragment giveReviewOnPlayStoreDialogFragment, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = giveReviewOnPlayStoreDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        GiveReviewOnPlayStoreDialogFragment giveReviewOnPlayStoreDialogFragment = this.dialogFragment;
        switch (i) {
            case 0:
                GiveReviewOnPlayStoreDialogFragment.onRateUsButtonClick(giveReviewOnPlayStoreDialogFragment, view);
                return;
            default:
                GiveReviewOnPlayStoreDialogFragment.onSkipButtonClick(giveReviewOnPlayStoreDialogFragment, view);
                return;
        }
    }
}

/*
 * Click listener for AddFeedbackOrQueryDialog that calls submitQueryOrFeedback when its option is
 * 0. For any other option it calls onUploadImageClick, passing the dialog and the clicked view.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs;

import android.view.View;

public final /* synthetic */ class FeedbackOrQueryOptionListener implements View.OnClickListener {
    public final /* synthetic */ int option;
    public final /* synthetic */ AddFeedbackOrQueryDialog dialog;

    public /* synthetic */ FeedbackOrQueryOptionListener(AddFeedbackOrQueryDialog addFeedbackOrQueryDialog, int i) {
        this.option = i;
        this.dialog = addFeedbackOrQueryDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        AddFeedbackOrQueryDialog addFeedbackOrQueryDialog = this.dialog;
        // Only 0 submits. Every other value, such as 1, starts the image upload.
        switch (i) {
            case 0:
                AddFeedbackOrQueryDialog.submitQueryOrFeedback(addFeedbackOrQueryDialog, view);
                return;
            default:
                AddFeedbackOrQueryDialog.onUploadImageClick(addFeedbackOrQueryDialog, view);
                return;
        }
    }
}

/*
 * Click listener that routes one of two button actions to static methods on
 * AddFeedbackOrQueryDialog. Both actions receive the dialog, the report-or-feedback layout binding
 * and the clicked view. The int chosen at construction picks the action, so one class serves both
 * buttons.
 */
package com.obvodor.obvodor.listenercare.ui.dialogs;

import android.view.View;

import com.obvodor.obvodor.databinding.LayoutReportOrFeedbackListenerCareProblemBinding;

public final /* synthetic */ class FeedbackOrQueryBindingListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 selects onRemoveFileClick, and any other value selects
     * validateQueryText.
     */
    public final /* synthetic */ int option;
    public final /* synthetic */ AddFeedbackOrQueryDialog dialog;
    public final /* synthetic */ LayoutReportOrFeedbackListenerCareProblemBinding binding;

    public /* synthetic */ FeedbackOrQueryBindingListener(AddFeedbackOrQueryDialog addFeedbackOrQueryDialog, LayoutReportOrFeedbackListenerCareProblemBinding layoutReportOrFeedbackListenerCareProblemBinding, int i) {
        this.option = i;
        this.dialog = addFeedbackOrQueryDialog;
        this.binding = layoutReportOrFeedbackListenerCareProblemBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        LayoutReportOrFeedbackListenerCareProblemBinding layoutReportOrFeedbackListenerCareProblemBinding = this.binding;
        AddFeedbackOrQueryDialog addFeedbackOrQueryDialog = this.dialog;
        // For example, option 0 removes the attached file, while 1, or even -3, falls through to
        // validateQueryText.
        switch (i) {
            case 0:
                AddFeedbackOrQueryDialog.onRemoveFileClick(addFeedbackOrQueryDialog, layoutReportOrFeedbackListenerCareProblemBinding, view);
                return;
            default:
                AddFeedbackOrQueryDialog.validateQueryText(addFeedbackOrQueryDialog, layoutReportOrFeedbackListenerCareProblemBinding, view);
                return;
        }
    }
}

/*
 * Serves two unrelated dialogs with a single click listener, holding each as a plain
 * DialogFragment with an untyped payload and casting both back when a click arrives.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvodor.obvodor.home.data.models.CustomerCallModel;

public final class CustomDialogViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The value passed on to the handler.
     */
    public final Object payload;

    /**
     * The dialog whose handler is run.
     */
    public final DialogFragment dialogFragment;

    /**
     * Callers must pair the fragment and payload with the case id: 0 needs a
     * CustomMessageSuggestionsDialog and a String, and any other id needs a
     * CustomerCallDialogFragment and a CustomerCallModel.
     */
    public CustomDialogViewClickListener(DialogFragment dialogFragment, Object obj, int caseId) {
        this.switching_field = caseId;
        this.dialogFragment = dialogFragment;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        // A mismatched pair is not detected at construction; it throws ClassCastException only
        // when the click is handled.
        switch (this.switching_field) {
            case 0:
                CustomMessageSuggestionsDialog$onViewCreated$1.onAddClick((CustomMessageSuggestionsDialog) this.dialogFragment, (String) this.payload, view);
                return;
            default:
                CustomerCallDialogFragment$onViewCreated$1.dialCustomerCare((CustomerCallDialogFragment) this.dialogFragment, (CustomerCallModel) this.payload, view);
                return;
        }
    }
}

/*
 * Forwards a view click to the share-button handler of one of two dialog fragment classes, chosen
 * by the kind given at construction. The stored fragment and the clicked view are passed along.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final /* synthetic */ class DialogFragmentClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ DialogFragment fragment;

    public /* synthetic */ DialogFragmentClickListener(DialogFragment dialogFragment, int i) {
        this.kind = i;
        this.fragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DialogFragment dialogFragment = this.fragment;
        // The fragment is stored as a plain DialogFragment and cast here, so kind 0 needs a
        // ShareExpertFeedBackDialogFragment and any other kind a UserImageDialogFragment. A
        // mismatch throws ClassCastException on click.
        switch (i) {
            case 0:
                ShareExpertFeedBackDialogFragment.onShareButtonClick((ShareExpertFeedBackDialogFragment) dialogFragment, view);
                return;
            default:
                UserImageDialogFragment.onShareButtonClick((UserImageDialogFragment) dialogFragment, view);
                return;
        }
    }
}

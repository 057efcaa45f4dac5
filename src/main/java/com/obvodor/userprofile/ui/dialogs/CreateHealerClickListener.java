/*
 * Routes clicks on views of a CreateHealerDialogFragment to one of two static handlers. The kind
 * passed to the constructor picks the handler, and the stored fragment is handed to it along with
 * the view.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

public final /* synthetic */ class CreateHealerClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ CreateHealerDialogFragment fragment;

    public /* synthetic */ CreateHealerClickListener(CreateHealerDialogFragment createHealerDialogFragment, int i) {
        this.kind = i;
        this.fragment = createHealerDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        CreateHealerDialogFragment createHealerDialogFragment = this.fragment;
        // Only kind 0 goes to the chip handler. Every other value, including 1 or a negative
        // number, falls through to the save handler.
        switch (i) {
            case 0:
                CreateHealerDialogFragment$onViewCreated$7.handleChipClick(createHealerDialogFragment, view);
                return;
            default:
                CreateHealerDialogFragment.handleSaveClick(createHealerDialogFragment, view);
                return;
        }
    }
}

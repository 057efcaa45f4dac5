/*
 * Dispatches clicks from a NotifyMeDialogFragment to either its notify handler or its dismiss
 * handler, depending on the kind given at construction.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

public final /* synthetic */ class NotifyMeClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ NotifyMeDialogFragment fragment;

    public /* synthetic */ NotifyMeClickListener(NotifyMeDialogFragment notifyMeDialogFragment, int i) {
        this.kind = i;
        this.fragment = notifyMeDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        NotifyMeDialogFragment notifyMeDialogFragment = this.fragment;
        // Kind 0 means notify, and any other value is treated as dismiss. A wrong kind therefore
        // never fails but quietly dismisses.
        switch (i) {
            case 0:
                NotifyMeDialogFragment.onNotifyClick(notifyMeDialogFragment, view);
                return;
            default:
                NotifyMeDialogFragment.onDismissClick(notifyMeDialogFragment, view);
                return;
        }
    }
}

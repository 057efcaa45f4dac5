/*
 * Adapts dialog button presses to OngoingChatMainFragment. Action 0 calls onDialogButtonClicked
 * and any other action calls onAlternateDialogButtonClicked. Each receives the dialog and the
 * pressed index unchanged.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.content.DialogInterface;

public final class OngoingChatDialogClickListener implements DialogInterface.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final OngoingChatMainFragment fragment;

    public OngoingChatDialogClickListener(OngoingChatMainFragment fragment, int resId) {
        this.action = resId;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int resId = this.action;
        OngoingChatMainFragment ongoingChatMainFragment = this.fragment;
        switch (resId) {
            case 0:
                OngoingChatMainFragment.onDialogButtonClicked(ongoingChatMainFragment, dialogInterface, i);
                return;
            default:
                OngoingChatMainFragment.onAlternateDialogButtonClicked(ongoingChatMainFragment, dialogInterface, i);
                return;
        }
    }
}

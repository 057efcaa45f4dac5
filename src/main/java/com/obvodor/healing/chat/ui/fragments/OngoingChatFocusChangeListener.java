/*
 * Forwards focus changes to one of two static handlers that need no fragment. Action 0 goes to
 * OngoingChatMainFragment and any other value to DemoChatWindowDialog, each with the view and its
 * new focus state.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

import com.obvodor.obvodor.home.ui.dialogs.DemoChatWindowDialog;

public final class OngoingChatFocusChangeListener implements View.OnFocusChangeListener {

    // Selects which handler this listener dispatches to.
    public final int action;

    /**
     * Holds no view or fragment reference, so one instance can serve several views.
     */
    public OngoingChatFocusChangeListener(int i) {
        this.action = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.action) {
            case 0:
                OngoingChatMainFragment.handleFocusChange(view, hasFocus);
                return;
            default:
                DemoChatWindowDialog.handleFocusChange(view, hasFocus);
                return;
        }
    }
}

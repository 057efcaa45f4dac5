/*
 * Routes an attachment click to one of two screens, chosen by the int given at construction.
 * Action 0 casts the fragment to OngoingChatMainFragment and the value to String. Any other action
 * casts them to SendMediaInChatSessionFragment and Uri. The fragment and value types must
 * therefore match the action, or onClick throws ClassCastException.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class ChatAttachmentClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final Fragment fragment;

    // A String for the ongoing chat screen, a Uri for the send-media screen.
    public final Comparable value;

    /**
     * Parameter order differs from field order: the last argument becomes action, and obj becomes
     * value.
     */
    public ChatAttachmentClickListener(Fragment fragment, Comparable obj, int resId) {
        this.action = resId;
        this.fragment = fragment;
        this.value = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        Comparable obj = this.value;
        Fragment fragment = this.fragment;
        // Only 0 is special. Every other number, e.g. 1 or -1, takes the send-media branch.
        switch (resId) {
            case 0:
                OngoingChatMainFragment$attachLiveDataObservers$2.onAttachmentClick(
                        (OngoingChatMainFragment) fragment,
                        (String) obj, view
                );
                return;
            default:
                SendMediaInChatSessionFragment.sendMediaClick(
                        (SendMediaInChatSessionFragment) fragment,
                        (Uri) obj, view
                );
                return;
        }
    }
}

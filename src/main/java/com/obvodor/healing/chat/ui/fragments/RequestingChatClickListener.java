/*
 * Dispatches RequestingChatFragment clicks by action. 0 goes to handleRequestingChatClick and any
 * other value to onRequestRetryClicked, passing the fragment and the clicked view.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

public final class RequestingChatClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final RequestingChatFragment fragment;

    public RequestingChatClickListener(RequestingChatFragment fragment, int resId) {
        this.action = resId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        RequestingChatFragment requestingChatFragment = this.fragment;
        // Only 0 selects the first handler; 1, -1 or any other value retries.
        switch (resId) {
            case 0:
                RequestingChatFragment.handleRequestingChatClick(requestingChatFragment, view);
                return;
            default:
                RequestingChatFragment.onRequestRetryClicked(requestingChatFragment, view);
                return;
        }
    }
}

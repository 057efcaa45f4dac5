/*
 * Binds a UserStateModel to a RequestingChatFragment click. Action 0 calls
 * onUserStateAcceptClicked and any other value calls handleUserStateClick. Both get the fragment,
 * the stored model and the clicked view.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

import com.obvodor.healing.userstate.data.models.UserStateModel;

public final class RequestingChatUserStateClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final RequestingChatFragment fragment;

    /**
     * Captured at construction by reference, so the handler sees the model object as it is at
     * click time.
     */
    public final UserStateModel userStateModel;

    public RequestingChatUserStateClickListener(RequestingChatFragment fragment, UserStateModel userStateModel, int resId) {
        this.action = resId;
        this.fragment = fragment;
        this.userStateModel = userStateModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        UserStateModel userStateModel = this.userStateModel;
        RequestingChatFragment requestingChatFragment = this.fragment;
        // Example: action 0 accepts, while action 1 or any other value goes to
        // handleUserStateClick.
        switch (resId) {
            case 0:
                RequestingChatFragment.onUserStateAcceptClicked(requestingChatFragment, userStateModel, view);
                return;
            default:
                RequestingChatFragment.handleUserStateClick(requestingChatFragment, userStateModel, view);
                return;
        }
    }
}

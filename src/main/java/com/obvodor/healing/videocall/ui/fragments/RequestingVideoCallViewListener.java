/*
 * Lets one listener class serve the accept and reject buttons of RequestingVideoCallFragment. It
 * carries the user state captured at construction so the companion handler gets the fragment, that
 * state and the clicked view.
 */
package com.obvodor.healing.videocall.ui.fragments;

import android.view.View;

import com.obvodor.healing.userstate.data.models.UserStateModel;

// View click listener that forwards to the fragment handler selected by action, along with the user state.
public final class RequestingVideoCallViewListener implements View.OnClickListener {
    public final int action;
    public final RequestingVideoCallFragment fragment;
    /**
     * The state is captured when the listener is created and never refreshed, so a click passes
     * the snapshot taken then, not the current state.
     */
    public final UserStateModel userState;
    public RequestingVideoCallViewListener(RequestingVideoCallFragment fragment, UserStateModel userState, int action) {
        this.action = action;
        this.fragment = fragment;
        this.userState = userState;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 accepts; 1 and any other code, for example 2, fall through default to the
        // reject handler.
        switch (action) {
            case 0:
                RequestingVideoCallFragment.Companion.onAcceptButtonClicked(fragment,userState, v);
                break;
            default:
            case 1:
                RequestingVideoCallFragment.Companion.onRejectButtonClicked(fragment,userState, v);
                break;
        }
    }
}

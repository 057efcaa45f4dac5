/*
 * Editor action dispatcher for two fragments. Id 0 goes to PhoneAuthFragment.onEditorAction and
 * every other id to VerifyOtpFragment.onEditorAction, with the view, action code and key event
 * passed through unchanged.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

// Shared editor action listener; actionId selects the fragment type and its handler.
public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Fragment fragment;

    public FragmentEditorActionListener(Fragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The handler's boolean is returned as is, and Android treats true as the action being
        // consumed. A fragment of the wrong type for the id throws ClassCastException.
        switch (this.actionId) {
            case 0:
                return PhoneAuthFragment.onEditorAction((PhoneAuthFragment) this.fragment, textView, i, keyEvent);
            default:
                return VerifyOtpFragment.onEditorAction((VerifyOtpFragment) this.fragment, textView, i, keyEvent);
        }
    }
}

/*
 * Maps one int to eight OngoingChatMainFragment click handlers, letting one class serve many
 * controls on the chat screen. Values 0 through 6 select the view, option, add-nickname, recharge,
 * action, insert-emoji and emoji-text-field handlers; every other value sends the message. Each
 * handler gets the fragment and the clicked view.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

public final class OngoingChatMainClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    public final OngoingChatMainFragment fragment;

    public OngoingChatMainClickListener(OngoingChatMainFragment fragment, int resId) {
        this.action = resId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        OngoingChatMainFragment ongoingChatMainFragment = this.fragment;
        // Example: action 3 calls onRechargeClicked, while 7, 42 or -1 all reach
        // onSendMessageClicked. A new case must use a value not already relied on for sending.
        switch (resId) {
            case 0:
                OngoingChatMainFragment.onViewClicked(ongoingChatMainFragment, view);
                return;
            case 1:
                OngoingChatMainFragment.onOptionClicked(ongoingChatMainFragment, view);
                return;
            case 2:
                OngoingChatMainFragment.onAddNicknameClicked(ongoingChatMainFragment, view);
                return;
            case 3:
                OngoingChatMainFragment.onRechargeClicked(ongoingChatMainFragment, view);
                return;
            case 4:
                OngoingChatMainFragment.onActionClicked(ongoingChatMainFragment, view);
                return;
            case 5:
                OngoingChatMainFragment.onInsertEmojiClicked(ongoingChatMainFragment, view);
                return;
            case 6:
                OngoingChatMainFragment.onEmojiTextFieldClicked(ongoingChatMainFragment, view);
                return;
            default:
                OngoingChatMainFragment.onSendMessageClicked(ongoingChatMainFragment, view);
                return;
        }
    }
}

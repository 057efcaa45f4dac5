/*
 * Connects the accept and cancel controls of a chat suggestion template to
 * OngoingChatMainFragment. The template's binding is kept so the handler knows which template was
 * clicked. Action 0 calls onGreetingAcceptClicked and any other value calls
 * onGreetingCancelClicked.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

import com.obvodor.healing.databinding.LayoutChatMessageSuggestionTemplateBinding;

public final class SuggestionTemplateClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to.
    public final int action;

    /**
     * Identifies the template instance the click came from; each template needs its own listener
     * carrying its own binding.
     */
    public final LayoutChatMessageSuggestionTemplateBinding binding;

    public final OngoingChatMainFragment fragment;

    public SuggestionTemplateClickListener(LayoutChatMessageSuggestionTemplateBinding binding, OngoingChatMainFragment fragment, int resId) {
        this.action = resId;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int resId = this.action;
        OngoingChatMainFragment ongoingChatMainFragment = this.fragment;
        LayoutChatMessageSuggestionTemplateBinding layoutChatMessageSuggestionTemplateBinding = this.binding;
        // The binding is passed first, then the fragment and view. Example: action 0 accepts, and
        // 1 or any other value cancels.
        switch (resId) {
            case 0:
                OngoingChatMainFragment.onGreetingAcceptClicked(layoutChatMessageSuggestionTemplateBinding, ongoingChatMainFragment, view);
                return;
            default:
                OngoingChatMainFragment.onGreetingCancelClicked(layoutChatMessageSuggestionTemplateBinding, ongoingChatMainFragment, view);
                return;
        }
    }
}

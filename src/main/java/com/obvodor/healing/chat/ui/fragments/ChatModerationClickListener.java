/*
 * Captures the state one moderation item needs. On click it forwards that state unchanged, with
 * the clicked view, to OngoingChatMainFragment.onChatModerationItemClicked.
 */
package com.obvodor.healing.chat.ui.fragments;

import android.view.View;

import com.obvodor.content.pendindgIntents.models.IntentModel;
import com.obvodor.healing.chat.data.models.sessionaction.ChatModerationDialogIntentModel;

import java.util.ArrayList;

public final class ChatModerationClickListener implements View.OnClickListener {

    public final OngoingChatMainFragment fragment;
    public final IntentModel intentModel;
    /**
     * Stored by reference, so changes the owner makes to the list before the click are what the
     * handler sees.
     */
    public final ArrayList items;
    /**
     * Passed alongside items as is; nothing here checks it against the list size.
     */
    public final int index;
    public final ChatModerationDialogIntentModel chatModerationDialogIntentModel;

    public ChatModerationClickListener(OngoingChatMainFragment fragment, IntentModel intentModel, ArrayList arrayList, int i, ChatModerationDialogIntentModel chatModerationDialogIntentModel) {
        this.fragment = fragment;
        this.intentModel = intentModel;
        this.items = arrayList;
        this.index = i;
        this.chatModerationDialogIntentModel = chatModerationDialogIntentModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OngoingChatMainFragment.onChatModerationItemClicked(this.fragment, this.intentModel, this.items, this.index, this.chatModerationDialogIntentModel, view);
    }
}

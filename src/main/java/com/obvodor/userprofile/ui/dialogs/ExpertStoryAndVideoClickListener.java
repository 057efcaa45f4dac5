/*
 * Sends clicks on a view of an ExpertStoryAndVideoDialogFragment to its play or replay handler, so
 * one listener class serves both buttons. The kind passed at construction fixes which handler
 * runs.
 */
package com.obvodor.userprofile.ui.dialogs;

import android.view.View;

public final /* synthetic */ class ExpertStoryAndVideoClickListener implements View.OnClickListener {

    public final /* synthetic */ int kind;
    public final /* synthetic */ ExpertStoryAndVideoDialogFragment fragment;

    public /* synthetic */ ExpertStoryAndVideoClickListener(ExpertStoryAndVideoDialogFragment expertStoryAndVideoDialogFragment, int i) {
        this.kind = i;
        this.fragment = expertStoryAndVideoDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ExpertStoryAndVideoDialogFragment expertStoryAndVideoDialogFragment = this.fragment;
        // Kind 0 starts play. Any other value, not only 1, triggers replay, so an unexpected kind
        // silently behaves as replay.
        switch (i) {
            case 0:
                ExpertStoryAndVideoDialogFragment.onPlayClick(expertStoryAndVideoDialogFragment, view);
                return;
            default:
                ExpertStoryAndVideoDialogFragment.onReplayClick(expertStoryAndVideoDialogFragment, view);
                return;
        }
    }
}

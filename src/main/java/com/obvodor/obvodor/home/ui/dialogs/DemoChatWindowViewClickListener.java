/*
 * Dispatches clicks from the controls of a DemoChatWindowDialog to four static handlers for send,
 * close, suggestion and attach, each given the dialog and the clicked view.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import android.view.View;

public final class DemoChatWindowViewClickListener implements View.OnClickListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final DemoChatWindowDialog dialog;

    public DemoChatWindowViewClickListener(DemoChatWindowDialog demoChatWindowDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = demoChatWindowDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        DemoChatWindowDialog demoChatWindowDialog = this.dialog;
        // Ids 0, 1 and 2 map to send, close and suggestion; 3 and any id outside 0 to 2 run the
        // attach handler.
        switch (i) {
            case 0:
                DemoChatWindowDialog.onSendClick(demoChatWindowDialog, view);
                return;
            case 1:
                DemoChatWindowDialog.onCloseClick(demoChatWindowDialog, view);
                return;
            case 2:
                DemoChatWindowDialog.onSuggestionClick(demoChatWindowDialog, view);
                return;
            default:
                DemoChatWindowDialog.onAttachClick(demoChatWindowDialog, view);
                return;
        }
    }
}

/*
 * Forwards every dialog button click, with the dialog and the pressed button's value, to the
 * feedback view holder's dismiss handler.
 */
package app.feedback.listeners;

import android.content.DialogInterface;

import com.obvodor.userprofile.ui.viewholders.HealingSessionFeedBackViewHolder;

public final class FeedBackDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        HealingSessionFeedBackViewHolder.onDismissDialogClick(dialogInterface,i);
    }
}

/*
 * Dispatches clicks on a sent chat message to the view holder's reported-message or obscene-error
 * handler, using an index fixed at construction; no message is carried, only the holder.
 */
package message;

import android.view.View;

import com.obvodor.inbox.ui.viewholders.message.SentChatMessageViewHolder;

public final class SentChatMessageClickListener implements View.OnClickListener {


    public final SentChatMessageViewHolder viewHolder;
    // Selects which handler the click runs.
    public final int index;

    public SentChatMessageClickListener(SentChatMessageViewHolder sentChatMessageViewHolder, int i) {
        this.index = i;
        this.viewHolder = sentChatMessageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the reported-message handler; any other value runs the obscene-error one.
        switch (index) {
            case 0:
                SentChatMessageViewHolder.onReportedMessageClicked(viewHolder,view);
                return;
            default:
                SentChatMessageViewHolder.onObsceneErrorClicked(viewHolder,view);
                return;
        }
    }
}

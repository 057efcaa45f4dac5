/*
 * Handles clicks on a sent chat message, binding the view holder and the message at construction
 * and dispatching by index to either the message-click handler or the retry-send handler.
 */
package message;

import android.view.View;

import com.obvodor.inbox.data.models.message.ChatMessage;
import com.obvodor.inbox.ui.viewholders.message.SentChatMessageViewHolder;

public final class SentChatMessageActionListener implements View.OnClickListener {


    public final SentChatMessageViewHolder viewHolder;
    public final ChatMessage chatMessage;
    // Selects which handler the click runs.
    public final int index;

    public SentChatMessageActionListener(SentChatMessageViewHolder sentChatMessageViewHolder, ChatMessage chatMessage, int i) {
        this.index = i;
        this.viewHolder = sentChatMessageViewHolder;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 runs the message-click handler; any other value runs retry-send, with the same
        // holder, message and clicked view.
        switch (index) {

            case 0:
                SentChatMessageViewHolder.onMessageClicked(viewHolder,chatMessage,view);
                return;
            default:
                SentChatMessageViewHolder.retrySendMessageClicked(viewHolder,chatMessage,view);
                return;
        }
    }
}

/*
 * Feeds one chat list into a RecyclerView, picking a row layout and holder from each message's
 * type. getItemViewType turns the type into its enum ordinal, and onCreateViewHolder turns that
 * number back into the type, so both must keep using the same enum. Each holder gets only the
 * listeners its rows use, and onBindViewHolder hands the message at the position to that holder.
 * Size and items are read from the list on every call, so the adapter reflects the fragment's
 * changes once it is notified.
 */
package com.obvodor.inbox.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.databinding.LayoutChatBoxSystemMessagesBinding
import com.obvodor.healing.databinding.LayoutChatBoxTextReceivedBinding
import com.obvodor.healing.databinding.LayoutChatBoxTextSentBinding
import com.obvodor.healing.databinding.LayoutItemSingleReceivedChatMessageProgressBinding
import com.obvodor.inbox.data.interfaces.InboxReceivingMessageActionListener
import com.obvodor.inbox.data.interfaces.InboxSentMessageActionListener
import com.obvodor.inbox.data.interfaces.MessageIntentListener
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageType
import com.obvodor.inbox.ui.viewholders.message.ReceivedChatMessageViewHolder
import com.obvodor.inbox.ui.viewholders.message.SentChatMessageViewHolder
import com.obvodor.inbox.ui.viewholders.message.SystemChatMessageViewHolder

/**
 * The chat list of one inbox: sent, received and system messages, and a progress row while older
 * messages load. The list is shared with the fragment, which notifies after changing it. A
 * received message is reported as seen when its row is shown.
 */
class InboxChatRecyclerAdapter(
    private val chatFeedList: List<ChatMessage>,
    private val inboxReceivingMessageActionListener: InboxReceivingMessageActionListener,
    private val inboxSentMessageActionListener: InboxSentMessageActionListener,
    private val messageIntentListener: MessageIntentListener,
    private val isThisOfficialInbox: Boolean,
    private val chatMessageMediaListener: ChatMessageMediaListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shows only the progress layout; onBindViewHolder has no branch for it, so it keeps what was
     * inflated.
     */
    private class LoadingViewHolder(binding: LayoutItemSingleReceivedChatMessageProgressBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * RecyclerView pools recycled holders by this number, so rows of one message type reuse each
     * other's holders.
     */
    override fun getItemViewType(position: Int): Int = chatFeedList[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The when has a branch for every type and no else, so a new ChatMessageType will not
        // compile until it gets a holder here.
        return when (ChatMessageType.entries[viewType]) {
            ChatMessageType.SENT -> SentChatMessageViewHolder(
                LayoutChatBoxTextSentBinding.inflate(inflater, parent, false),
                inboxSentMessageActionListener,
                chatMessageMediaListener
            )

            // Only received rows get isThisOfficialInbox and the intent listener; system rows get
            // just the media listener.
            ChatMessageType.RECEIVED -> ReceivedChatMessageViewHolder(
                LayoutChatBoxTextReceivedBinding.inflate(inflater, parent, false),
                inboxReceivingMessageActionListener,
                messageIntentListener,
                chatMessageMediaListener,
                isThisOfficialInbox
            )

            ChatMessageType.SYSTEM -> SystemChatMessageViewHolder(
                LayoutChatBoxSystemMessagesBinding.inflate(inflater, parent, false),
                chatMessageMediaListener
            )

            ChatMessageType.LOADING -> LoadingViewHolder(
                LayoutItemSingleReceivedChatMessageProgressBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the list's end throws here, so the list must not shrink without a notify
        // before the next bind.
        val chatMessage = chatFeedList[position]
        when (holder) {
            is SentChatMessageViewHolder -> holder.bind(chatMessage)
            is ReceivedChatMessageViewHolder -> {
                holder.bind(chatMessage)
                // Only a message not read yet is reported, so an opened inbox sends one READ per message.
                if (chatMessage.readTimestamp == null) holder.markAsRead()
            }
            is SystemChatMessageViewHolder -> holder.bind(chatMessage)
        }
    }

    override fun getItemCount(): Int = chatFeedList.size
}

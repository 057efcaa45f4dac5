/*
 * Renders a system-generated message row. When the message has media, the body goes into the
 * regular text view above a media area filled by a new MediaInChatMessageViewHolder. Without
 * media, the body goes into the separate missed-session text view and the media container is
 * hidden. bind chooses the text view, then calls setupMediaLayout, and both use the same non-empty
 * media check.
 */
package com.obvodor.inbox.ui.viewholders.message

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.chat.ui.viewholders.MediaInChatMessageViewHolder
import com.obvodor.healing.databinding.LayoutChatBoxSystemMessagesBinding
import com.obvodor.inbox.data.models.message.ChatMessage

class SystemChatMessageViewHolder(
    private val itemViewBinding: LayoutChatBoxSystemMessagesBinding,
    private val chatMessageMediaListener: ChatMessageMediaListener
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    companion object {
        private const val TAG = "SystemChatMessageViewHo"
    }

    /**
     * Builds a fresh media helper on each call that has media, while a null or empty list only
     * hides the container.
     */
    private fun setupMediaLayout(messageMediaList: List<ChatMessageMedia>?, messageKey: String) {
        if (messageMediaList != null && messageMediaList.isNotEmpty()) {
            val mediaContainer = itemViewBinding.mediaContainer
            MediaInChatMessageViewHolder(mediaContainer, chatMessageMediaListener).setupMessageMediaLayout(
                messageMediaList,
                messageKey
            )
        } else {
            itemViewBinding.mediaContainer.visibility = View.GONE
        }
    }


    fun bind(chatMessage: ChatMessage) {
        // Exactly one of the two text views is visible after each bind, so a recycled row never
        // shows both.
        if (chatMessage.messageMediaList != null && chatMessage.messageMediaList.isNotEmpty()) {
            itemViewBinding.messageTv.visibility = View.VISIBLE
            itemViewBinding.messageTv.text = chatMessage.messageBody
            itemViewBinding.missedSessionMessageTv.visibility = View.GONE
        } else {
            itemViewBinding.messageTv.visibility = View.GONE
            itemViewBinding.missedSessionMessageTv.visibility = View.VISIBLE
            itemViewBinding.missedSessionMessageTv.text = chatMessage.messageBody
        }
        setupMediaLayout(
            messageMediaList = chatMessage.messageMediaList,
            messageKey = chatMessage.messageKey
        )
    }
}

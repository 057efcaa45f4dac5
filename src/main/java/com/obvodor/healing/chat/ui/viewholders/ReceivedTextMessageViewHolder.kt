/*
 * Binds a received chat message into a RecyclerView row: it shows or hides the body text, formats
 * the creation time, shows a reaction icon, and hands any attached media to a
 * MediaInChatMessageViewHolder built over the media container. setReceivedTextChatMessageModel
 * resets the isMessageRead flag on each bind. setThisMessageAsReadByUser then uses that flag so
 * the seen callback fires at most once while the holder stays bound to that message. A long press
 * on the root layout opens a context menu whose items carry the adapter position as their group
 * id.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.view.ContextMenu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.databinding.LayoutChatBoxTextReceivedBinding
import com.obvodor.healing.databinding.LayoutItemMessageReactionBinding
import com.obvodor.healing.databinding.LayoutItemSingleReceivedMessageBinding
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import com.obvodor.utilities.data.replaceWithCorrectNewLineChar

class ReceivedTextMessageViewHolder(
    itemBinding: LayoutChatBoxTextReceivedBinding,
    private val chatMessageActionListener: ChatMessageActionListener? = null,
    private val chatMessageMediaListener: ChatMessageMediaListener? = null
) : RecyclerView.ViewHolder(itemBinding.root), View.OnCreateContextMenuListener {

    companion object {
        private const val TAG = "ReceivedTextMessage_VH"
    }

    /**
     * Set from readTimeStamp on every bind and flipped to true by setThisMessageAsReadByUser. A
     * message that already has a read time never triggers onMessageSeen.
     */
    private var isMessageRead = false
    private val messageContainerItemBinding: LayoutItemSingleReceivedMessageBinding =
        itemBinding.layoutItemSingleReceivedMessageIncludeLayout
    private val messageReactionItemBinding: LayoutItemMessageReactionBinding =
        itemBinding.layoutItemMessageReactionIncludeLayout
    private val reactionImageView: AppCompatImageView = messageReactionItemBinding.messageReaction
    private val messageTextView: AppCompatTextView = messageContainerItemBinding.messageTv
    private val messageTimestampTextView: TextView = itemBinding.timestampReceived
    private val rootLayout: ConstraintLayout = itemBinding.receivedTextRootLayout


    fun setReceivedTextChatMessageModel(receivedTextChatMessageModel: ChatMessageModel) {
        // Only a null body hides the text view. An empty or whitespace-only but non-null body
        // still leaves it visible.
        if (receivedTextChatMessageModel.body != null) {
            messageTextView.apply {
                visibility = View.VISIBLE
                text =
                    receivedTextChatMessageModel.body.replaceWithCorrectNewLineChar()
            }
        } else {
            messageTextView.visibility = View.GONE
        }
        messageTimestampTextView.text =
            ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(receivedTextChatMessageModel.creationTimeStamp)
        isMessageRead = receivedTextChatMessageModel.readTimeStamp != null
        setMessageReaction(receivedTextChatMessageModel.reaction)
        // Registers this holder so that each long press on the root builds its menu through
        // onCreateContextMenu below.
        rootLayout.setOnCreateContextMenuListener(this)
        setupMediaLayout(
            receivedTextChatMessageModel.messageMediaList,
            receivedTextChatMessageModel.messageKey
        )
    }

    private fun setupMediaLayout(
        messageMediaList: List<ChatMessageMedia>?,
        messageKey: String
    ) {
        // A null or empty list hides the container. Otherwise a new media helper is created on
        // every bind and is not kept in a field.
        if (messageMediaList.isNullOrEmpty()) {
            messageContainerItemBinding.mediaContainer.visibility = View.GONE
        } else {
            MediaInChatMessageViewHolder(
                messageContainerItemBinding.mediaContainer,
                chatMessageMediaListener
            ).setupMessageMediaLayout(
                messageMediaList,
                messageKey
            )
        }
    }

    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // The adapter position becomes the group id of each item, so the selected MenuItem carries
        // the row it came from. The item ids identify the action, and the order values 1, 2 and 7
        // sort the items as Like, Dislike, Report.
        menu?.add(this.adapterPosition, 101, 1, "❤ Like")
        menu?.add(this.adapterPosition, 102, 2, "👎 Dislike")
        menu?.add(this.adapterPosition, 1110, 7, "⚠ Report")
    }

    fun setMessageReaction(reaction: String?) {
        // A null reaction skips the lookup. A null result from either path hides the icon in the
        // checks below.
        val reactionOnMessage = reaction?.let {
            ReactionOnMessage.valueOfString(it)
        }
        if (reactionOnMessage != null) {
            reactionImageView.visibility = View.VISIBLE
        } else {
            reactionImageView.visibility = View.GONE
        }
        when (reactionOnMessage) {
            ReactionOnMessage.LIKE -> {
                Glide.with(reactionImageView).load(R.drawable.ic_like_2).into(reactionImageView)
            }

            ReactionOnMessage.DISLIKE -> {
                Glide.with(reactionImageView).load(R.drawable.dislike_gif).into(reactionImageView)
            }

            // Unlike the other two reactions, this one sets the drawable directly instead of
            // loading it through Glide.
            ReactionOnMessage.REPORTED -> {
                reactionImageView.setImageResource(R.drawable.ic_report_problem)
            }

            else -> {
                // Covers a null reaction and any enum value not listed above, and keeps the icon
                // hidden.
                reactionImageView.visibility = View.GONE
            }
        }
    }

    /**
     * Does nothing when there is no listener or the flag is already set. The flag is set before
     * the tag check, so a missing or non-String itemView.tag still marks the message read and
     * blocks later calls.
     */
    fun setThisMessageAsReadByUser() {
        if (!isMessageRead && chatMessageActionListener != null) {
            isMessageRead = true
            (itemView.tag as? String)?.let {
                chatMessageActionListener.onMessageSeen(it)
            }
        }
    }
}

/*
 * Binds one received chat message into a list row: body text with optional link detection, a
 * timestamp, a reaction or report badge, media attachments, option buttons and an AI-generated
 * marker. bind must run first, because it stores the message and inbox keys as the row's tag and
 * records whether the message was already read. markAsRead later reads that tag and reports the
 * message as seen through the action listener. The holder also registers itself as the row's
 * context-menu listener, offering Like, Dislike and Report entries. Media older than seven days
 * shows an expired layout unless the inbox is official, and links are activated only in official
 * inboxes.
 */
package com.obvodor.inbox.ui.viewholders.message

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.ContextMenu
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.chat.ui.viewholders.MediaInChatMessageViewHolder
import com.obvodor.healing.databinding.LayoutChatBoxTextReceivedBinding
import com.obvodor.healing.databinding.LayoutItemMessageOptionsGridBinding
import com.obvodor.healing.databinding.LayoutItemMessageReactionBinding
import com.obvodor.healing.databinding.LayoutItemSingleReceivedMessageBinding
import com.obvodor.inbox.data.interfaces.InboxReceivingMessageActionListener
import com.obvodor.inbox.data.interfaces.MessageIntentListener
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageOption
import com.obvodor.inbox.data.models.message.ChatMessageReaction
import com.obvodor.inbox.data.models.message.ChatMessageReported
import com.obvodor.inbox.ui.viewholders.OptionsInChatMessageViewHolder
import com.obvodor.utilities.data.replaceWithCorrectNewLineChar
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions
import java.sql.Timestamp

internal class ReceivedChatMessageViewHolder(
    itemViewBinding: LayoutChatBoxTextReceivedBinding,
    private val chatMessageActionListener: InboxReceivingMessageActionListener,
    private val chatMessageIntentListener: MessageIntentListener,
    private val chatMessageMediaListener: ChatMessageMediaListener,
    private val isOfficialInbox: Boolean
) :
    RecyclerView.ViewHolder(itemViewBinding.root),
    View.OnCreateContextMenuListener {
    private val rootLayout: ConstraintLayout = itemViewBinding.receivedTextRootLayout
    private val messageTimestampTextView: TextView = itemViewBinding.timestampReceived
    private val messageContainerItemBinding: LayoutItemSingleReceivedMessageBinding =
        itemViewBinding.layoutItemSingleReceivedMessageIncludeLayout
    private val messageOptionsGridItemBinding: LayoutItemMessageOptionsGridBinding =
        messageContainerItemBinding.layoutItemMessageOptionsGridIncludeLayout
    private val messageReactionItemBinding: LayoutItemMessageReactionBinding =
        itemViewBinding.layoutItemMessageReactionIncludeLayout
    private val reactionImageView: AppCompatImageView =
        messageReactionItemBinding.messageReaction

    private val aiGeneratedTv: AppCompatTextView = itemViewBinding.aiGenerated

    private val messageTextView: AppCompatTextView =
        messageContainerItemBinding.messageTv

    /**
     * Starts true so that markAsRead does nothing on a holder that was never bound; bind sets it
     * from the message's readTimestamp.
     */
    private var isRead: Boolean = true
    private val isLinksAllowed = isOfficialInbox

    /**
     * Adds seven days to the creation time and compares the sum with now, so a message created
     * 604,800,001 ms ago counts as older. The timestamp must be non-null, because !! throws
     * otherwise.
     */
    private fun isOlderThan7Days(creationTimestamp: Timestamp?): Boolean {
        return (creationTimestamp!!.time + SEVEN_DAYS_IN_MILLIS) < System.currentTimeMillis()
    }

    private fun setupMediaLayout(
        messageMediaList: List<ChatMessageMedia>?,
        messageKey: String,
        creationTimestamp: Timestamp?
    ) {
        if (!messageMediaList.isNullOrEmpty()) {
            val mediaContainer: LinearLayoutCompat =
                messageContainerItemBinding.mediaContainer
            val mediaInChatMessageViewHolder =
                MediaInChatMessageViewHolder(mediaContainer, chatMessageMediaListener)
            mediaContainer.visibility = View.VISIBLE
            // Official inboxes always get the full media layout; other inboxes get it only within
            // seven days of creation and show the expired-preview layout after that. The age check
            // runs first, so a media message still needs a creation timestamp here.
            if (isOlderThan7Days(creationTimestamp).not() || isOfficialInbox) {
                mediaInChatMessageViewHolder.setupMessageMediaLayout(
                    messageMediaList,
                    messageKey
                )
            } else {
                mediaInChatMessageViewHolder.setupMediaPreviewExpireLayout()
            }
        } else {
            messageContainerItemBinding.mediaContainer.visibility =
                View.GONE
        }
    }

    private fun setupMessageOptionsLayout(
        inboxKey: String,
        messageOptions: List<ChatMessageOption>?,
        messageKey: String
    ) {
        // A null or empty option list hides the options grid; otherwise a new
        // OptionsInChatMessageViewHolder fills the same grid binding on every bind.
        if (messageOptions.isNullOrEmpty().not()) {
            val optionsViewHolder = OptionsInChatMessageViewHolder(
                messageOptionsGridItemBinding, chatMessageIntentListener
            )
            optionsViewHolder.setupMessageOptionsLayout(
                inboxKey = inboxKey,
                messageOptions = messageOptions!!,
                messageKey = messageKey
            )
        } else {
            messageOptionsGridItemBinding.root.visibility = View.GONE
        }
    }

    /**
     * Linkify scans the text already in messageTextView, which is why bind sets the body before
     * calling this. When links are not allowed, nothing here changes the view.
     */
    private fun setupMessageWithLink(linksAllowed: Boolean) {
        if (linksAllowed) {
            Linkify.addLinks(
                messageTextView,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES
            )
            messageTextView.movementMethod =
                LinkMovementMethod.getInstance()
            messageTextView.setLinkTextColor(
                ContextCompat.getColor(
                    messageTextView.context,
                    R.color.blue_link_color
                )
            )
        }
    }

    fun bind(chatMessage: ChatMessage) {

        // markAsRead reads back the messageKey and inboxKey pair stored here, so bind must run
        // before markAsRead.
        itemView.tag = chatMessage.messageKey to chatMessage.inboxKey
        rootLayout.setOnCreateContextMenuListener(this)


        if (chatMessage.messageBody.isNullOrBlank()) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = chatMessage.messageBody.replaceWithCorrectNewLineChar()
        }

        // A null creation timestamp sets null text, which clears any value left from a previous
        // bind.
        messageTimestampTextView.text =
            chatMessage.creationTimestamp?.let {
                ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(it.time)
            }

        setupMessageWithLink(isLinksAllowed)
        isRead = chatMessage.readTimestamp != null

        setMessageReaction(
            chatMessage.messageReaction,
            chatMessage.messageReported
        )

        setupMediaLayout(
            chatMessage.messageMediaList,
            chatMessage.messageKey,
            chatMessage.creationTimestamp
        )

        setupMessageOptionsLayout(
            chatMessage.inboxKey,
            chatMessage.messageOptionList,
            chatMessage.messageKey
        )

        aiGeneratedTv.visibility = if (chatMessage.isAIGenerated) View.VISIBLE else View.GONE
    }

    /**
     * Notifies the listener once per binding: the flag flips to true before the callback, so
     * repeated calls for the same unread message send only one onMessageSeen.
     */
    fun markAsRead() {
        if (isRead.not()) {
            isRead = true
            val (messageKey, inboxKey) = itemView.tag as Pair<String, String>
            chatMessageActionListener.onMessageSeen(messageKey, inboxKey)
        }
    }

    companion object {
        private const val TAG = "ReceivedChatMessageView"
        /**
         * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an Int.
         */
        private const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000
    }

    override fun onCreateContextMenu(
        menu: ContextMenu?,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // Each item uses the row's bindingAdapterPosition as its group id, so the selected
        // MenuItem carries the row it came from. The order values place the items as Like,
        // Dislike, Report.
        menu?.add(bindingAdapterPosition, 101, 1, "❤ Like")
        menu?.add(bindingAdapterPosition, 102, 2, "\uD83D\uDC4E Dislike")
        menu?.add(bindingAdapterPosition, 1110, 7, "⚠ Report")
    }

    fun setMessageReaction(
        chatMessageReaction: ChatMessageReaction?,
        messageReported: ChatMessageReported?
    ) {
        // The badge is shown when there is a reaction, a report or both, and hidden only when both
        // are null.
        if (chatMessageReaction == null && messageReported == null) {
            reactionImageView.visibility = View.GONE
        } else {
            reactionImageView.visibility = View.VISIBLE
        }

        // A null reaction, or any value other than LIKE and DISLIKE, loads nothing and leaves
        // whatever image the view already had.
        when (chatMessageReaction?.reaction) {

            null -> {}
            ReactionOnMessage.LIKE -> {
                Glide
                    .with(reactionImageView)
                    .load(R.drawable.ic_like_2).into(reactionImageView)
            }

            ReactionOnMessage.DISLIKE -> {
                Glide
                    .with(reactionImageView)
                    .load(R.drawable.dislike_gif).into(reactionImageView)
            }

            else -> {}
        }

        // Applied after the reaction branch, so when a message has both a reaction and a report,
        // the report icon is the one set last.
        if (messageReported != null) {
            reactionImageView.setImageResource(R.drawable.ic_report_problem)
        }
    }
}

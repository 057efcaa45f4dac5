/*
 * Renders one message the current user sent as a row in a RecyclerView. bind fills the text,
 * timestamp, delivery-status icon, reaction badge, media area and error state from a ChatMessage,
 * and routes taps to the sent-message action listener. Media drawing is handed to a
 * MediaInChatMessageViewHolder kept in a field, so the media setup and the obscene-error path can
 * share one instance. Because rows are recycled, most steps set both the shown and the hidden case
 * (visibility, click handlers), so state from a previously bound message does not linger.
 */
package com.obvodor.inbox.ui.viewholders.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorType
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.chat.ui.viewholders.MediaInChatMessageViewHolder
import com.obvodor.healing.databinding.LayoutChatBoxTextSentBinding
import com.obvodor.healing.databinding.LayoutItemSingleSentMessageBinding
import com.obvodor.inbox.data.interfaces.InboxSentMessageActionListener
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageReaction
import com.obvodor.inbox.data.models.message.ChatMessageReported
import com.obvodor.utilities.data.replaceWithCorrectNewLineChar
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

import java.sql.Timestamp

/**
 * Takes the generated binding for the sent-message row plus two listeners: one for message actions
 * such as click, retry and error taps, and one passed on to the media views.
 */
class SentChatMessageViewHolder(
    itemViewBinding: LayoutChatBoxTextSentBinding,
    private val sentMessageActionListener: InboxSentMessageActionListener,
    private val chatMessageMediaListener: ChatMessageMediaListener
) : RecyclerView.ViewHolder(itemViewBinding.root) {
    private val rootLayout: ConstraintLayout = itemViewBinding.sentTextRootLayout
    private val messageStatus: ImageView = itemViewBinding.messageStatus
    private val messageTimestamp: TextView = itemViewBinding.timestampSent
    private val messageReaction: ImageView = itemViewBinding.messageReaction
    private val messageContainerItemBinding: LayoutItemSingleSentMessageBinding = itemViewBinding.layoutItemSingleSentMessageIncludeLayout
    private val messageTextView: AppCompatTextView = messageContainerItemBinding.messageTv
    /**
     * Set by setupMediaLayout when the message has media and cleared when it has none; the
     * obscene-error branch also creates it on demand. Null means no media helper is attached to
     * this row.
     */
    private var mediaInChatMessageViewHolder: MediaInChatMessageViewHolder? = null
    /**
     * Kept so the error handler on the status icon can be cleared along with it when the bound
     * message has no error.
     */
    private var errorMessageOnClickListener: View.OnClickListener? = null

    companion object {
        private const val TAG = "SentChatMessageViewH"
        /**
         * This is 604,800,000 ms, which still fits in an Int and is widened to Long when added to
         * a Timestamp's time.
         */
        private const val SEVEN_DAYS_IN_MILLIS = 7 * 24 * 60 * 60 * 1000

    }

    /**
     * A message created exactly 8 days ago gives creation + 7 days = 1 day ago, which is before
     * now, so this returns true. At exactly 7 days the sum equals now, so it returns false.
     */
    private fun isOlderThan7Days(creationTimestamp: Timestamp): Boolean {
        return creationTimestamp.time + SEVEN_DAYS_IN_MILLIS < System.currentTimeMillis()    }


    /**
     * Shows the container only for a non-empty list, and media older than seven days gets an
     * expiry placeholder instead of previews. A null or empty list hides the container and drops
     * the helper.
     */
    private fun setupMediaLayout(messageMediaList: List<ChatMessageMedia>?, messageKey: String, creationTimestamp: Timestamp) {
        if (messageMediaList != null && messageMediaList.isNotEmpty()) {
            val mediaContainer = messageContainerItemBinding.mediaContainer
            // A new helper is built on every bind that has media, so it always refers to the
            // current message.
            mediaInChatMessageViewHolder = MediaInChatMessageViewHolder(mediaContainer, chatMessageMediaListener)
            mediaContainer.visibility = View.VISIBLE

            if (isOlderThan7Days(creationTimestamp)) {
                mediaInChatMessageViewHolder?.setupMediaPreviewExpireLayout()
            } else {
                mediaInChatMessageViewHolder?.setupMessageMediaLayout(messageMediaList, messageKey)
            }
        } else {
            messageContainerItemBinding.mediaContainer.visibility = View.GONE
            mediaInChatMessageViewHolder = null
        }
    }


    fun bind(chatMessage: ChatMessage) {
        itemView.tag = chatMessage.messageKey
        val messageBody = chatMessage.messageBody
        // Null, empty and whitespace-only bodies all hide the text view, as for a media-only
        // message.
        if (messageBody.isNullOrEmpty() || messageBody.isBlank()) {
            messageTextView.visibility = View.GONE
        } else {
            messageTextView.visibility = View.VISIBLE
            messageTextView.text = messageBody.replaceWithCorrectNewLineChar()
        }
        messageTimestamp.text = ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(chatMessage.creationTimestamp.time)
        // Must run before setMessageHasError, which replaces the status icon with the error icon
        // when the message has an error.
        setMessageStatus(
            chatMessage.creationTimestamp,
            chatMessage.sentTimestamp,
            chatMessage.deliveredTimestamp,
            chatMessage.readTimestamp
        )
        setMessageReaction(
            chatMessage.messageReaction,
            chatMessage.messageReported
        )
        val chatMessageError = chatMessage.messageError
        // obscene messages get their media layout from setMessageHasError instead
        if (chatMessageError?.errorType != MessageErrorType.OBSCENE_MESSAGE) {
            setupMediaLayout(
                messageMediaList = chatMessage.messageMediaList,
                messageKey = chatMessage.messageKey,
                creationTimestamp = chatMessage.creationTimestamp
            )
        }

        // Also clears any error click handler left on the status icon by a previously bound
        // message when this one has no error.
        setMessageHasError(chatMessage = chatMessage, false)
        // The lambda captures this bind's message, so the next bind replaces it with the new key.
        rootLayout.setOnClickListener {
            sentMessageActionListener.onMessageClicked(chatMessage.messageKey)
        }
    }

    /**
     * For an obscene error, the media area becomes an obscene-content notice and tapping the
     * status icon shows a fixed notice. Any other error type makes the tap retry sending. Both
     * cases set the error icon. With no error, only the click handler is removed, and the icon
     * chosen by setMessageStatus stays.
     */
    fun setMessageHasError(chatMessage: ChatMessage, isLast: Boolean) {
        val chatMessageError = chatMessage.messageError
        if (chatMessageError != null) {
            when(chatMessageError.errorType) {
                MessageErrorType.OBSCENE_MESSAGE -> {
                    // Reuses an attached helper and otherwise creates one. bind skips
                    // setupMediaLayout for obscene messages, so a helper from an earlier bind may
                    // still be present.
                    if(mediaInChatMessageViewHolder == null) {
                        mediaInChatMessageViewHolder = MediaInChatMessageViewHolder(messageContainerItemBinding.mediaContainer, chatMessageMediaListener)
                    }
                    mediaInChatMessageViewHolder?.setupMediaMessageIfObscene(chatMessageError.errorMessage)
                    errorMessageOnClickListener = View.OnClickListener {
                        sentMessageActionListener.onClickError("Sending obscene message is not allowed")
                    }
                }
                else -> {
                    errorMessageOnClickListener = View.OnClickListener {
                        sentMessageActionListener.retryToSendThisMessage(chatMessage)
                    }
                }
            }
            messageStatus.setOnClickListener(errorMessageOnClickListener)
            messageStatus.setImageResource(R.drawable.ic_error)
        } else {
            messageStatus.setOnClickListener(null)
            errorMessageOnClickListener = null
        }
    }

    /**
     * The badge is visible when a reaction or a report exists. A report takes precedence and makes
     * the badge tappable, while a reaction alone clears the click handler and loads the like or
     * dislike image through Glide.
     */
    fun setMessageReaction(chatMessageReaction: ChatMessageReaction?, messageReported: ChatMessageReported?) {
        if (chatMessageReaction == null && messageReported == null) {
            messageReaction.visibility = View.GONE
        } else {
            messageReaction.visibility = View.VISIBLE
        }
        if(messageReported != null) {
            // message reported by the other user
            messageReaction.setImageResource(R.drawable.ic_report_problem)
            messageReaction.setOnClickListener {
                sentMessageActionListener.onClickError("This message is reported by other user")
            }
        }
        else {
            messageReaction.setOnClickListener(null)
            // reaction on message by other user
            when(chatMessageReaction?.reaction) {
                ReactionOnMessage.LIKE -> Glide.with(messageReaction).load(R.drawable.ic_like_2).into(messageReaction)
                ReactionOnMessage.DISLIKE -> Glide.with(messageReaction).load(R.drawable.dislike_gif).into(messageReaction)
                else -> {}
            }
        }
    }

    /**
     * Picks the furthest stage reached: read beats delivered, which beats sent, and with none set
     * the clock shows. For example, sent and delivered set but read null gives the double tick.
     */
    fun setMessageStatus(creationTimestamp: Timestamp, sentTimestamp: Timestamp?, deliveredTimestamp: Timestamp?, readTimestamp: Timestamp?) {
        if (readTimestamp != null) {
            messageStatus.setImageResource(R.drawable.ic_double_blue_tick)
        } else if (deliveredTimestamp != null){
            messageStatus.setImageResource(R.drawable.ic_double_tick)
        } else if (sentTimestamp != null) {
            messageStatus.setImageResource(R.drawable.ic_single_tick)
        } else {
            messageStatus.setImageResource(R.drawable.ic_clock)
        }
    }
}

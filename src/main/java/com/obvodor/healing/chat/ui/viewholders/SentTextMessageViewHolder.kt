/*
 * Binds a message the user sent into a RecyclerView row: body text, formatted creation time, a
 * reaction or error icon that share one ImageView, a status icon chosen from the timestamps, and
 * any media through a MediaInChatMessageViewHolder kept in a field. setSentTextChatMessageModel
 * runs the steps in a fixed order: reaction, then status, then media, then error state. Because of
 * that order, an error icon replaces the reaction icon, and the obscene-message case can reuse or
 * create the media helper. Taps on the error icon go to chatMessageActionListener as either an
 * error notice or a retry request.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.chatmessage.MessageErrorType
import com.obvodor.healing.chat.data.models.media.ChatMessageMedia
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.databinding.LayoutChatBoxTextSentBinding
import com.obvodor.healing.databinding.LayoutItemSingleSentMessageBinding
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

class SentTextMessageViewHolder(
    itemBinding: LayoutChatBoxTextSentBinding,
    private val chatMessageActionListener: ChatMessageActionListener,
    private val chatMessageMediaListener: ChatMessageMediaListener?
) : RecyclerView.ViewHolder(itemBinding.root) {

    companion object {
        private const val TAG = "SentTextMessage_VH"
    }

    /**
     * Holds the click action currently attached to the error icon. It is null when the bound
     * message has no error.
     */
    private var errorMessageOnClickListener: View.OnClickListener? = null
    private val sentMessageItemBinding: LayoutItemSingleSentMessageBinding =
        itemBinding.layoutItemSingleSentMessageIncludeLayout
    private val sentTextMessageTv: AppCompatTextView = sentMessageItemBinding.messageTv
    private val messageStatus: ImageView = itemBinding.messageStatus
    private val messageTimestamp: TextView = itemBinding.timestampSent
    private val messageReaction: ImageView = itemBinding.messageReaction
    /**
     * Replaced by setupMediaLayout and by the obscene-error setup, and reset to null when a bound
     * message has no media.
     */
    private var mediaInChatMessageViewHolder: MediaInChatMessageViewHolder? = null

    fun setSentTextChatMessageModel(sentTextChatMessageModel: ChatMessageModel): ChatMessageModel {
        // A null, empty or whitespace-only body hides the text view. For example, "   " hides it.
        if (sentTextChatMessageModel.body.isNullOrEmpty() || sentTextChatMessageModel.body?.isBlank() == true) {
            sentTextMessageTv.visibility = View.GONE
        } else {
            sentTextMessageTv.visibility = View.VISIBLE
            sentTextMessageTv.text = sentTextChatMessageModel.body
        }
        messageTimestamp.text =
            ObvoDorHelpfulFunctions.convertLongTimeToDateAndTimeFormat(sentTextChatMessageModel.creationTimeStamp)
        // Runs before setMessageHasError because both write to messageReaction. When an error
        // exists, that later call overrides the visibility and image set here.
        setMessageReaction(
            sentTextChatMessageModel.reaction
        )
        setMessageStatus(
            sentTextChatMessageModel.creationTimeStamp,
            sentTextChatMessageModel.sentTimeStamp,
            sentTextChatMessageModel.deliveredTimeStamp,
            sentTextChatMessageModel.readTimeStamp
        )
        // Obscene messages skip the normal media setup. setMessageHasError shows the obscene
        // notice in the media container instead.
        if (sentTextChatMessageModel.messageErrorModel?.errorType != MessageErrorType.OBSCENE_MESSAGE) setupMediaLayout(
            sentTextChatMessageModel.messageMediaList,
            sentTextChatMessageModel.messageKey
        )
        setMessageHasError(sentTextChatMessageModel)
        // Returns the same instance it received; this method does not modify the model.
        return sentTextChatMessageModel
    }

    private fun setupMediaLayout(
        messageMediaList: List<ChatMessageMedia>?,
        messageKey: String
    ) {
        if (messageMediaList.isNullOrEmpty()) {
            sentMessageItemBinding.mediaContainer.visibility = View.GONE
            mediaInChatMessageViewHolder = null
        } else {
            mediaInChatMessageViewHolder = MediaInChatMessageViewHolder(
                sentMessageItemBinding.mediaContainer,
                chatMessageMediaListener
            )
            mediaInChatMessageViewHolder?.setupMessageMediaLayout(
                messageMediaList,
                messageKey
            )
        }
    }

    fun setMessageHasError(chatMessageModel: ChatMessageModel) {
        chatMessageModel.messageErrorModel?.let { messageErrorModel ->
            when (messageErrorModel.errorType) {
                MessageErrorType.OBSCENE_MESSAGE -> {
                    // The run block runs whenever the left side is null, which includes the case
                    // where the field holds no helper. In that case a new helper is built over the
                    // media container and stored.
                    mediaInChatMessageViewHolder?.setupMediaMessageIfObscene(messageErrorModel.errorMessage)
                        ?: run {
                            mediaInChatMessageViewHolder = MediaInChatMessageViewHolder(
                                sentMessageItemBinding.mediaContainer,
                                chatMessageMediaListener
                            ).apply {
                                setupMediaMessageIfObscene(messageErrorModel.errorMessage)
                            }
                        }
                    errorMessageOnClickListener = View.OnClickListener {
                        // For obscene messages a tap only reports a fixed message and offers no
                        // retry.
                        chatMessageActionListener.onClickError("Sending obscene message is not allowed")
                    }
                }

                else -> {
                    errorMessageOnClickListener = View.OnClickListener {
                        // Any other error type turns the icon into a retry button that passes the
                        // whole model back to the listener.
                        chatMessageActionListener.retryToSendThisMessage(chatMessageModel)
                    }
                }
            }
            // The error icon is shown whatever the reaction is, because it uses the same view as
            // the reaction.
            messageReaction.setOnClickListener(errorMessageOnClickListener)
            messageReaction.setImageResource(R.drawable.ic_error)
            messageReaction.visibility = View.VISIBLE
        } ?: run {
            // Clearing the listener stops a recycled row from keeping a previous message's retry
            // or error action. Visibility then follows whether the raw reaction string is null,
            // not the parsed value.
            messageReaction.setOnClickListener(null)
            errorMessageOnClickListener = null
            messageReaction.visibility =
                if (chatMessageModel.reaction == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Works like the received holder's version, except that REPORTED hides the icon here instead
     * of showing a report image.
     */
    fun setMessageReaction(reaction: String?) {
        val reactionOnMessage = reaction?.let {
            ReactionOnMessage.valueOfString(it)
        }

        if (reactionOnMessage != null) {
            messageReaction.visibility = View.VISIBLE
        } else {
            messageReaction.visibility = View.GONE
        }
        when (reactionOnMessage) {
            ReactionOnMessage.LIKE -> {
                Glide.with(messageReaction).load(R.drawable.ic_like_2).into(messageReaction)
            }

            ReactionOnMessage.DISLIKE -> {
                Glide.with(messageReaction).load(R.drawable.dislike_gif).into(messageReaction)
            }

            ReactionOnMessage.REPORTED -> {
                messageReaction.visibility = View.GONE
            }

            else -> {
                messageReaction.visibility = View.GONE
            }
        }
    }

    /**
     * Picks the icon for the furthest stage reached: read beats delivered, which beats sent. For
     * example, sent=5, delivered=null, read=9 gives the double blue tick. With no timestamps the
     * clock is shown.
     */
    fun setMessageStatus(
        creationTime: Long,
        sentTimestamp: Long? = null,
        deliveredTimestamp: Long? = null,
        readTimestamp: Long? = null
    ) {
        return when {
            readTimestamp != null -> {
                messageStatus.setImageResource(R.drawable.ic_double_blue_tick)
            }

            deliveredTimestamp != null -> {
                messageStatus.setImageResource(R.drawable.ic_double_tick)
            }

            sentTimestamp != null -> {
                messageStatus.setImageResource(R.drawable.ic_single_tick)
            }

            else -> {
                messageStatus.setImageResource(R.drawable.ic_clock)
            }
        }
    }
}

/*
 * Binds a received text message that quotes an earlier one: the quoted sender and text, the new
 * text, the creation time and any reaction badge. setupModel fills the views and keeps the read
 * timestamp. setThisMessageAsReadByUser later reports the message as seen if that timestamp was
 * null. A long press opens a context menu offering like, dislike and report.
 */
package com.obvodor.healing.chat.ui.viewholders

import android.view.ContextMenu
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvodor.healing.R
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.models.chatmessage.ReceivedTextMessageWithReplyModelModel
import com.obvodor.healing.databinding.LayoutReceivedTextMessageWithReplyBinding

class ReceiveTextMessageWithReplyViewHolder(
    private val itemBinding: LayoutReceivedTextMessageWithReplyBinding,
    private val chatMessageActionListener: ChatMessageActionListener? = null

    ): RecyclerView.ViewHolder(itemBinding.root), View.OnCreateContextMenuListener {
    private val rootLayout = itemBinding.receivedTextMessageWithReplyRootLayout

    /**
     * Holds the model's read timestamp, not a send time; null means the message has not been read
     * yet.
     */
    private var messageSend:String? = null
    private var messageDelivered:String? = null

    companion object{
        private const val TAG = "ReceiveTextMessageWithR"
    }


    /**
     * A non-null reaction makes the badge visible before its image is loaded; null hides it, which
     * also clears a badge left over from the view's previous message.
     */
    private fun setMessageReaction(reactionOnMessage: ReactionOnMessage?){
        if (reactionOnMessage!=null){
            itemBinding.messageReactionReceived.visibility = View.VISIBLE
        }
        when(reactionOnMessage){
            ReactionOnMessage.LIKE->{
                Glide.with(itemBinding.messageReactionReceived)
                    .load(R.drawable.ic_like_2)
                    .into(itemBinding.messageReactionReceived)
            }
            ReactionOnMessage.DISLIKE->{
                Glide.with(itemBinding.messageReactionReceived)
                    .load(R.drawable.dislike_gif)
                    .into(itemBinding.messageReactionReceived)
            }
            ReactionOnMessage.REPORTED->{
                itemBinding.messageReactionReceived.setImageResource(R.drawable.ic_report_problem)
            }
            else->{
                itemBinding.messageReactionReceived.visibility = View.GONE
            }
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The adapter position is passed as the group id, so the code that handles the chosen item
        // can tell which message it came from; 101, 102 and 1110 are the item ids it receives.
        menu?.add(adapterPosition,101,1,"❤ Like")
        menu?.add(adapterPosition,102,2,"\uD83D\uDC4E Dislike")
        menu?.add(adapterPosition,1110,7,"⚠ Report")

    }

    /*
    if message has no read timestamp yet, report it as seen; the message id is stored in the item view's tag
     */
    fun setThisMessageAsReadByUser(){
        if (messageSend==null && chatMessageActionListener!=null){
            // The cast needs the item view's tag to be set to the message key as a String before
            // this runs; a missing tag or a tag of another type throws.
            chatMessageActionListener.onMessageSeen(messageKey = itemView.tag as String)
        }
    }
    fun setupModel(model: ReceivedTextMessageWithReplyModelModel){
        setMessageReaction(model.reactionOnMessage)
        itemBinding.timestampReceived.text = model.creationTimeStamp
        messageDelivered = model.deliveredTimeStamp
        messageSend = model.readTimeStamp
        rootLayout.setOnCreateContextMenuListener(this)
        itemBinding.includeMessageLayout.otherUserName.text = model.oldMessageUserName
        itemBinding.includeMessageLayout.otherUserMessage.text = model.oldMessageText
        itemBinding.includeMessageLayout.textMessageTv.text = model.textInTextMessage
    }
}

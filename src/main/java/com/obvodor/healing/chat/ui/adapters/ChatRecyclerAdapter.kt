/*
 * Shows chat messages in a RecyclerView as sent or received text bubbles, backed by a mutable list
 * that the adapter shares with its caller and rewrites in place. updateList compares the current
 * list with a new one using DiffUtil on the main dispatcher, sends the resulting change
 * notifications, and then swaps the list contents. The payload overload of onBindViewHolder
 * handles partial updates, where each payload is a collection of ChatMessageModelExtraPayloads
 * keys. onViewAttachedToWindow marks received messages as read when their views attach.
 */
package com.obvodor.healing.chat.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.obvodor.healing.chat.data.interfaces.ChatMessageActionListener
import com.obvodor.healing.chat.data.interfaces.ChatMessageMediaListener
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageType
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.CREATION_TIME_STAMP
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.DELIVERED_TIME_STAMP
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.ERROR_ON_MESSAGE
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.REACTION_IN_MESSAGE
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.READ_TIME_STAMP
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads.SENT_TIME_STAMP
import com.obvodor.healing.chat.ui.viewholders.ReceivedTextMessageViewHolder
import com.obvodor.healing.chat.ui.viewholders.SentTextMessageViewHolder
import com.obvodor.healing.database.entity.ChatMessageModel
import com.obvodor.healing.databinding.LayoutChatBoxTextReceivedBinding
import com.obvodor.healing.databinding.LayoutChatBoxTextSentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * chatMessageList is never copied, so the list passed in here is the same object that updateList
 * clears and refills.
 */
class ChatRecyclerAdapter(
    private val chatMessageList: MutableList<ChatMessageModel>,
    private val chatMessageActionListener: ChatMessageActionListener,
    private val chatMessageMediaListener: ChatMessageMediaListener? = null
) : RecyclerView.Adapter<ViewHolder>() {


    override fun getItemCount(): Int {
       return chatMessageList.size
    }

    /**
     * The id is the hash of messageKey widened to Long, so two different keys with the same hash
     * get the same id.
     */
    override fun getItemId(position: Int): Long {
        setHasStableIds(true)
         return chatMessageList[position].messageKey.hashCode().toLong()
    }

    /**
     * OTHER messages use the sent layout, so only two view types are ever produced.
     */
    override fun getItemViewType(position: Int): Int {
        return when(ChatMessageType.valueOfString(chatMessageList[position].type)){
            ChatMessageType.SENT -> SENT_TEXT_MESSAGE_VIEW_HOLDER
            ChatMessageType.RECEIVED -> RECEIVED_TEXT_MESSAGE_VIEW_HOLDER
            ChatMessageType.OTHER -> SENT_TEXT_MESSAGE_VIEW_HOLDER
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         try {
            // The view is tagged with the message key so other code can find which message a view
            // shows.
            holder.itemView.tag = chatMessageList[position].messageKey
            when(holder){
                is SentTextMessageViewHolder ->  holder.setSentTextChatMessageModel(chatMessageList[position])
                is ReceivedTextMessageViewHolder ->  holder.setReceivedTextChatMessageModel(chatMessageList[position])
             }
        }catch (e:Exception){
            e.toString()
            holder.toString()
        }
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // Any unknown view type falls back to the sent layout. Every holder receives both
        // listeners, and the media listener may be null.
        return when(viewType){
            SENT_TEXT_MESSAGE_VIEW_HOLDER ->  SentTextMessageViewHolder(
                LayoutChatBoxTextSentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), chatMessageActionListener, chatMessageMediaListener
            )
            RECEIVED_TEXT_MESSAGE_VIEW_HOLDER ->  ReceivedTextMessageViewHolder(
                LayoutChatBoxTextReceivedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), chatMessageActionListener, chatMessageMediaListener
            )
             else -> {SentTextMessageViewHolder(
                LayoutChatBoxTextSentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), chatMessageActionListener, chatMessageMediaListener
            )}

        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
         super.onViewAttachedToWindow(holder)
        // This runs on every attach, including when a view scrolls back into sight, so
        // setThisMessageAsReadByUser can be called many times for the same message.
        if (holder is ReceivedTextMessageViewHolder){
            holder.setThisMessageAsReadByUser()
        }
    }

    suspend fun updateList(newList: List<ChatMessageModel>) {
        withContext(Dispatchers.Main){
             // ChatDiffCallback is given this same list object, so the diff has to be computed and
             // dispatched before the list is cleared. Clearing first would leave the old side
             // empty.
             val diffCallback = ChatDiffCallback(chatMessageList, newList)
            DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this@ChatRecyclerAdapter)
            // The list is refilled in place rather than replaced, which keeps the caller's
            // reference in step with what the adapter shows.
            chatMessageList.clear()
            chatMessageList.addAll(newList)
         }
    }

    /**
     * Payloads that are not collections are skipped. With no payloads at all, the call goes to
     * super, which does a full bind. For example, a payload set of READ_TIME_STAMP and
     * REACTION_IN_MESSAGE on a sent message calls setMessageStatus and then setMessageReaction.
     */
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Partial rebind: only the changed parts of the message are updated
        if(payloads.isNotEmpty()){
            payloads.forEach {
                if(it is Collection<*>){
                    it.forEach { payload ->
                        when(payload){
                            // Any one of the timestamp keys rewrites all four timestamps. Received
                            // holders ignore these keys.
                            CREATION_TIME_STAMP, SENT_TIME_STAMP, DELIVERED_TIME_STAMP, READ_TIME_STAMP->{
                                when(holder){
                                    is SentTextMessageViewHolder -> holder.setMessageStatus(
                                        creationTime = chatMessageList[position].creationTimeStamp,
                                        sentTimestamp = chatMessageList[position].sentTimeStamp,
                                        deliveredTimestamp = chatMessageList[position].deliveredTimeStamp,
                                        readTimestamp = chatMessageList[position].readTimeStamp)
                                }
                            }
                            // Reactions are applied to both sent and received holders.
                            REACTION_IN_MESSAGE -> {
                                when(holder){
                                    is SentTextMessageViewHolder -> holder.setMessageReaction(reaction = chatMessageList[position].reaction)
                                    is ReceivedTextMessageViewHolder -> holder.setMessageReaction(reaction = chatMessageList[position].reaction)
                                }
                            }
                            // Error state is shown only on sent holders.
                            ERROR_ON_MESSAGE -> {
                                when(holder){
                                    is SentTextMessageViewHolder -> holder.setMessageHasError(
                                        chatMessageModel = chatMessageList[position])
                                }
                            }
                         }
                    }
                }
            }
        }else
            super.onBindViewHolder(holder, position, payloads)
    }
     companion object {
        private const val TAG = "ChatRecyclerAdapter"
         /**
          * These view type ids are returned by getItemViewType and matched in onCreateViewHolder.
          */
         const val SENT_TEXT_MESSAGE_VIEW_HOLDER = 1
         const val RECEIVED_TEXT_MESSAGE_VIEW_HOLDER = 2
     }

}

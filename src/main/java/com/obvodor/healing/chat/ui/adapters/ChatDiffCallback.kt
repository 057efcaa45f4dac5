/*
 * Compares an old and a new list of chat message models for RecyclerView's DiffUtil. Two entries
 * count as the same item when their runtime class and messageKey agree, and their contents match
 * by equals. For changed items, a list of payload flags names the fields that differ, so the
 * adapter can update only part of a row. Each comparison catches any exception, such as an index
 * out of range, and answers false or null, so DiffUtil treats the row as different or rebinds it
 * fully.
 */
package com.obvodor.healing.chat.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageType
import com.obvodor.healing.database.entity.ChatMessageModel

class ChatDiffCallback(
    private val oldChatMessageModelsList: List<ChatMessageModel>,
    private val newChatMessageModelsList: List<ChatMessageModel>,
) : DiffUtil.Callback() {
    companion object{
        private const val TAG = "ChatDiffCallback"
    }
    override fun getOldListSize() = oldChatMessageModelsList.size

    override fun getNewListSize() = newChatMessageModelsList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            // Checking the class first keeps models of different runtime classes that share a key
            // from being matched as one item.
            oldChatMessageModelsList[oldItemPosition].javaClass == newChatMessageModelsList[newItemPosition].javaClass &&
                    oldChatMessageModelsList[oldItemPosition].messageKey == newChatMessageModelsList[newItemPosition].messageKey
        } catch (e: Exception) {
            e.message
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            // DiffUtil calls getChangePayload only for pairs where this returns false.
            oldChatMessageModelsList[oldItemPosition] == newChatMessageModelsList[newItemPosition]
        } catch (e: Exception) {
            e.message
            false
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return try {
            val oldChatMessageModel = oldChatMessageModelsList[oldItemPosition]
            val newChatMessageModel = newChatMessageModelsList[newItemPosition]
            // Several flags can be collected at once: a message that was delivered and read since
            // the old list yields DELIVERED_TIME_STAMP and READ_TIME_STAMP.
            val list = arrayListOf<ChatMessageModelExtraPayloads>()

            // The type string of the old model decides which fields are compared; any type other
            // than SENT or RECEIVED returns null here.
            when (ChatMessageType.valueOfString(oldChatMessageModel.type)) {
                ChatMessageType.SENT -> {
                    if (oldChatMessageModel.sentTimeStamp != newChatMessageModel.sentTimeStamp) {
                        list.add(ChatMessageModelExtraPayloads.SENT_TIME_STAMP)
                    }
                    if (oldChatMessageModel.deliveredTimeStamp != newChatMessageModel.deliveredTimeStamp) {
                        list.add(ChatMessageModelExtraPayloads.DELIVERED_TIME_STAMP)
                    }
                    if (oldChatMessageModel.readTimeStamp != newChatMessageModel.readTimeStamp) {
                        list.add(ChatMessageModelExtraPayloads.READ_TIME_STAMP)
                    }
                    if (oldChatMessageModel.reaction != newChatMessageModel.reaction) {
                        list.add(ChatMessageModelExtraPayloads.REACTION_IN_MESSAGE)
                    }
                    if (oldChatMessageModel.messageErrorModel != newChatMessageModel.messageErrorModel) {
                        list.add(ChatMessageModelExtraPayloads.ERROR_ON_MESSAGE)
                    }
                }
                // Received messages only report reaction changes; timestamp or error differences
                // fall back to a full rebind.
                ChatMessageType.RECEIVED -> {
                    if (oldChatMessageModel.reaction != newChatMessageModel.reaction) {
                        list.add(ChatMessageModelExtraPayloads.REACTION_IN_MESSAGE)
                    }
                }
                else -> return null
            }
            // Returning null rather than an empty list makes a pair that differs only in unchecked
            // fields get a full rebind.
            return if (list.isEmpty()) null else list
        } catch (e: Exception) {
            e.message
            null
        }
    }
}

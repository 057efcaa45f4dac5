package com.obvodor.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.healing.chat.ui.adapters.ChatMessageModelExtraPayloads
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageType

/**
 * Diffs two chat message lists for the inbox adapter; items match by message key and changes are
 * reported as payload lists.
 */
class InboxChatDiffCallback(
    private val oldChatMessageModelsList: List<ChatMessage>,
    private val newChatMessageModelsList: List<ChatMessage>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldChatMessageModelsList.size

    override fun getNewListSize(): Int = newChatMessageModelsList.size

    /**
     * The areContentsTheSame() method does a content check to find whether the existing data has the same contents
     * as the new data. If the result is true  onBindViewHolder(ViewHolder, int) is called to set the updated contents
     * for this particular item.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position outside either list counts as changed content instead of crashing the diff.
        return try {
            // Relies on ChatMessage equality, so any differing field triggers a rebind.
            oldChatMessageModelsList[oldItemPosition] == newChatMessageModelsList[newItemPosition]
        } catch (e: Exception) {
            e.toString()
            false
        }
    }

    /**
     * The areItemsTheSame() method is called to identify whether two objects represents the same Item or not. If this
     * returns true then areContentsTheSame() method is called to do a content check for the given two items.
     * Since it's a content check, even if two objects have different hashcodes, the areContentsTheSame() method
     * may return true if the content is same.
     *
     * If both the methods returns true then onBindViewHolder(ViewHolder, int) is not called and no animation takes
     * place. Hence if you intend to override the default item animations, make sure that adapter objects return true
     * for method areContentsTheSame()
     *
     * Two messages are the same item when their message keys match
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // An index error makes the items count as different, so the row is removed and inserted
        // rather than updated.
        try {
            val oldChatMessageModel = oldChatMessageModelsList[oldItemPosition]
            val newChatMessageModel = newChatMessageModelsList[newItemPosition]

            // Messages with equal keys are treated as one row even if every other field differs.
            return oldChatMessageModel.messageKey == newChatMessageModel.messageKey
        } catch (e: Exception) {
            e.toString()
        }

        return false
    }

    // getChangePayload() method is responsible for retrieving the changed data in cases where the areItemsTheSame() returns true
    // Generally when the Adaptor detects that the item is already present, the implementation will return null for the payload
    // Since, we will effect check for some sort of UI updates related to the contents inside the items
    // Hence, we will be returning our custom values in the getChangePayload method, the corresponding ViewHolder can bind it respectively
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // Returns a list of the fields that changed so the view holder can update only those
        // parts; an empty list means no tracked field changed.
        return try {
            val changePayloadList: MutableList<Any> = ArrayList()
            val oldChatMessageModel = oldChatMessageModelsList[oldItemPosition]
            val newChatMessageModel = newChatMessageModelsList[newItemPosition]

            // The payload is chosen by the new message type; a type change between lists is not
            // compared.
            when (newChatMessageModel.type) {
                // Sent messages also track creation, sent, delivered and read timestamps and error
                // state, because their status indicators depend on them.
                ChatMessageType.SENT -> {
                    if (oldChatMessageModel.creationTimestamp != newChatMessageModel.creationTimestamp) changePayloadList.add(
                        ChatMessageModelExtraPayloads.CREATION_TIME_STAMP
                    )

                    if (oldChatMessageModel.sentTimestamp != newChatMessageModel.sentTimestamp) changePayloadList.add(
                        ChatMessageModelExtraPayloads.SENT_TIME_STAMP
                    )

                    if (oldChatMessageModel.deliveredTimestamp != newChatMessageModel.deliveredTimestamp) changePayloadList.add(
                        ChatMessageModelExtraPayloads.DELIVERED_TIME_STAMP
                    )

                    if (oldChatMessageModel.readTimestamp != newChatMessageModel.readTimestamp) changePayloadList.add(
                        ChatMessageModelExtraPayloads.READ_TIME_STAMP
                    )

                    if (oldChatMessageModel.messageReaction != newChatMessageModel.messageReaction) changePayloadList.add(
                        ChatMessageModelExtraPayloads.REACTION_IN_MESSAGE
                    )

                    if (oldChatMessageModel.messageReported != newChatMessageModel.messageReported) changePayloadList.add(
                        ChatMessageModelExtraPayloads.REPORT_ON_MESSAGE
                    )

                    if (oldChatMessageModel.messageError != newChatMessageModel.messageError) changePayloadList.add(
                        ChatMessageModelExtraPayloads.ERROR_ON_MESSAGE
                    )

                    return changePayloadList
                }

                // Received messages only track reaction and report changes.
                ChatMessageType.RECEIVED -> {
                    if (oldChatMessageModel.messageReaction != newChatMessageModel.messageReaction) changePayloadList.add(
                        ChatMessageModelExtraPayloads.REACTION_IN_MESSAGE
                    )

                    if (oldChatMessageModel.messageReported != newChatMessageModel.messageReported) changePayloadList.add(
                        ChatMessageModelExtraPayloads.REPORT_ON_MESSAGE
                    )

                    return changePayloadList
                }

                else -> return null
            }
        } catch (e: Exception) {
            // On an exception the payload falls back to null, which means a full rebind.
            e.message
        }

        return null
    }

    companion object {
        private const val TAG = "InboxChatDiffCallback"
    }
}

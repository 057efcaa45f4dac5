/*
 * Compares two snapshots of the inbox feed for DiffUtil, which asks areItemsTheSame first, then
 * areContentsTheSame for matched pairs, and getChangePayload only for matched pairs whose contents
 * differ. The lists hold Any, so every check starts from the runtime class. Each method reads by
 * position inside try, and any exception yields the answer that treats the pair as changed: false,
 * or a null payload.
 */
package com.obvodor.inbox.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.inbox.data.models.InboxFeedItemModel

/**
 * Diffs two inbox feed snapshots of mixed model types: inbox rows match by inbox key, other rows
 * by class, and contents by the model's equals.
 */
class InboxFeedDiffCallBack(
    private val oldFeedList: List<Any>,
    private val newFeedList: List<Any>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldFeedList.size

    override fun getNewListSize(): Int = newFeedList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            val oldItem = oldFeedList[oldItemPosition]
            val newItem = newFeedList[newItemPosition]
            // Checking the class first means the cast below always succeeds for inbox rows, and
            // rows of different types never match.
            if (oldItem::class.java != newItem::class.java) {
                return false
            }
            // An inbox row keeps its identity while its text or counts change because only
            // inboxUID is compared; any other row matches only an equal row.
            when (oldItem) {
                is InboxFeedItemModel -> oldItem.inboxUID == (newItem as InboxFeedItemModel).inboxUID
                else -> oldItem == newItem
            }
        } catch (e: Exception) {
            false
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            // Relies on the models' equals, so for inbox rows any differing property marks the row
            // as changed.
            oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The adapter applies each payload as one field update, so a payload is sent only when exactly
     * one shown field changed; any other change returns null, which rebinds the whole row.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return try {
            val oldItem = oldFeedList[oldItemPosition]
            val newItem = newFeedList[newItemPosition]
            // Only inbox rows get field payloads; other types always get a full rebind.
            if (oldItem !is InboxFeedItemModel || newItem !is InboxFeedItemModel) {
                return null
            }
            val changed = ArrayList<InboxFeedItemChangePayload>()
            if (oldItem.inboxUserName != newItem.inboxUserName) changed.add(InboxFeedItemChangePayload.USER_NAME)
            if (oldItem.inboxUserImageUrl != newItem.inboxUserImageUrl) changed.add(InboxFeedItemChangePayload.USER_IMAGE)
            if (oldItem.inboxUserHealingStatus != newItem.inboxUserHealingStatus) changed.add(InboxFeedItemChangePayload.USER_HEALING_STATUS)
            // Text and media flag share one payload, so a change to both still adds a single
            // entry.
            if (oldItem.lastMessageText != newItem.lastMessageText || oldItem.isMessageContainsMediaItem != newItem.isMessageContainsMediaItem) {
                changed.add(InboxFeedItemChangePayload.LAST_MESSAGE_TEXT)
            }
            if (oldItem.lastMessageTimeStamp != newItem.lastMessageTimeStamp) changed.add(InboxFeedItemChangePayload.LAST_MESSAGE_TIME_STAMP)
            if (oldItem.unReadMessageCount != newItem.unReadMessageCount) changed.add(InboxFeedItemChangePayload.UNREAD_MESSAGE_COUNT)
            // Copies the seven tracked values from newItem onto oldItem; the copy equals newItem
            // only when every untracked property already matched.
            val onlyShownFieldsChanged = oldItem.copy(
                inboxUserName = newItem.inboxUserName,
                inboxUserImageUrl = newItem.inboxUserImageUrl,
                inboxUserHealingStatus = newItem.inboxUserHealingStatus,
                lastMessageText = newItem.lastMessageText,
                isMessageContainsMediaItem = newItem.isMessageContainsMediaItem,
                lastMessageTimeStamp = newItem.lastMessageTimeStamp,
                unReadMessageCount = newItem.unReadMessageCount
            ) == newItem
            // Example: unReadMessageCount goes from 2 to 3 and nothing else differs, so changed
            // holds only UNREAD_MESSAGE_COUNT and that is returned; if inboxUserName changed too,
            // size is 2 and null is returned.
            if (changed.size == 1 && onlyShownFieldsChanged) changed[0] else null
        } catch (e: Exception) {
            null
        }
    }
}

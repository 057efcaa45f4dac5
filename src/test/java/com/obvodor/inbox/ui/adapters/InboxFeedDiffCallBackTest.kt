/*
 * Tests the list diff callback for inbox rows. row fills every field with a default, so each case
 * changes only the fields it names. Items match on inbox key and row type. The payload is the
 * changed field's payload only when exactly one shown field differs; it is null when several
 * fields change or when otherUserKey changes.
 */
package com.obvodor.inbox.ui.adapters

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.models.InboxFeedItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Inbox rows match by inbox key; a change of exactly one shown field is sent as that field's
 * payload, any other change rebinds the whole row.
 */
class InboxFeedDiffCallBackTest {
    private fun row(uid: String, name: String = "Asha", unread: Int = 0, otherUserKey: String? = "u1") =
        InboxFeedItemModel(
            inboxUID = uid, inboxUserName = name, inboxUserAs = InSessionUserType.HEALEE,
            unReadMessageCount = unread, lastMessageText = "hello", otherUserKey = otherUserKey
        )

    @Test
    fun oneShownFieldChangedIsSentAsItsPayload() {
        val diff = InboxFeedDiffCallBack(listOf(row("i1")), listOf(row("i1", unread = 3)))
        assertTrue(diff.areItemsTheSame(0, 0))
        assertFalse(diff.areContentsTheSame(0, 0))
        // Only the unread count differs, 0 against 3, so its payload is sent.
        assertEquals(InboxFeedItemChangePayload.UNREAD_MESSAGE_COUNT, diff.getChangePayload(0, 0))
    }

    @Test
    fun severalOrHiddenFieldsChangedRebindTheWholeRow() {
        assertNull(InboxFeedDiffCallBack(listOf(row("i1")), listOf(row("i1", name = "Ravi", unread = 1))).getChangePayload(0, 0))
        assertNull(InboxFeedDiffCallBack(listOf(row("i1")), listOf(row("i1", otherUserKey = "u2"))).getChangePayload(0, 0))
    }

    @Test
    fun otherInboxOrOtherRowTypeIsAnotherItem() {
        // The new list holds a row and a plain String; an inbox row never matches the String, even
        // at the same position.
        val diff = InboxFeedDiffCallBack(listOf(row("i1"), row("i2")), listOf(row("i2"), "loading"))
        assertFalse(diff.areItemsTheSame(0, 0))
        // Old i2 matches new i2 by inbox key, even though the two sit at different positions.
        assertTrue(diff.areItemsTheSame(1, 0))
        assertFalse(diff.areItemsTheSame(1, 1))
    }
}

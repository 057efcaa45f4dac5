/*
 * Tests the inbox's Room DAOs on a fresh in-memory database, which is closed after each test.
 * Messages are built from CREATED event data, inserted, then updated by the delivered, read and
 * reaction calls, and read back through the single-message query and the per-inbox flow. Unseen
 * messages are checked through a count per inbox and a flow that counts inboxes.
 */
package com.obvodor.inbox.data.local

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.inbox.data.local.entities.UnseenMessage
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.data.models.message.ChatMessageReaction
import com.obvodor.inbox.data.models.message.ChatMessageType
import java.sql.Timestamp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

/**
 * Messages stored in Room through the inbox DAOs: a CREATED message keeps its first copy, DELIVERED
 * and READ set their time once, a reaction survives the column converter, and unseen messages
 * are counted per inbox.
 */
@RunWith(AppTestRunner::class)
class InboxDatabaseTest {
    /**
     * allowMainThreadQueries lets the runBlocking test bodies call the DAOs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), InboxDatabase::class.java
    ).allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /**
     * Builds only the data part of an event. Its sender, other, differs from the me that the tests
     * pass to createFromCreatedEvent, and the tests expect the resulting message type to be
     * RECEIVED.
     */
    private fun createdEvent(messageKey: String, text: String) = JSONObject(
        mapOf(
            "up" to JSONObject(mapOf("uk" to "other")),
            "mp" to JSONObject(mapOf("ik" to "inbox1", "mk" to messageKey, "ct" to 1000L, "tct" to text))
        )
    )

    @Test
    fun createdThenDeliveredThenReadKeepsFirstTimes() = runBlocking {
        val dao = db.inboxMessageDao()
        val message = ChatMessage.createFromCreatedEvent("me", createdEvent("m1", "hello"))
        assertEquals(ChatMessageType.RECEIVED, message.type)
        dao.insertNewChatMessageWithTransaction(message)
        // a second CREATED for the same key does not replace the stored copy
        dao.insertNewChatMessageWithTransaction(ChatMessage.createFromCreatedEvent("me", createdEvent("m1", "changed")))

        dao.markAsDelivered("inbox1", "m1", Timestamp(2000))
        // The second delivered time, 2500, is ignored because a time is already set, so 2000
        // stays.
        dao.markAsDelivered("inbox1", "m1", Timestamp(2500))
        // Marking a message delivered leaves its read time unset.
        assertNull(dao.getReadTimestampForThisMessage("inbox1", "m1"))
        dao.markAsRead("inbox1", "m1", Timestamp(3000))
        // As with delivery, the later read time 3500 does not replace 3000.
        dao.markAsRead("inbox1", "m1", Timestamp(3500))

        val stored = dao.getThisMessageFromThisInbox("inbox1", "m1")!!
        // The body is still hello rather than changed, which shows the duplicate insert was
        // dropped.
        assertEquals("hello", stored.messageBody)
        assertEquals(2000L, stored.deliveredTimestamp!!.time)
        assertEquals(3000L, stored.readTimestamp!!.time)
        // The per-inbox flow lists m1 exactly once, so the duplicate CREATED added no row.
        assertEquals(listOf("m1"), dao.getThisInboxWiseMessagesFlow("inbox1", 0).first().map { it.messageKey })
    }

    @Test
    fun reactionIsStoredAndReadBack() = runBlocking {
        val dao = db.inboxMessageDao()
        dao.insertNewChatMessageWithTransaction(ChatMessage.createFromCreatedEvent("me", createdEvent("m2", "hi")))
        // The reaction is built from t, which names the enum value, and rct, which holds the time.
        val reaction = ChatMessageReaction.createFromJson(JSONObject(mapOf("t" to "DISLIKE", "rct" to 5000L)))
        assertNotNull(reaction)
        dao.markAsReacted("inbox1", "m2", reaction!!)
        val stored = dao.getThisMessageFromThisInbox("inbox1", "m2")!!
        // The reaction comes back through the column converter with both its enum value and its
        // 5000 ms time.
        assertEquals(ReactionOnMessage.DISLIKE, stored.messageReaction!!.reaction)
        assertEquals(5000L, stored.messageReaction!!.timestamp!!.time)
        // createFromJson returns null for an object without those fields, so callers must handle
        // null.
        assertNull(ChatMessageReaction.createFromJson(JSONObject()))
    }

    @Test
    fun unseenMessagesCountPerInbox() = runBlocking {
        val dao = db.inboxUnseenMessageDao()
        dao.insertWithTransaction(UnseenMessage("inbox1", "m1"))
        // The same inbox and message pair is inserted twice, once in a transaction and once
        // directly, but it is counted once. inbox1 holds m1 and m2, which gives 2.
        dao.insert(UnseenMessage("inbox1", "m1"))
        dao.insert(UnseenMessage("inbox1", "m2"))
        dao.insert(UnseenMessage("inbox2", "m3"))
        assertEquals(2, dao.getMessageCount("inbox1"))
        // This flow counts inboxes, not messages: inbox1 and inbox2 give 2 even though they hold
        // three messages.
        assertEquals(2, dao.unseenInboxesCountFlow().first())
        dao.deleteThisMessageFromUnseenMessages("inbox2", "m3")
        assertEquals(1, dao.unseenInboxesCountFlow().first())
        // Deleting inbox2's only message takes it out of the inbox count and leaves its own count
        // at 0.
        assertEquals(0, dao.getMessageCount("inbox2"))
    }
}

/*
 * Runs the inbox class against a realtime channel that the test drives, with an in-memory Room
 * database and an IO scope. The test pushes a CREATED event and polls the DAO until the message is
 * stored. It then polls the channel's upstream list until a DELIVERED acknowledgement appears, and
 * finally pushes READ and polls for the read time. The inbox collects events in its own coroutines
 * on scope, so each step is a poll every 20 ms with a 5 second timeout rather than a direct call.
 * close cancels the scope before closing the database, so collectors stop before the database they
 * write to goes away.
 */
package com.obvodor.inbox.data

import androidx.room.Room
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.auth.data.enums.ABTestingType
import com.obvodor.auth.data.enums.UserType
import com.obvodor.auth.data.models.ObvoDorUser
import com.obvodor.auth.data.repos.AuthStateEmitter
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.inbox.data.local.InboxDatabase
import com.obvodor.inbox.data.models.message.ChatMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The inbox~message channel as ObvoDorInbox consumes it: a CREATED event from the other user is
 * stored as a received message and acknowledged upstream as DELIVERED; a READ event marks it read.
 */
@RunWith(AppTestRunner::class)
class ObvoDorInboxRealtimeTest {
    /**
     * allowMainThreadQueries lets the runBlocking test body call the DAO directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), InboxDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * With SupervisorJob, one failed child does not cancel the other coroutines the inbox starts
     * here; close cancels them all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The realtime channel: events pushed by the test, events emitted upstream recorded. */
    private class Channel : RealtimeEventEmitter {
        // replay = 8 keeps emitted events for a collector that subscribes after the emit, so the
        // test need not wait for the inbox's collectors to start on the IO threads.
        val incoming = MutableSharedFlow<Pair<JSONObject, JSONObject>>(replay = 8)
        // The inbox's coroutines write this list and the test thread reads it, so both sides lock
        // on the list itself.
        val upstream = mutableListOf<Pair<JSONObject, JSONObject>>()
        override suspend fun emitEventForAppOnly(attributes: JSONObject, data: JSONObject) {}
        override suspend fun emitEventForOnlyServer(attributes: JSONObject, data: JSONObject) =
            Result.failure<JSONObject>(UnsupportedOperationException())
        override suspend fun emitEventToServer(attributes: JSONObject, data: JSONObject) {
            synchronized(upstream) { upstream.add(attributes to data) }
        }
        // Filters only on the source attribute and ignores the data filters map, so every
        // subscriber on a source receives every event from that source.
        override fun getRealtimeEventsFlow(source: String, dataFiltersMap: HashMap<String, Any>) =
            incoming.filter { it.first.optString("source") == source }
        override fun getRealtimeEventsForAppOnly(source: String, dataFiltersMap: HashMap<String, Any>) =
            getRealtimeEventsFlow(source, dataFiltersMap)
    }

    /**
     * Collects whatever the inbox reports as a crash; the test ends by asserting that this list is
     * empty.
     */
    private val crashes = mutableListOf<Throwable>()
    private val crashlytics = object : ObvoDorCrashlytics {
        override fun initialize(userKey: String) {}
        override fun recordRunTimeExceptionCrash(e: Throwable) { crashes.add(e) }
        override fun logCustomCrashString(key: String, value: String) {}
        override fun logMessage(message: String) {}
    }

    /**
     * Stands for a healee who is already signed in with key me; the DELIVERED acknowledgement must
     * carry this key as up.uk.
     */
    private val signedIn = object : AuthStateEmitter {
        override val currentAppUserFlow: StateFlow<ObvoDorUserResource<ObvoDorUser>> = MutableStateFlow(
            ObvoDorUserResource.Success(
                ObvoDorUser(
                    userKey = "me", userType = UserType.HEALEE, phoneNumber = "+910000000000",
                    isInvitedToBeAnExpert = false, isExpert = false, feedByABTesting = ABTestingType.values().first()
                )
            )
        )
    }

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    /**
     * Builds the attributes and data pair the channel carries. The attributes name the event and
     * carry the source the channel filters on. The data holds the sender under up.uk and the
     * message fields under mp.
     */
    private fun event(name: String, mp: Map<String, Any>, from: String) =
        JSONObject(mapOf("name" to name, "location" to "asia_south1", "source" to "inbox~message")) to
            JSONObject(mapOf("up" to JSONObject(mapOf("uk" to from)), "mp" to JSONObject(mp)))

    @Test
    fun createdMessageIsStoredAcknowledgedAndThenRead() = runBlocking {
        val channel = Channel()
        ObvoDorInbox(signedIn, db.inboxMessageDao(), db.inboxUnseenMessageDao(), channel, crashlytics, scope)

        channel.incoming.emit(event("CREATED", mapOf("ik" to "inbox1", "mk" to "m1", "ct" to 1000L, "tct" to "hello"), "other"))
        val stored = withTimeout(5000) {
            var m = db.inboxMessageDao().getThisMessageFromThisInbox("inbox1", "m1")
            // getThisMessageFromThisInbox returns null until the inbox has stored the message;
            // withTimeout bounds the loop at 5 seconds.
            while (m == null) { delay(20); m = db.inboxMessageDao().getThisMessageFromThisInbox("inbox1", "m1") }
            m
        }
        assertEquals("hello", stored.messageBody)
        assertEquals(ChatMessageType.RECEIVED, stored.type)

        val ack = withTimeout(5000) {
            // Reads the list under the same lock the emitter writes under.
            while (synchronized(channel.upstream) { channel.upstream.isEmpty() }) delay(20)
            synchronized(channel.upstream) { channel.upstream.first() }
        }
        assertEquals("DELIVERED", ack.first.getString("name"))
        assertEquals("m1", ack.second.getJSONObject("mp").getString("mk"))
        // The acknowledgement names the message and is sent as the signed-in user me, not as the
        // sender other.
        assertEquals("me", ack.second.getJSONObject("up").getString("uk"))

        // The READ event carries rt 3000 for the same inbox and message.
        channel.incoming.emit(event("READ", mapOf("ik" to "inbox1", "mk" to "m1", "rt" to 3000L), "other"))
        val readAt = withTimeout(5000) {
            var t = db.inboxMessageDao().getReadTimestampForThisMessage("inbox1", "m1")
            while (t == null) { delay(20); t = db.inboxMessageDao().getReadTimestampForThisMessage("inbox1", "m1") }
            t
        }
        assertNotNull(readAt)
        // The stored Timestamp gives back the exact millisecond value that was sent as rt.
        assertEquals(3000L, readAt!!.time)
        assertEquals(emptyList<Throwable>(), crashes)
    }
}

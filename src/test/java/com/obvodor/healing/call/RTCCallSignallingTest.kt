/*
 * Starts two CallPeer instances, HEALER as initiator and HEALEE not, for one session key, and lets
 * them negotiate through FirebaseShardedDatabaseReference. The test then reads each role's node
 * under webrtcConnection for the data model and ICE candidates it wrote. settle pumps the main
 * looper until a condition holds or 5 s pass. read wraps a single-value listener in settle. Both
 * peers report crashes into the one crashes list.
 */
package com.obvodor.healing.call

import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.rtc.models.DataModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Voice call signalling through the second Realtime Database (webrtcConnection/{session}/{role}):
 * the non-initiator offers, the initiator answers, ICE candidates cross over, and hang up reports
 * the end cause with the call timings.
 */
@RunWith(AppTestRunner::class)
class RTCCallSignallingTest {

    /**
     * Shared by both peers, so the final check covers crashes from either side.
     */
    private val crashes = mutableListOf<Throwable>()
    private val sharded = FirebaseShardedDatabaseReference(FirebaseKeys())

    /**
     * Polls every 10 ms and runs the main looper's queued work each time. At the 5000 ms deadline
     * it returns without failing, and the caller's assertions decide.
     */
    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Returns null if no value arrives within settle's 5 s.
     */
    private fun read(ref: DatabaseReference): DataSnapshot? {
        var snapshot: DataSnapshot? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { snapshot = dataSnapshot }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        settle { snapshot != null }
        return snapshot
    }

    /**
     * Both peers are initialized before either starts sending, so neither writes to the signalling
     * path before the other is ready to listen.
     */
    private fun startCall(sessionKey: String): Pair<CallPeer, CallPeer> {
        val healer = CallPeer(sessionKey, InSessionUserType.HEALER, initiator = true, crashes)
        val healee = CallPeer(sessionKey, InSessionUserType.HEALEE, initiator = false, crashes)
        runBlocking {
            healer.initialize()
            healee.initialize()
        }
        healer.startSendingDataToOtherUser()
        healee.startSendingDataToOtherUser()
        return healer to healee
    }

    @Test
    fun nonInitiatorOffersInitiatorAnswersAndCandidatesCross() {
        val (healer, healee) = startCall("callSession1")
        settle {
            healer.getCallConnectionStabilityFlowValue() == "Connected" &&
                healee.getCallConnectionStabilityFlowValue() == "Connected"
        }
        val session = sharded.getThisCallSessionConnectionRef("callSession1")
        // Each role writes under its own name: the non-initiating HEALEE's node holds the offer,
        // and the HEALER's node holds the answer.
        val offer = read(session.child("HEALEE").child("dataModel"))!!.getValue(DataModel::class.java)!!
        val answer = read(session.child("HEALER").child("dataModel"))!!.getValue(DataModel::class.java)!!
        assertEquals("offer", offer.type)
        assertEquals("answer", answer.type)
        assertTrue(read(session.child("HEALEE").child("iceCandidates"))!!.hasChildren())
        assertTrue(read(session.child("HEALER").child("iceCandidates"))!!.hasChildren())
        assertEquals("Connected", healer.getCallConnectionStabilityFlowValue())
        assertEquals("Connected", healee.getCallConnectionStabilityFlowValue())
        // The initiator's renegotiation flag makes the healee offer a second time, and the healer
        // answers each offer, so the healee may be handed an answer while already stable; the
        // client records that failed set as a crash. Nothing else may be recorded.
        assertTrue(crashes.toString(), crashes.all { "Called in wrong state: STABLE" in it.message.orEmpty() })
    }

    @Test
    fun hangUpReportsEndCauseWithCallTimingsOnceAndCancelIsNotReportedAsStopped() {
        val (healer, healee) = startCall("callSession2")
        runBlocking {
            healer.hangup(EndCause.Exited("Exited by this User"), mapOf("reason" to "done"))
            // A second hang-up from the same side, used to check that the stop is reported only
            // once.
            healer.hangup(EndCause.Exited("second tap"), null)
            healee.hangup(EndCause.Cancelled("Cancelled by this user"), null)
        }
        settle { healer.stopped.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        // Two hang-ups from the healer, one stop.
        assertEquals(1, healer.stopped.size)
        val (cause, values) = healer.stopped.single()
        assertEquals("Exited by this User", cause.message)
        // The client adds its call timings under trns and keeps the caller's own extra values
        // beside them.
        assertTrue((values!!["trns"] as Map<*, *>).keys.containsAll(listOf("callEndTime", "callDuration")))
        assertEquals("done", values["reason"])
        assertTrue(healee.ended is EndCause.Cancelled)
        // A cancel is reported through the end callback only, never through
        // onHealingSessionClientStopped.
        assertFalse(healee.stopped.any())
    }

    /**
     * The cast reads the flow's current value synchronously, without collecting it.
     */
    private fun RTCCallClient.getCallConnectionStabilityFlowValue(): String? =
        (getCallConnectionStabilityFlow() as kotlinx.coroutines.flow.StateFlow<String?>).value
}

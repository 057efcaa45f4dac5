package com.obvodor.healing.call

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.receivers.AudioDeviceStateReceiver
import com.obvodor.healing.call.data.receivers.BluetoothDeviceEventReceiver
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.DataModel
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceServer
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Voice call signalling through the second Realtime Database (webrtcConnection/{session}/{role}):
 * the non-initiator offers, the initiator answers, ICE candidates cross over, and hang up reports
 * the end cause with the call timings.
 */
@RunWith(AppTestRunner::class)
class RTCCallSignallingTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val crashes = mutableListOf<Throwable>()
    private val crashlytics = object : ObvoDorCrashlytics {
        override fun initialize(userKey: String) {}
        override fun recordRunTimeExceptionCrash(e: Throwable) { crashes += e }
        override fun logCustomCrashString(key: String, value: String) {}
        override fun logMessage(message: String) {}
    }
    private val ntsTokenApi = object : NTSTokenApi {
        override suspend fun requestNTSToken(): Result<Example> =
            Result.success(Example("u", "p", listOf(IceServer("stun:127.0.0.1:3478", "", "", ""))))
    }
    private val recordingFactory = object : CallRecordingClient.Factory {
        override fun create(sessionKey: String, inSessionUserType: InSessionUserType): CallRecordingClient =
            throw AssertionError("recording is off in these calls")
    }
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val sharded = FirebaseShardedDatabaseReference(FirebaseKeys())

    private inner class TestCallClient(sessionKey: String, type: InSessionUserType, initiator: Boolean) :
        RTCCallClient(
            sharded, recordingFactory, crashlytics, ntsTokenApi, scope,
            CallAudioManagerClient(
                ObvoDorVibratorManager(context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator),
                CallAudioManager(
                    context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, BluetoothDeviceEventReceiver(context),
                    AudioDeviceStateReceiver(context), context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager
                )
            ),
            context, sessionKey, type, initiator, false,
        ) {
        val stopped = mutableListOf<Pair<EndCause, Map<String, Any?>?>>()
        var ended: EndCause? = null
        override suspend fun onHealingSessionCallStarted(callStartTime: Long?) {}
        override suspend fun onHealingSessionCallEnded(callEndTime: Long?, callDuration: Long?, callEndCause: EndCause) {
            ended = callEndCause
        }
        override suspend fun onHealingSessionClientStopped(callStoppedCause: EndCause, extraValues: Map<String, Any?>?) {
            stopped += callStoppedCause to extraValues
        }
        override suspend fun onHealingSessionCallClientStarted() {}
        override suspend fun callClientFactoryCreated() {}
    }

    private fun settle(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun read(ref: DatabaseReference): DataSnapshot? {
        var snapshot: DataSnapshot? = null
        ref.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) { snapshot = dataSnapshot }
            override fun onCancelled(databaseError: DatabaseError) {}
        })
        settle { snapshot != null }
        return snapshot
    }

    private fun startCall(sessionKey: String): Pair<TestCallClient, TestCallClient> {
        val healer = TestCallClient(sessionKey, InSessionUserType.HEALER, initiator = true)
        val healee = TestCallClient(sessionKey, InSessionUserType.HEALEE, initiator = false)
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
            healer.hangup(EndCause.Exited("second tap"), null)
            healee.hangup(EndCause.Cancelled("Cancelled by this user"), null)
        }
        settle { healer.stopped.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, healer.stopped.size)
        val (cause, values) = healer.stopped.single()
        assertEquals("Exited by this User", cause.message)
        assertTrue((values!!["trns"] as Map<*, *>).keys.containsAll(listOf("callEndTime", "callDuration")))
        assertEquals("done", values["reason"])
        assertTrue(healee.ended is EndCause.Cancelled)
        assertFalse(healee.stopped.any())
    }

    private fun RTCCallClient.getCallConnectionStabilityFlowValue(): String? =
        (getCallConnectionStabilityFlow() as kotlinx.coroutines.flow.StateFlow<String?>).value
}

/*
 * Runs the app's RTCCallClient as one side of a call with test-only collaborators. The recording
 * factory throws if asked for a recorder. Crashlytics calls append to crashes. The token API
 * returns a fixed loopback STUN server. Audio is wired to the Robolectric application's real
 * system services. The overridden session callbacks record the end cause and every stop, so tests
 * can assert on how often and why the client stopped.
 */
package com.obvodor.healing.call

import android.content.Context
import android.media.AudioManager
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.firebase.data.FirebaseKeys
import com.obvodor.firebase.data.FirebaseShardedDatabaseReference
import com.obvodor.healing.call.data.audio.CallAudioManager
import com.obvodor.healing.call.data.audio.CallRecordingClient
import com.obvodor.healing.call.data.clients.RTCCallClient
import com.obvodor.healing.call.data.receivers.AudioDeviceStateReceiver
import com.obvodor.healing.call.data.receivers.BluetoothDeviceEventReceiver
import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.models.Example
import com.obvodor.healing.call.data.rtc.models.IceServer
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.managers.ObvoDorVibratorManager
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.clients.CallAudioManagerClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.RuntimeEnvironment

/**
 * A getter, so each use reads the current test's application instead of one captured when the file
 * loaded.
 */
private val context: Context get() = RuntimeEnvironment.getApplication()

/**
 * One side of a call as a WebRTC stand-in peer: the app's own call client, signalling through the
 * second Realtime Database (webrtcConnection/{session}/{role}), with the end cause and stops kept
 * and the crashes it records put in [crashes].
 */
internal class CallPeer(sessionKey: String, type: InSessionUserType, initiator: Boolean, val crashes: MutableList<Throwable> = mutableListOf()) :
    RTCCallClient(
        FirebaseShardedDatabaseReference(FirebaseKeys()),
        object : CallRecordingClient.Factory {
            // Any attempt by the client to create a recorder fails with this AssertionError.
            override fun create(sessionKey: String, inSessionUserType: InSessionUserType): CallRecordingClient =
                throw AssertionError("recording is off in these calls")
        },
        object : ObvoDorCrashlytics {
            override fun initialize(userKey: String) {}
            // Only crash reports are kept. The other Crashlytics calls are discarded.
            override fun recordRunTimeExceptionCrash(e: Throwable) { crashes += e }
            override fun logCustomCrashString(key: String, value: String) {}
            override fun logMessage(message: String) {}
        },
        object : NTSTokenApi {
            override suspend fun requestNTSToken(): Result<Example> =
                Result.success(Example("u", "p", listOf(IceServer("stun:127.0.0.1:3478", "", "", ""))))
        },
        CoroutineScope(SupervisorJob() + Dispatchers.Unconfined),
        CallAudioManagerClient(
            ObvoDorVibratorManager(context.getSystemService(Context.VIBRATOR_SERVICE) as android.os.Vibrator),
            CallAudioManager(
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager, BluetoothDeviceEventReceiver(context),
                AudioDeviceStateReceiver(context), context.getSystemService(Context.BLUETOOTH_SERVICE) as android.bluetooth.BluetoothManager
            )
        ),
        context, sessionKey, type, initiator, false,
    ) {
    // Every stop is appended, so a duplicate stop shows up as a second entry, together with its
    // extra values.
    val stopped = mutableListOf<Pair<EndCause, Map<String, Any?>?>>()
    // Holds the most recent end cause only; each call overwrites it.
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

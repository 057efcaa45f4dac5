/*
 * Runs a healee's voice call and then a video call against LocalBackend, with OtherApp acting for
 * the expert through backend routes. expertAnswers pairs that with a CallPeer on the call's
 * signalling path. The app's call screens are taken from started intents and driven by taps. Each
 * toggle's state is read from its text and its selected or activated flag. Backend session objects
 * are read under their own lock. The recording's upload is started by hand through
 * WorkManagerImpl, and session metadata is read once from the Realtime Database by metadata.
 */
package com.obvodor.healing.call

import android.Manifest
import android.view.View
import android.widget.TextView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Session
import com.obvodor.healing.R
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.call.ui.views.CallStatusButton
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.requestFromProfile
import com.obvodor.healing.session.startSignedIn
import com.obvodor.healing.session.tap
import com.obvodor.healing.session.waitToSee
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A healee calls an expert, then video-calls them. The expert's app acts through the backend's routes and
 * a WebRTC stand-in peer on the call's signalling path: each call rings, connects, takes the toggles and ends
 * on both sides; the voice call's recording reaches the backend.
 */
@RunWith(AppTestRunner::class)
class CallSessionJobTest {

    @Test
    fun aVoiceCallAndAVideoCallRingConnectTakeTheTogglesAndEndOnBothSides() {
        val backend = LocalBackend.use()
        // Per-minute rates by mode. The voice call below is charged against the CALL rate of 10.
        val expertKey = backend.seedExpert("Dev", ratesPerMinute = mapOf("CALL" to 10L, "VIDEO_CALL" to 15L))
        backend.state.credit(backend.state.userForPhone("+919750000005"), 20_000, "Recharge")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        val navHost = startSignedIn(backend, "9750000005")
        val expert = OtherApp(backend, expertKey)
        // Sorted by creation time, so index 0 is the voice call and index 1 the video call.
        val sessions = { backend.state.sessions.values.filter { it.healer == expertKey }.sortedBy { it.createdAt } }

        // a voice call: ringing until the expert's app takes it and its call client answers on the signalling path
        navHost.requestFromProfile(expertKey, "Call")
        runUntil { sessions().size == 1 }
        val voice = sessions()[0]
        val call = navHost.nextStarted(CallBaseActivity::class.java)
        waitToSee(call, "Ringing...")
        // while it rings, the speaker toggle lights when on
        val ringingSpeaker = call.findViewById<View>(R.id.toggle_bt_call_on_speaker)!!
        call.tap(R.id.toggle_bt_call_on_speaker)
        // While ringing, the toggle's state shows as isSelected. After connecting, the toggles
        // below are checked through isActivated and their text.
        runUntil { ringingSpeaker.isSelected }
        call.tap(R.id.toggle_bt_call_on_speaker)
        runUntil { !ringingSpeaker.isSelected }
        // The expert's peer is kept so its own client can be hung up once the healee has ended the
        // call.
        val peer = expertAnswers(expert, voice, "Call")
        waitToSee(call, "Connected")
        // the toggles read their state out (content descriptions) and light up
        val mute = call.findViewById<CallStatusButton>(R.id.toggle_bt_call_on_mute)!!
        call.tap(R.id.toggle_bt_call_on_mute)
        runUntil { mute.text == "Mic muted" && mute.isActivated }
        call.tap(R.id.toggle_bt_call_on_mute)
        runUntil { mute.text == "Mic on" && !mute.isActivated }
        val speaker = call.findViewById<CallStatusButton>(R.id.toggle_bt_call_on_speaker)!!
        // on connect the speaker toggle reads the output in use, the earpiece
        runUntil { speaker.text == "Speaker off" && !speaker.isActivated }
        call.tap(R.id.toggle_bt_call_on_speaker)
        runUntil { speaker.text == "Speaker on" && speaker.isActivated }
        call.tap(R.id.toggle_bt_call_on_speaker)
        runUntil { speaker.text == "Speaker off" && !speaker.isActivated }
        // the healee hangs up: the call screen closes, the expert's app reads the end, the minute is charged
        call.tap(R.id.hangUpCall_bt)
        call.tap("Yes")
        // read under the lock the backend ends and charges the session under
        runUntil { synchronized(voice) { voice.status == "ENDED" } && call.isFinishing }
        // The two metadata values are read straight from the database, so this checks what reached
        // healingSessions/{uid}/mtdt.
        assertEquals(listOf("ENDED_BY_HEALEE", 4L), listOf(metadata(voice, "hsSts"), metadata(voice, "heSts")))
        // 1_000 paise matches one minute at the CALL rate of 10, counted as rupees (10 x 100 paise
        // x 1 minute).
        assertEquals(1_000L, voice.chargedPaise)
        // Stops the expert's client as well, so its signalling does not carry over into the video
        // call.
        runBlocking { peer.hangup(EndCause.Exited("Healee ended the call"), null) }
        // the recording's upload waits as periodic work for the network and battery; the system runs it (Robolectric's
        // WorkManager takes its process for a secondary one and schedules nothing, so the test starts it as the system would)
        val upload = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload_file_work").get() }
        runUntil { upload().isNotEmpty() }
        (WorkManager.getInstance(app) as WorkManagerImpl).startWork(StartStopToken(WorkGenerationalId(upload().single().id.toString(), 0)))
        // The session's file list fills only once the upload has reached the backend.
        runUntil { voice.files.isNotEmpty() }

        // a video call: rings, connects, the camera goes on and off, its word with it; the expert ends it and the healee's screen closes
        navHost.requestFromProfile(expertKey, "Video call")
        runUntil { sessions().size == 2 }
        val video = sessions()[1]
        val screen = navHost.nextStarted(VideoCallBaseActivity::class.java)
        waitToSee(screen, "Ringing...")
        expertAnswers(expert, video, "VideoCall")
        waitToSee(screen, "Connected")
        // The hider's visibility is compared with the value captured while the camera is off, not
        // with a fixed constant.
        val cameraHider = { screen.findViewById<View>(R.id.local_surface_view_hider)!!.visibility }
        val camera = screen.findViewById<TextView>(R.id.enable_local_video_bt)!!
        // a healee's camera starts off
        runUntil { camera.text == "Camera off" }
        val cameraOff = cameraHider()
        screen.tap(R.id.enable_local_video_bt)
        runUntil { cameraHider() != cameraOff && camera.text == "Camera on" }
        screen.tap(R.id.enable_local_video_bt)
        runUntil { cameraHider() == cameraOff && camera.text == "Camera off" }
        val videoMute = screen.findViewById<View>(R.id.toggle_bt_call_on_mute)!!
        screen.tap(R.id.toggle_bt_call_on_mute)
        runUntil { videoMute.isSelected }
        // The expert's app reports leaving. The test then waits until the session has ended, the
        // screen is finishing and every user's in-session state is 4.
        expert.inSession("Exited", video.uid)
        runUntil { video.status == "ENDED" && screen.isFinishing && video.inSessionStates.values.all { it == 4 } }
    }

    /** The expert's app takes the call through the backend's routes and starts its call client, which offers. */
    private fun expertAnswers(expert: OtherApp, s: Session, mode: String): CallPeer {
        // Accepts through the backend first, then starts a non-initiating HEALER peer. initialize
        // must finish before the peer starts sending.
        expert.acceptAsListener(s.uid, mode)
        return CallPeer(s.uid, InSessionUserType.HEALER, initiator = false).also {
            runBlocking { it.initialize() }
            it.startSendingDataToOtherUser()
        }
    }

    /**
     * Waits for a single read of healingSessions/{uid}/mtdt/{key}. onCancelled leaves read false,
     * so a cancelled read keeps runUntil waiting.
     */
    private fun metadata(s: Session, key: String): Any? {
        var value: Any? = null
        var read = false
        FirebaseDatabase.getInstance().getReference("healingSessions/${s.uid}/mtdt/$key").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value; read = true }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        runUntil { read }
        return value
    }
}

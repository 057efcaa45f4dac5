/*
 * Walks a healee through five requests to one expert: two chats and a call she cancels herself, a
 * chat the expert rejects through OtherApp, and a chat left to expire after a 15 s wait. Each step
 * is checked in LocalBackend's session records, in the session screen closing, and in the app's
 * user state going Offline. An observer counts Offline states, and each step snapshots that count
 * in left before leaving and then waits for it to grow. Toasts and on-screen text, read through
 * seen, show what she is told.
 */
package com.obvodor.healing.chat

import android.Manifest
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.requestFromProfile
import com.obvodor.healing.session.seen
import com.obvodor.healing.session.startSignedIn
import com.obvodor.healing.session.tap
import com.obvodor.healing.session.waitToSee
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.healing.userstate.data.models.UserStateModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A healee with balance asks an online expert for a chat from the expert's profile, cancels, and asks again for a chat
 * and a call; the expert rejects the next chat, and the last one, unanswered, expires.
 */
@RunWith(AppTestRunner::class)
class ChatSessionRequestTest {

    @Test
    fun aHealeeRequestsAChatCancelsItAndRequestsAChatAndACallAgain() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Asha", ratesPerMinute = mapOf("CHAT" to 5L, "CALL" to 10L))
        backend.state.credit(backend.state.userForPhone("+919750000001"), 10_000, "Recharge")
        val navHost = startSignedIn(backend, "9750000001")
        // Sessions are filtered by this uid, the Firebase user the app signed in as.
        val healeeKey = FirebaseAuth.getInstance().currentUser!!.uid
        val sessions = { backend.state.sessions.values.filter { it.healee == healeeKey }.sortedBy { it.createdAt } }
        // each request she leaves takes the app back offline; a user asks again after it has settled
        var offline = 0
        (navHost.requireActivity() as MainActivity).mainActivityViewModel.userStateRepository.currentUserStateLiveData
            .observeForever { if (it is UserStateModel.Offline) offline++ }

        // the chat request reaches the backend and the expert's live request; the chat screen shows it ringing and the
        // time the request waits
        navHost.requestFromProfile(expertKey, "Chat")
        runUntil { sessions().size == 1 }
        assertEquals(listOf(expertKey, "CHAT", "REQUESTED"), sessions()[0].let { listOf(it.healer, it.type, it.status) })
        val chat = navHost.nextStarted(ChatBaseActivity::class.java)
        waitToSee(chat, "Requesting...", "Starting the session in less than")

        // a cancel reaches the backend, and the backend's session state brings the app back: the screen closes, and
        // her own cancel is not told as the listener's
        var left = offline
        // Tapping the "Requesting..." text asks to cancel, and "Yes" confirms.
        chat.tap("Requesting...")
        chat.tap("Yes")
        runUntil { sessions()[0].status == "CANCELLED" }
        runUntil { chat.isFinishing && offline > left }
        // Her own cancel must not raise the toast that a listener's rejection raises further on.
        assertFalse(ShadowToast.showedToast("This chat session has been cancelled by the listener"))

        // asked again, the chat goes out again; cancelled again, and then a call goes out
        navHost.requestFromProfile(expertKey, "Chat")
        runUntil { sessions().size == 2 }
        val again = navHost.nextStarted(ChatBaseActivity::class.java)
        waitToSee(again, "Requesting...")
        left = offline
        again.tap("Requesting...")
        again.tap("Yes")
        runUntil { sessions()[1].status == "CANCELLED" && again.isFinishing && offline > left }

        // Granted before the call request so the call screen finds the permissions already
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        navHost.requestFromProfile(expertKey, "Call")
        runUntil { sessions().size == 3 }
        assertEquals(listOf("CALL", "REQUESTED"), sessions()[2].let { listOf(it.type, it.status) })
        val call = navHost.nextStarted(CallBaseActivity::class.java)
        waitToSee(call, "Ringing...")
        left = offline
        call.tap(R.id.hangUpCall_bt)
        call.tap("Yes")
        runUntil { sessions()[2].status == "CANCELLED" && call.isFinishing && offline > left }

        // the listener rejects her next chat request: she is told so and the screen closes
        val main = navHost.requireActivity()
        navHost.requestFromProfile(expertKey, "Chat")
        runUntil { sessions().size == 4 }
        val rejected = navHost.nextStarted(ChatBaseActivity::class.java)
        waitToSee(rejected, "Requesting...")
        left = offline
        // The expert's app reports the session as Cancelled, which the healee's app must show as
        // the listener's rejection.
        OtherApp(backend, expertKey).inSession("Cancelled", sessions()[3].uid)
        runUntil { rejected.isFinishing && offline > left && ShadowToast.showedToast("This chat session has been cancelled by the listener") }

        // a request no one answers counts down (here from 15 s) and expires: she is told, the screen closes, and both
        // users have left it expired
        try {
            backend.requestWaitSeconds = 15
            navHost.requestFromProfile(expertKey, "Chat")
            runUntil { sessions().size == 5 }
        } finally {
            backend.requestWaitSeconds = 60
        }
        val unanswered = navHost.nextStarted(ChatBaseActivity::class.java)
        // Matches a countdown such as "00:14".
        val countDown = { seen(unanswered).firstOrNull { Regex("00:\\d\\d").matches(it) } }
        runUntil { countDown() != null }
        val first = countDown()!!
        // The texts have the same width, so string order matches time order: "00:13" < "00:14".
        runUntil { countDown().let { it != null && it < first } }
        runUntil { sessions()[4].status == "CANCELLED" && unanswered.isFinishing && ShadowToast.showedToast("This chat request expired") }
        // Read under the session's lock. An expired request leaves both users at -3.
        assertEquals(mapOf(healeeKey to -3, expertKey to -3), synchronized(sessions()[4]) { sessions()[4].inSessionStates.toMap() })
        // neither the refused nor the expired request asked her for feedback
        assertFalse(seen(main).toString(), "Submit feedback" in seen(main))
    }
}

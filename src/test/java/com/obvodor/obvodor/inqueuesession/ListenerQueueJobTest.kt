/*
 * Two end-to-end runs of the listener wait list, both against LocalBackend. In the first, a healee
 * reaches a listener who is in another session. Chat reports the listener as busy, and the
 * notify-me sheet offers the wait list only after the users_in_queue_feature preference is set.
 * She then joins and sees her place. After she logs out, the listener signs in on the same device,
 * is kept offline while the healee waits, and calls her. In the second, the call to a waiting
 * healee whose app is offline reaches her as a messaging-service start and then a full-screen
 * notification. Everything happens in sequence: backend state is seeded first, and each UI step is
 * awaited with runUntil before the next.
 */
package com.obvodor.obvodor.inqueuesession

import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.edit
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.call.ui.activities.CallBaseActivity
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.startSignedIn
import com.obvodor.healing.session.tap
import com.obvodor.healing.session.waitToSee
import com.obvodor.backend.Session
import com.obvodor.locally.data.enums.ObvoDorSharedPreferenceType
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.screen
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.app.waitForScreen
import com.obvodor.obvodor.home.data.notification.MyFirebaseMessagingService
import com.obvodor.obvodor.home.data.services.MainService
import com.obvodor.obvodor.inqueuesession.ui.dialogs.AddMeInSessionQueueDialog
import com.obvodor.obvodor.inqueuesession.ui.dialogs.UsersInQueueDialogFragment
import com.obvodor.userprofile.ui.dialogs.CallMeBackWhenOnlineDialog
import com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A healee meets a listener who is busy in another session: chat tells her the listener is busy, the
 * profile's notify-me sheet offers only notify-me while the wait list is off; with it on, it puts her
 * on the listener's wait list and then shows her place in it. The listener, signed in on this phone
 * after her, tries to go online, is shown the healee who waits and calls her. A healee waiting on a phone whose app
 * is offline is reached by push.
 */
@RunWith(AppTestRunner::class)
class ListenerQueueJobTest {

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; null when
     * nothing in the subtree matches.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    @Test
    fun aHealeeJoinsABusyListenersWaitListAndTheListenerSeesHerWaiting() {
        val backend = LocalBackend.use()
        val st = backend.state
        val listener = st.user(backend.seedExpert("Noor Listener", phoneNumber = "9780000002", availability = "CHAT,CALL"))!!
        // the listener is in a chat with another healee
        val other = st.userForPhone("+919780000003")
        // The session is made ACTIVE and started now, so the listener counts as in a live chat
        // before the app starts.
        val busy = Session(st.newKey("hs"), "CHAT", other.key, listener.key, 5, null, st.now()).apply { status = "ACTIVE"; startedAt = st.now() }
        st.sessions[busy.uid] = busy
        // Both users point at the busy session through sessionUID; the numeric states are set to
        // match, before the healee's app reads them.
        listener.state = 3; listener.sessionUID = busy.uid; other.state = 2; other.sessionUID = busy.uid
        val healee = st.userForPhone("+919780000001").apply { name = "Meera" }
        // 10_000 is ₹100, as in the other job tests, which keeps the low-balance sheet away.
        st.credit(healee, 10_000, "Recharge")
        val app = RuntimeEnvironment.getApplication()
        val prefs = ObvoDorSharedPreferenceType.APP.getRef(app)

        var navHost = startApp()
        navHost.signIn(backend, "9780000001")
        navHost.waitFor(R.id.homeBaseFragment)
        runUntil { navHost.screen().withText("Noor Listener") != null }
        var card = navHost.screen().withText("Noor Listener")!!
        // Climbs from the matching text to the direct child of the RecyclerView, the item view
        // that carries the click listener.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        val profile = navHost.waitForScreen<AnyUserProfileFragment>()
        // The buttons are built after the listener's state loads; Notify me showing means the
        // profile has seen the listener as busy.
        runUntil { profile.binding.fabBtContainer.withText("Notify me") != null }

        // Chat: the listener is busy, not offline
        profile.binding.fabBtContainer.withText("Chat")!!.performClick()
        val dialing = navHost.waitForScreen<DialingAlertDialogFragmentForChat>()
        val dial = dialing.requireView().findViewById<TextView>(R.id.dialogDurationTextView)!!
        // Confirming only once the duration text is filled in keeps the tap from arriving before
        // the dialog has its data.
        runUntil { dial.text.isNotEmpty() }
        // This first confirm opens the user policy; the same button is pressed again at 382, after
        // the policy is accepted, to go on to the call-me-back sheet.
        dialing.requireView().findViewById<View>(R.id.dialog_positive_bt)!!.performClick()
        // first the user policy, agreed to once
        runUntil { dialing.childFragmentManager.findFragmentByTag("UserPolicyDialogFrag")?.view != null }
        val policy = dialing.childFragmentManager.findFragmentByTag("UserPolicyDialogFrag")!!.requireView()
        // it links the policy, whose address the app reads from the database
        runUntil { policy.findViewById<TextView>(R.id.policy_link_tv)!!.text.toString() == "https://www.policy-site.example/" }
        policy.findViewById<View>(R.id.accept_policy_checkbox)!!.performClick()
        policy.findViewById<View>(R.id.i_agree_button)!!.performClick()
        runUntil { dialing.childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null }
        dialing.requireView().findViewById<View>(R.id.dialog_positive_bt)!!.performClick()
        val callMeBack = navHost.waitForScreen<CallMeBackWhenOnlineDialog>().requireView()
        // The texts are passed as the failure message, so a mismatch shows what the sheet said.
        assertTrue(texts(callMeBack).toString(), texts(callMeBack).contains("Listener is currently Busy"))
        navHost.pressBack()
        navHost.waitFor(R.id.anyUserProfileFragment)

        // with the wait list off, the notify-me sheet offers only to notify her and promises no wait list
        profile.binding.fabBtContainer.withText("Notify me")!!.performClick()
        var sheet = navHost.waitForScreen<AddMeInSessionQueueDialog>().requireView()
        runUntil { texts(sheet).contains("Notify me") }
        // The check covers every text in the sheet, so a wait-list mention anywhere fails it.
        assertTrue(texts(sheet).toString(), texts(sheet).none { "wait list" in it })
        navHost.pressBack()
        navHost.waitFor(R.id.anyUserProfileFragment)
        // the wait list is switched on for this install (nothing in this version of the app writes this setting)
        prefs.edit(commit = true) { putString("users_in_queue_feature", "true") }

        // Notify me: the sheet offers her wait list; she joins it for chat
        profile.binding.fabBtContainer.withText("Notify me")!!.performClick()
        sheet = navHost.waitForScreen<AddMeInSessionQueueDialog>().requireView()
        // The listener_is_busy string is read from resources, so the check holds in whatever
        // locale the test runs.
        assertTrue(texts(sheet).toString(), texts(sheet).contains(app.getString(R.string.listener_is_busy)))
        sheet.findViewById<View>(R.id.join_wait_list_bt)!!.performClick()
        // Joining first shows the medium choices; chat is ticked before Join now is pressed.
        runUntil { sheet.findViewById<View>(R.id.join_now_bt)?.isShown == true }
        sheet.findViewById<View>(R.id.chat_checkbox)!!.performClick()
        sheet.findViewById<View>(R.id.join_now_bt)!!.performClick()
        runUntil { sheet.findViewById<View>(R.id.joining_state_tv)?.isShown == true }
        assertEquals("You joined the wait list", sheet.findViewById<TextView>(R.id.joining_state_tv)!!.text.toString())
        // The backend queue is keyed by listener, and each entry is a map whose uk is the healee's
        // key and mp the medium she chose.
        assertEquals(listOf(healee.key to "CHAT"), st.queues[listener.key]!!.map { it["uk"] to it["mp"] })
        sheet.findViewById<View>(R.id.got_it_bt)!!.performClick()
        navHost.waitFor(R.id.anyUserProfileFragment)

        // Notify me again: she is shown the queue she waits in and her place
        profile.binding.fabBtContainer.withText("Notify me")!!.performClick()
        sheet = navHost.waitForScreen<AddMeInSessionQueueDialog>().requireView()
        sheet.findViewById<View>(R.id.join_wait_list_bt)!!.performClick()
        // Pressing join again, now that she is already queued, leads to the position view instead
        // of the join form. She is the only one waiting, so her place is 1.
        runUntil { sheet.findViewById<View>(R.id.current_position_number_tv)?.isShown == true }
        assertEquals("Noor Listener", sheet.findViewById<TextView>(R.id.listener_name_tv)!!.text.toString())
        assertEquals("1", sheet.findViewById<TextView>(R.id.current_position_number_tv)!!.text.toString())
        sheet.findViewById<View>(R.id.got_it_bt)!!.performClick()
        navHost.waitFor(R.id.anyUserProfileFragment)
        navHost.pressBack()
        navHost.waitFor(R.id.homeBaseFragment)

        // she logs out from the side menu
        val drawer = navHost.screen() as DrawerLayout
        navHost.screen().findViewById<View>(R.id.side_nav_icon)!!.performClick()
        // computeScroll advances the drawer's settle step by step, since otherwise the open state
        // would not be reached while the test waits.
        runUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }
        // The Logout label itself is not clickable; the loop climbs to the first clickable
        // ancestor, the menu item view.
        drawer.findViewById<View>(R.id.nav_view)!!.withText("Logout")!!.let { var item = it; while (!item.isClickable) item = item.parent as View; item }.performClick()
        navHost.waitFor(R.id.logoutDialogFragment)
        navHost.screen().findViewById<View>(R.id.positiveButton)!!.performClick()
        val activity = navHost.requireActivity()
        // Confirming logout finishes the activity, and a fresh startApp below gives the listener a
        // new host.
        runUntil { activity.isFinishing }

        // the listener's chat has ended; she opens the app on this phone (the finished screen is gone), signs in, set up
        // for listening, and goes online
        st.endSession(busy, "ENDED")
        // The listener gets earnings of her own, so her home does not open the low-balance sheet.
        st.credit(listener, 5_000, "CHAT session earning")
        navHost = startApp()
        navHost.signIn(backend, "9780000002")
        navHost.waitFor(R.id.homeBaseFragment)
        // The listener's go-online and call paths need these permissions, and they are granted on
        // the shadow application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // the call screen asks to dismiss the keyguard with no callback, which Robolectric's keyguard answers only when locked
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // commit = true writes the values synchronously, so they are in place before home reads
        // them when the switch is pressed.
        prefs.edit(commit = true) {
            putBoolean("expert_policy_shown", true)
            putString("welcome_msg", "\"Hello, I am Noor. Tell me what is on your mind today.\"")
            putString("isChatTemplatesAdded", "true")
        }
        val switch = navHost.screen().findViewById<View>(R.id.go_online_switch)!!
        runUntil { switch.isShown }
        switch.performClick()

        // refused while a healee waits: the waiting list shows her, the medium she chose and her wait
        val waiting = navHost.waitForScreen<UsersInQueueDialogFragment>().requireView()
        // The list fills from the backend after the dialog opens, so the wait lasts until her name
        // appears.
        runUntil { texts(waiting).contains("Meera") }
        assertTrue(texts(waiting).toString(), texts(waiting).contains("Prefers Chat"))
        // The listener's state stays at 0, and the queue still holds only the healee, so going
        // online did not go through while she waits.
        assertEquals(0, listener.state)
        assertEquals(listOf(healee.key), st.queues[listener.key]!!.map { it["uk"] })

        // the listener calls her: a call session with her starts, the listener's call screen rings her and her app is
        // sent the incoming call (once the sheet's progress, the app setting her back offline, is gone)
        runUntil { !waiting.findViewById<View>(R.id.progress_pb)!!.isShown }
        waiting.findViewById<View>(R.id.call_bt)!!.performClick()
        // Calling from the list creates a new CALL session between these two users in the backend.
        runUntil { st.sessions.values.any { it.healer == listener.key && it.healee == healee.key && it.type == "CALL" } }
        // The next started CallBaseActivity is the listener's call screen, which has to show her
        // name and the ringing status.
        waitToSee(navHost.nextStarted(CallBaseActivity::class.java), "Meera", "Ringing...")
        var incoming: Any? = null
        // A one-shot read of the healee's live notifications. It keeps the t field of every child,
        // so the wait at 472 needs exactly one incoming call request.
        FirebaseDatabase.getInstance().getReference("userWiseChatLiveNotifications/${healee.key}").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { incoming = snapshot.children.map { it.child("t").value } }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        runUntil { incoming == listOf("INCOMING_CALL_REQUEST") }
    }

    @Test
    fun aListenerCallsTheHealeeWaitingInHerQueueWhoseAppIsOfflineAndTheRequestReachesHerByPush() {
        val backend = LocalBackend.use()
        val st = backend.state
        // online = false: the listener starts offline, with nobody in a session, so only the queue
        // entry below ties her to the healee.
        val listener = st.user(backend.seedExpert("Rekha Menon", phoneNumber = "9780000005", online = false, availability = "CHAT,CALL"))!!
        val healee = st.userForPhone("+919780000004").apply { name = "Meera" }
        st.credit(healee, 10_000, "Recharge")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        // Meera waits in Rekha's queue for a call; her app is on home, Offline, its messaging token saved with her
        st.queues[listener.key] = java.util.concurrent.CopyOnWriteArrayList(listOf(linkedMapOf<String, Any?>("uk" to healee.key, "mp" to "CALL", "ct" to st.now())))
        val navHost = startSignedIn(backend, "9780000004")
        var token: Any? = null
        // A persistent listener, since the token is written by the app some time after sign-in,
        // not at once.
        FirebaseDatabase.getInstance().getReference("user/${healee.key}/fcmToken").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { token = snapshot.value }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        runUntil { token != null }

        // Rekha calls her from her wait list: the request comes as a data message, which the system hands to the app's
        // messaging service (and then starts the app's service, as the incoming request asks); the request rings as a
        // notification, whose full-screen intent opens it, and Meera's accept starts the call
        OtherApp(backend, listener.key).post("/userstate/changeThisUserState", "nsp" to mapOf("sts" to -5), "up" to mapOf("uk" to listener.key))
        // single fails the test unless exactly one session has this healee.
        val call = st.sessions.values.single { it.healee == healee.key }
        for (service in listOf(MyFirebaseMessagingService::class.java, MainService::class.java)) {
            var started: Intent? = null
            // Each nextStartedService call removes an intent, so intents for other services met
            // before the match are dropped. The messaging service comes first, because it is what
            // starts MainService.
            runUntil { started = generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == service.name }; started != null }
            // The service is built with the captured intent and given one start command, start id
            // 1, so it runs as the system would start it.
            Robolectric.buildService(service, started).create().startCommand(0, 1)
        }
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A lambda so that every call reads the tray again instead of keeping an early result.
        val request = { tray.allNotifications.singleOrNull { it.channelId == "HEALING_SESSION_REQUEST" } }
        runUntil { request() != null }
        assertEquals("Rekha Menon wants to call", request()!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Sending the full-screen intent opens the incoming call screen, where the healee accepts.
        request()!!.fullScreenIntent.send()
        navHost.nextStarted(CallBaseActivity::class.java).tap("Accept")
        // The status is read while holding the session object's monitor, so the read lines up with
        // any writer that locks the same session.
        runUntil { synchronized(call) { call.status == "ACTIVE" } }
    }
}

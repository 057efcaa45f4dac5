package com.obvodor.healing.chat

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.PowerManager
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.navigation.findNavController
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Session
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.startSignedIn
import com.obvodor.healing.session.tap
import com.obvodor.healing.session.seen
import com.obvodor.healing.session.waitToSee
import com.obvodor.healing.session.windowsOf
import com.obvodor.healing.videocall.ui.activity.VideoCallBaseActivity
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.home.data.services.MainService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An online expert gets chat requests from a healee's app, each rung as a notification: rejects one, accepts the next and chats until the healee ends it, then asks him for a video call. */
@RunWith(AppTestRunner::class)
class ExpertChatSessionTest {

    @Test
    fun anOnlineExpertRejectsARequestAcceptsTheNextAndChatsUntilTheHealeeEndsIt() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Meera", phoneNumber = "+919750000003", online = false, ratesPerMinute = mapOf("CHAT" to 4L))
        val healee = backend.state.userForPhone("+919750000004").apply { name = "Kiran" }
        backend.state.credit(healee, 10_000, "Recharge")
        backend.state.credit(backend.state.user(expertKey)!!, 5_000, "Earnings")
        // an expert who has allowed calls and kept the app out of battery optimization
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val navHost = startSignedIn(backend, "9750000003")
        val main = navHost.requireActivity()

        // the expert goes online with the home switch
        main.tap(com.obvodor.obvodor.R.id.go_online_switch)
        // the first time, the expert policy: agreed to, then the switch again
        main.tap(com.obvodor.obvodor.R.id.accept_policy_checkbox)
        main.tap("I agree")
        // the policy closes once the agreement is saved; the switch is reached again after that
        runUntil { "I agree" !in seen(main) }
        main.tap(com.obvodor.obvodor.R.id.go_online_switch)
        // and the greeting the app asks of an expert before their first session, then the switch again
        runUntil { windowsOf(main).any { it.findViewById<View>(com.obvodor.obvodor.R.id.my_message_et)?.isShown == true } }
        windowsOf(main).firstNotNullOf { it.findViewById<TextView>(com.obvodor.obvodor.R.id.my_message_et) }.text = "Hello, I am Meera and I am here to listen."
        main.tap(com.obvodor.obvodor.R.id.fab)
        runUntil { windowsOf(main).any { it.findViewById<ViewPager2>(com.obvodor.obvodor.R.id.viewPager)?.currentItem == 1 } }
        main.tap(com.obvodor.obvodor.R.id.fab)
        runUntil { windowsOf(main).none { it.findViewById<View>(com.obvodor.obvodor.R.id.viewPager) != null } }
        main.tap(com.obvodor.obvodor.R.id.go_online_switch)
        runUntil { backend.state.user(expertKey)!!.state == 1 }

        // online, the app keeps its service running (the system starts it as asked)
        runUntil { shadowOf(app).peekNextStartedService()?.component?.className == MainService::class.java.name }
        Robolectric.buildService(MainService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        // a healee's app asks for a chat: the request notification rings; its tap opens the request, which the expert rejects
        val kiran = OtherApp(backend, healee.key)
        val request = { kiran.post("/userstate/changeThisUserState", "nsp" to mapOf("sts" to -1, "hrk" to expertKey), "up" to mapOf("uk" to healee.key)) }
        val sessions = { backend.state.sessions.values.filter { it.healer == expertKey }.sortedBy { it.createdAt } }
        val tray = shadowOf(app.getSystemService(NotificationManager::class.java))
        val requestNotification = { tray.allNotifications.singleOrNull { it.channelId == "HEALING_SESSION_REQUEST" } }
        request()
        runUntil { requestNotification() != null }
        assertEquals(listOf("Kiran", "Kiran wants to chat"), requestNotification()!!.extras.let { listOf(it.getCharSequence(Notification.EXTRA_TITLE).toString(), it.getCharSequence(Notification.EXTRA_TEXT).toString()) })
        requestNotification()!!.contentIntent.send()
        val first = navHost.nextStarted(ChatBaseActivity::class.java)
        first.tap("Reject")
        first.tap("Yes")
        val onlineSwitch = { main.findViewById<CompoundButton>(com.obvodor.obvodor.R.id.go_online_switch)!! }
        runUntil { sessions()[0].status == "CANCELLED" && first.isFinishing && onlineSwitch().isShown && onlineSwitch().isChecked }
        // the request over, its notification goes
        runUntil { requestNotification() == null }

        // the next request opens on its own (the notification's full-screen intent) and is accepted: the session starts
        request()
        runUntil { sessions().size == 2 && requestNotification() != null }
        val s: Session = sessions()[1]
        requestNotification()!!.fullScreenIntent.send()
        val chat = navHost.nextStarted(ChatBaseActivity::class.java)
        chat.tap("Accept")
        runUntil { s.status == "ACTIVE" && chat.findNavController(R.id.nav_host_chat).currentDestination?.id == R.id.ongoingChatMainFragment }

        // the healee types and writes; the expert sees both and the app reports the message delivered and read
        kiran.inSession("Typing", s.uid)
        waitToSee(chat, "Typing...")
        kiran.post("/healing/onMessageCreated", "healingSessionID" to s.uid, "userKey" to healee.key, "uid" to "mKiran1", "tct" to "I feel low today")
        waitToSee(chat, "I feel low today")
        runUntil { s.messages["mKiran1"]?.let { it["d"] != null && it["r"] != null } == true }
        // the expert answers with the greeting the backend suggests (her own welcome message)
        val greeting = "Hello, I am Meera and I am here to listen."
        waitToSee(chat, "Greeting")
        chat.tap(R.id.accept_bt)
        assertEquals(greeting, chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text.toString())
        chat.tap(R.id.send_message_button)
        runUntil { synchronized(s) { s.messages.values.any { it["tct"] == greeting && it["uk"] == expertKey && it["st"] != null } } }
        waitToSee(chat, "I feel low today", greeting)
        // a phone number in the chat: the backend puts a moderation prompt before the expert, whose answer it records
        kiran.post("/healing/onMessageCreated", "healingSessionID" to s.uid, "userKey" to healee.key, "uid" to "mKiran2", "tct" to "Call me on 9876543210")
        waitToSee(chat, "Contact details are not allowed")
        chat.tap("I understand")
        runUntil { s.reports.any { it["soptk"] == "ack" && it["uk"] == expertKey } }
        // the prompt goes and the expert writes again
        runUntil { "Contact details are not allowed" !in seen(chat) }
        chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text = "Let us keep to the chat."
        chat.tap(R.id.send_message_button)
        runUntil { synchronized(s) { s.messages.values.any { it["tct"] == "Let us keep to the chat." && it["uk"] == expertKey } } }

        // the healee ends it: the backend charges the minute, the expert is told and leaves, back online
        kiran.inSession("Exited", s.uid)
        // read under the lock the backend ends and charges the session under
        runUntil { synchronized(s) { s.status == "ENDED" } }
        assertEquals(400L, s.chargedPaise)
        assertEquals(5_400L, backend.balanceOf(expertKey))
        waitToSee(chat, "The chat session was ended by the user")
        chat.tap("Exit!")
        // the expert's exit reaches the backend; back on home, the app offers to connect back with Kiran, showing what
        // each mode earns her a minute
        runUntil { s.inSessionStates[expertKey] == 4 && chat.isFinishing }
        // the session over, the app no longer listens for its greeting suggestions
        val database = FirebaseDatabase.getInstance()
        val registrations = FirebaseDatabase::class.java.getDeclaredField("registrations").apply { isAccessible = true }
        val greetingListeners = {
            synchronized(database) {
                (registrations.get(database) as List<*>).count { r ->
                    val query = r!!.javaClass.getDeclaredField("query").apply { isAccessible = true }.get(r) as Query
                    query.path.segments().take(2) == listOf("healingSessionAssistant", s.uid)
                }
            }
        }
        runUntil { greetingListeners() == 0 }
        waitToSee(main, "Chat Disconnected?", "₹4/min", "₹10/min", "₹15/min")
        assertEquals(com.obvodor.obvodor.R.id.homeBaseFragment, navHost.navController.currentDestination?.id)

        // she connects back by video call, which her availability (Chat and Call) leaves out for others to ask of her; the
        // app first has her agree to the user policy, then she taps Video call again: Kiran is asked for a video call by
        // her, and her call screen shows the request waiting on him
        main.tap("Video call")
        main.tap(com.obvodor.obvodor.R.id.accept_policy_checkbox)
        main.tap("I agree")
        runUntil { "I agree" !in seen(main) }
        main.tap("Video call")
        runUntil { sessions().size == 3 && sessions()[2].let { it.type == "VIDEO_CALL" && it.healee == healee.key && it.requestedBy == expertKey && it.status == "REQUESTED" } }
        waitToSee(navHost.nextStarted(VideoCallBaseActivity::class.java), "Kiran", "Ringing...")
    }
}

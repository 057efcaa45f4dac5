/*
 * Drives the healee's side of a chat session end to end against a local backend. The app is signed
 * in and a chat is requested from an expert's profile. A second app, played through REST calls,
 * then accepts, answers and sends receipts. Each step waits with runUntil, either on the
 * activity's texts or on the backend's session record, so screens and backend state are checked in
 * turn. The session found after the request is the record the backend keeps changing, which is why
 * later checks read it again, some under its lock. The second test starts with enough balance for
 * only one minute, which brings up the low-balance warning and the recharge sheet.
 */
package com.obvodor.healing.chat

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Session
import com.obvodor.healing.R
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.requestFromProfile
import com.obvodor.healing.session.startSignedIn
import com.obvodor.healing.session.seen
import com.obvodor.healing.session.tap
import com.obvodor.healing.session.waitToSee
import com.obvodor.healing.session.windowsOf
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.leaveAndReturnToApp
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.wallet.newOrderAfter
import com.razorpay.Checkout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A healee's chat that an expert accepts: the chat between them, its end with the charge, the healee's feedback. */
@RunWith(AppTestRunner::class)
class ChatSessionTest {

    @Test
    fun anAcceptedChatShowsBothSidesAndEndsWithTheChargeAndTheHealeesFeedback() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Ravi", ratesPerMinute = mapOf("CHAT" to 5L))
        // The backend user for this number is the one the app signs in as below with the number's
        // last ten digits; the session lookup and the balance check both rely on that.
        val healee = backend.state.userForPhone("+919750000002")
        backend.state.credit(healee, 10_000, "Recharge")
        val navHost = startSignedIn(backend, "9750000002")
        // she steps away from the app once before she asks
        navHost.leaveAndReturnToApp()

        navHost.requestFromProfile(expertKey, "Chat")
        var session: Session? = null
        // runUntil only reports whether the condition held, so the match is kept in a captured
        // var; the signed-in Firebase uid is expected to equal the backend's key for the healee.
        runUntil { session = backend.state.sessions.values.firstOrNull { it.healee == FirebaseAuth.getInstance().currentUser!!.uid }; session != null }
        val s = session!!
        // Each started-activity intent is taken off the queue up to the chat screen, so the check
        // below sees only intents started after it.
        val chat = navHost.nextStarted(ChatBaseActivity::class.java)
        waitToSee(chat, "Requesting...")
        // the chat screen opens once
        assertTrue(generateSequence { shadowOf(navHost.requireActivity()).nextStartedActivity }.none { it.component?.className == ChatBaseActivity::class.java.name })

        // the expert's app accepts: the backend starts the session and the healee's screen moves to the chat
        val expert = OtherApp(backend, expertKey)
        expert.acceptAsListener(s.uid, "Chat")
        runUntil { chat.findNavController(R.id.nav_host_chat).currentDestination?.id == R.id.ongoingChatMainFragment }

        // the healee writes; the backend holds it and stamps it sent
        val hello = "Hello, I need to talk"
        runUntil { chat.findViewById<TextView>(R.id.type_message_edit_text) != null }
        chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text = hello
        chat.tap(R.id.send_message_button)
        // read under the lock the backend adds messages under
        runUntil { synchronized(s) { s.messages.values.any { it["tct"] == hello } } }
        // The "mk" value of the stored message is what the expert's receipts below pass as its
        // uid.
        val mine = synchronized(s) { s.messages.values.first { it["tct"] == hello }["mk"].toString() }

        // the expert's app gets it, reads it, types and answers
        expert.post("/healing/onMessageDelivered", "healingSessionID" to s.uid, "userKey" to expertKey, "uid" to mine)
        expert.post("/healing/onMessageRead", "healingSessionID" to s.uid, "userKey" to expertKey, "uid" to mine)
        expert.inSession("Typing", s.uid)
        waitToSee(chat, "Typing...")
        expert.post("/healing/onMessageCreated", "healingSessionID" to s.uid, "userKey" to expertKey, "uid" to "mRavi1", "tct" to "I am here, tell me.")
        waitToSee(chat, hello, "I am here, tell me.")
        // statusMarkOf finds the mark beside the healee's own message; the double blue tick is the
        // read stage, so the expert's read receipt reached her screen.
        runUntil { statusMarkOf(chat, hello) == R.drawable.ic_double_blue_tick }
        // and the healee's app tells the backend it got and read the answer
        runUntil { s.messages["mRavi1"]?.let { it["d"] != null && it["r"] != null } == true }

        // the healee ends it: the backend charges the started minute, and the app asks for feedback
        chat.tap(R.id.exit_chat)
        chat.tap("Yes")
        // read under the lock the backend ends and charges the session under
        runUntil { synchronized(s) { s.status == "ENDED" } }
        // A CHAT rate of 5 comes out as 500 paise for the one started minute.
        assertEquals(500L, s.chargedPaise)
        // 10_000 credited minus the 500 charged leaves 9_500.
        assertEquals(9_500L, backend.balanceOf(healee.key))
        val main = navHost.requireActivity()
        waitToSee(main, "Submit feedback")
        // no stars: the dialog says what it wants
        main.tap("Submit feedback")
        // Submitting with no rating keeps the dialog up; the wait passes only once the question is
        // seen twice across the activity and its dialogs.
        runUntil { seen(main).count { it == "How was your session?" } == 2 }
        windowsOf(main).last().findViewById<RatingBar>(R.id.feedback_star_rating_bar)!!.rating = 4f
        windowsOf(main).last().findViewById<TextView>(R.id.long_feedback)!!.text = "Kind and patient"
        main.tap("Submit feedback")
        runUntil { s.feedback.isNotEmpty() }
        // The rating is read through Number because the stored map may hold another numeric type;
        // 4f set on the bar is expected back as 4.
        assertEquals(listOf(4L, "Kind and patient"), s.feedback.single().let { listOf((it["sr"] as Number).toLong(), it["lf"]) })
        runUntil { !seen(main).contains("Submit feedback") }
        assertTrue(chat.isFinishing)
    }

    @Test
    fun aHealeeWithALowBalanceIsWarnedInTheChatAndOfferedARecharge() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Isha", ratesPerMinute = mapOf("CHAT" to 5L))
        // Rs 7: one minute of chat
        backend.state.credit(backend.state.userForPhone("+919750000006"), 700, "Recharge")
        val navHost = startSignedIn(backend, "9750000006")
        navHost.requestFromProfile(expertKey, "Chat")
        var session: Session? = null
        runUntil { session = backend.state.sessions.values.firstOrNull { it.healer == expertKey }; session != null }
        val chat = navHost.nextStarted(ChatBaseActivity::class.java)
        waitToSee(chat, "Requesting...")

        // the session starts on a balance that pays one minute: the chat warns of the time left and opens the recharge
        // sheet on the backend's packs, counting down to pay for the one it picks
        OtherApp(backend, expertKey).acceptAsListener(session!!.uid, "Chat")
        val packs = arrayOf("Rs 50", "Rs 100", "Rs 200", "Rs 500")
        // 700 pays one 500-paise minute but not a second, hence the one-minute warning and the
        // countdown to extend.
        waitToSee(chat, "Chat will end in 01:00", "Extending session in 5 sec", *packs)
        // the healee stops the countdown and closes the sheet; the chat's own Recharge button opens it again
        chat.tap(R.id.cancel_auto_payment)
        waitToSee(chat, "Extend your session", *packs)
        ShadowDialog.getLatestDialog().onBackPressed()
        runUntil { chat.findNavController(R.id.nav_host_chat).currentDestination?.id == R.id.ongoingChatMainFragment }
        chat.tap("Recharge")
        waitToSee(chat, "Chat will end in 01:00", "Extend your session", *packs)
        // she pays for Rs 100: the sheet closes and the chat no longer warns
        val ordersBefore = backend.state.orders.keys.toSet()
        // The order keys saved just before this tap let newOrderAfter single out the order the tap
        // creates.
        chat.tap("Rs 100")
        val orderId = backend.newOrderAfter(ordersBefore)
        Checkout.setNextOutcomeForTest(Checkout.Outcome.paid("pay_s1", backend.razorpaySignature(orderId, "pay_s1")))
        runUntil { seen(chat).none { it == "Extend your session" || it.startsWith("Chat will end in") } }
        // 700 plus the 10_000 of the Rs 100 pack gives 10_700.
        assertEquals(10_700L, backend.state.user(session!!.healee)!!.balance)
    }

    /** The resource of the sent/delivered/read mark next to the sent message reading [text]. */
    private fun statusMarkOf(activity: FragmentActivity, text: String): Int? {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Climbs from the matched TextView to the nearest ancestor holding a message_status view,
        // the message's row; with no match the sequence is empty and the result null.
        val item = generateSequence(find(activity.window.decorView)) { it.parent as? View }.firstOrNull { it.findViewById<View>(R.id.message_status) != null }
        // createdFromResId is the drawable resource Robolectric recorded for the mark; null when
        // there is no row or no drawable.
        return item?.findViewById<ImageView>(R.id.message_status)?.drawable?.let { shadowOf(it).createdFromResId }
    }
}

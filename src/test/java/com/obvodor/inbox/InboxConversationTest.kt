/*
 * Drives the signed-in app against a local backend to check a healee's conversation with an expert
 * from end to end. Each test seeds the backend's state directly, with users, experts, inboxes,
 * messages and credit, then starts the app and signs in. It then acts through the views and checks
 * both the screen and what the backend's inbox holds. The other side's actions come from asApp,
 * which posts to the backend's REST routes as the other user's app would, and from appSocket and
 * typing, which speak the socket protocol. The view helpers find the conversation's RecyclerView
 * and then scroll it, drag it or read its rows.
 */
package com.obvodor.inbox

import android.app.Dialog
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.Inbox
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.leaveAndReturnToApp
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import io.socket.client.IO
import io.socket.client.Socket
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A healee's conversation with an expert: its pages, sending, the expert's reply, the marks and the unread counts. */
@RunWith(AppTestRunner::class)
class InboxConversationTest {

    @Test
    fun aHealeeOpensALongConversationAtItsNewestLoadsTheOlderPageThenSeesHerMessageAndTheReplyAtTheBottom() {
        val backend = LocalBackend.use()
        val me = backend.state.userForPhone("+919740000001")
        val expert = backend.seedExpert("Ravi Listener", "+919740000051")
        val inbox = backend.state.getOrCreateInbox(me.key, expert)
        // Forty messages, keyed i01 to i40, with alternating senders: odd numbers come from the
        // healee and even numbers from the expert. seed gives each later message a later time, so
        // their order is fixed.
        for (i in 1..40) inbox.seed("i%02d".format(i), if (i % 2 == 1) me.key else expert, "Message $i")

        val navHost = startApp()
        navHost.signIn(backend, "9740000001")
        val chat = navHost.openConversation(navHost.openInboxTab(), "Ravi Listener")
        // it opens at the newest message; no recharge offer, so no offer strip
        navHost.seeing("the newest message at the bottom") { chat.atBottom("Message 40") }
        assertFalse(chat.findViewById<View>(R.id.offer_text_and_timer_ll)!!.isShown)
        // dragging at the top loads the older page, down to the first message
        navHost.seeing("the first message, dragging to the top") { chat.dragDown(); chat.inView("Message 1") }

        // an empty message is refused with the app's own words; a typed one reaches the backend and shows at the bottom
        val send = chat.findViewById<View>(R.id.send_message_button)!!
        // A click with the field still empty must show the toast and send nothing.
        send.performClick()
        assertEquals("Please write something to send", ShadowToast.getTextOfLatestToast())
        chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text = "It was a long one"
        send.performClick()
        // The backend keeps the text under tct and the sender under up.uk.
        navHost.seeing("the message held by the backend") { inbox.holds { it["tct"] == "It was a long one" && it["up"] == mapOf("uk" to me.key) } }
        navHost.seeing("the sent message at the bottom") { chat.atBottom("It was a long one") }
        // the expert's reply shows below it
        backend.asApp("/inbox/sendThisUserMessageToGivenInbox", "ibk" to inbox.key, "cauk" to expert, "m" to "Thanks for telling me")
        navHost.seeing("the reply at the bottom") { chat.atBottom("Thanks for telling me") }
        // The total is 42: the 40 seeded messages plus the healee's message and the expert's
        // reply. The refused empty send added nothing.
        assertEquals(42, inbox.messages.size)
    }

    @Test
    fun aNewHealeeWhoseOfferRunsSeesTheOfferStripWithItsTimeLeftInAConversation() {
        val backend = LocalBackend.use()
        val me = backend.state.userForPhone("+919740000004")
        // A single seeded message, so that the inbox list has a conversation to open.
        backend.state.getOrCreateInbox(me.key, backend.seedExpert("Uma Listener", "+919740000054")).seed("u1", me.key, "Hello Uma")
        val navHost = startApp()
        navHost.signIn(backend, "9740000004")
        // the new user's screens: the sign-up video, the chat to try, then, back in the app, home's paywall starts the offer
        navHost.toHome()
        navHost.dialogAt(R.id.infoVideoForNewUserDialog).findViewById<View>(com.obvodor.userprofile.R.id.close_iv)!!.performClick()
        navHost.dialogAt(R.id.demoChatWindowDialog).onBackPressed()
        navHost.leaveAndReturnToApp()
        val paywall = navHost.dialogAt(R.id.payWallWithVideoDialog)
        // The pattern accepts 00:00 to 04:59, so the countdown has started and shows minutes and
        // seconds.
        navHost.seeing("the offer's countdown") { texts(paywall.window!!.decorView).any { it.matches(Regex("0[0-4]:[0-5][0-9]")) } }
        paywall.onBackPressed()
        // the conversation shows the offer strip, counting its time left
        val chat = navHost.openConversation(navHost.openInboxTab(), "Uma Listener")
        // The strip must be shown, and its timer, which also has an hours field, must read between
        // 00:00:00 and 00:04:59.
        val timeLeft = { chat.findViewById<View>(R.id.offer_text_and_timer_ll)!!.isShown && chat.findViewById<TextView>(R.id.offer_timer_tv)!!.text.matches(Regex("00:0[0-4]:[0-5][0-9]")) }
        navHost.seeing("the offer strip with its time left") { timeLeft() }
    }

    @Test
    fun theExpertsReplyShowsAsUnreadOnTheListThenInTheConversationWithReadMarksAndAnUnopenedConversationKeepsItsCount() {
        val backend = LocalBackend.use()
        val me = backend.state.userForPhone("+919740000002")
        backend.state.credit(me, 10_000, "Recharge")
        val expert = backend.seedExpert("Mira Listener", "+919740000052")
        val inbox = backend.state.getOrCreateInbox(me.key, expert)
        inbox.seed("j1", me.key, "Hello Mira")
        val other = backend.seedExpert("Dev Listener", "+919740000055")
        val otherInbox = backend.state.getOrCreateInbox(me.key, other)

        val navHost = startApp()
        navHost.signIn(backend, "9740000002")
        // Waits for the app's realtime connection before the experts reply, so that the replies
        // are not sent before the app is connected.
        runUntil { backend.realtime.isConnected(me.key) }
        // the experts' apps reply; the healee's app takes them as delivered, and the list counts them unread
        backend.asApp("/inbox/sendThisUserMessageToGivenInbox", "ibk" to otherInbox.key, "cauk" to other, "m" to "Hello from Dev")
        backend.asApp("/inbox/sendThisUserMessageToGivenInbox", "ibk" to inbox.key, "cauk" to expert, "m" to "Hi! How are you today?")
        // A reply counts as delivered once a message not sent by the healee carries a dt value,
        // and both inboxes must reach that point.
        navHost.seeing("the replies delivered") { listOf(inbox, otherInbox).all { ib -> ib.holds { it["up"] != mapOf("uk" to me.key) && it["dt"] != null } } }
        backend.asApp("/userstate/makeThisUserStateAsOffline", "userKey" to other)   // Dev's app goes offline
        Thread.sleep(2500)   // the app counts a delivered message unseen when no read follows within two seconds
        val window = navHost.openInboxTab()
        // findViewById gives the first unread badge in the view tree, and that badge must be shown
        // and read 1.
        navHost.seeing("the unread count") { window.findViewById<TextView>(R.id.unread_message_count_tv)?.let { it.isShown && it.text.toString() == "1" } == true }

        // in the conversation the reply shows and is read; the healee answers, and the expert's app marks that delivered, then read
        val chat = navHost.openConversation(window, "Mira Listener")
        // opened from the list, the header tells Mira online, and Call and Video call, both of her modes, are not dimmed
        navHost.seeing("Mira online") { chat.findViewById<TextView>(R.id.user_chat_status_tv)!!.text.toString() == "Online" }
        // An alpha of 1 on both toolbar buttons means that neither one is dimmed.
        assertEquals(listOf(1f, 1f), listOf(R.id.toolbar_call_bt, R.id.toolbar_video_call_bt).map { chat.findViewById<View>(it)!!.alpha })
        // Mira types in her conversation with the healee and stops, then goes offline and comes back: the header follows
        val mira = backend.appSocket(expert)
        val status = { chat.findViewById<TextView>(R.id.user_chat_status_tv)!!.text.toString() }
        mira.typing(7, inbox.key, expert)
        navHost.seeing("Mira typing") { status() == "Typing" }
        mira.typing(8, inbox.key, expert)
        // State 8 ends the typing, so the header goes back to Online.
        navHost.seeing("Mira online after typing") { status() == "Online" }
        backend.asApp("/userstate/makeThisUserStateAsOffline", "userKey" to expert)
        navHost.seeing("Mira's last-seen time") { status().startsWith("Last seen ") }
        backend.asApp("/userstate/makeThisUserStateAsOnline", "userKey" to expert)
        navHost.seeing("Mira back online, the green dot") { status() == "Online" && chat.findViewById<View>(R.id.user_chat_status_badge)!!.isShown }
        // The expert's socket is closed once the header checks are done, and the later steps use
        // REST routes only.
        mira.close()
        navHost.seeing("the reply") { chat.messageRow("Hi! How are you today?") != null }
        // Once the reply is shown in the open conversation, the backend must record a read time rt
        // for it.
        navHost.seeing("the reply read") { inbox.holds { it["tct"] == "Hi! How are you today?" && it["rt"] != null } }
        chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text = "Better, thank you"
        chat.findViewById<View>(R.id.send_message_button)!!.performClick()
        navHost.seeing("the answer held by the backend") { inbox.holds { it["tct"] == "Better, thank you" } }
        // The backend's message key mk for the healee's answer, which the delivered event and the
        // read call below need in order to address it.
        val answer = inbox.messages.values.single { it["tct"] == "Better, thank you" }["mk"].toString()
        val mark = { chat.statusOf("Better, thank you") }
        // statusOf compares drawable resource ids: a single tick when sent, a double tick once
        // delivered and a blue double tick once read.
        navHost.seeing("the sent mark") { mark() == R.drawable.ic_single_tick }
        // The delivered event is posted the way the expert's app would send it. attr names the
        // event and its source, and data carries the inbox key, the message key and the delivery
        // time, with up naming the expert.
        backend.asApp("/inbox/messages/event", "attr" to Gson().toJson(mapOf("name" to "DELIVERED", "source" to "inbox~message")),
            "data" to Gson().toJson(mapOf("mp" to mapOf("ik" to inbox.key, "mk" to answer, "dt" to backend.state.now()), "up" to mapOf("uk" to expert))))
        navHost.seeing("the delivered mark") { mark() == R.drawable.ic_double_tick }
        backend.asApp("/inbox/setThisMessageAsRead", "inboxKey" to inbox.key, "cauk" to expert, "messageKey" to answer)
        navHost.seeing("the read mark") { mark() == R.drawable.ic_double_blue_tick }

        // back on the list, the unopened conversation keeps its unread count
        navHost.pressBack()
        val list = navHost.openInboxTab()
        // Looks up the second expert's own row each time and reads that row's badge, because the
        // first badge in the tree may belong to another conversation.
        val devCount = { list.all().firstOrNull { it.id == R.id.feed_element_user_wise_inbox_root && it.isShown && "Dev Listener" in texts(it) }?.findViewById<TextView>(R.id.unread_message_count_tv) }
        navHost.seeing("Dev's unread count") { devCount()?.let { it.isShown && it.text.toString() == "1" } == true }
        // Dev went offline: his conversation tells when he was last seen
        val devStatus = navHost.openConversation(list, "Dev Listener").findViewById<TextView>(R.id.user_chat_status_tv)!!
        // Going offline earlier gave this expert a last-seen time, shown as a relative time ending
        // in "ago".
        navHost.seeing("Dev's last-seen time") { devStatus.text.toString().let { it.startsWith("Last seen ") && it.endsWith(" ago") } }
    }
}

/** The dialog of [destination], once the nav host shows it on top. */
private fun NavHostFragment.dialogAt(destination: Int): Dialog {
    // Waits for the destination first. The last fragment is then taken to be the dialog, so any
    // other fragment added after it would break the cast.
    waitFor(destination)
    return (childFragmentManager.fragments.last() as DialogFragment).requireDialog()
}

/** A message the backend already holds in this inbox, from [from]. */
internal fun Inbox.seed(key: String, from: String, text: String) {
    // The time is one minute in the past plus the number of messages already held. Each seed is
    // therefore later than the one before, and all of them come before messages sent live during
    // the test.
    val at = System.currentTimeMillis() - 60_000 + messages.size
    // ct and st get the same time, and up.uk names the sender, which is the field the tests'
    // checks read.
    messages[key] = mutableMapOf("mk" to key, "ik" to this.key, "ct" to at, "st" to at, "tct" to text, "up" to mapOf("uk" to from))
    lastAt = at
}

/** Whether the backend holds a message in this inbox that [matches]: read under the lock its socket thread adds messages under. */
internal fun Inbox.holds(matches: (Map<String, Any?>) -> Boolean) = synchronized(this) { messages.values.any(matches) }

/** Opens the conversation whose row on the inbox list shows [name]; gives its screen. */
internal fun NavHostFragment.openConversation(window: View, name: String): View {
    // the row on the tab's own page: the pager keeps its neighbour pages beside the screen
    val onScreen = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[0] in 0 until window.width }
    val row = { window.all().firstOrNull { it.id == R.id.feed_element_user_wise_inbox_root && it.isShown && onScreen(it) && name in texts(it) } }
    // Waits until the row appears, then looks it up again to click it.
    seeing("$name on the list") { row() != null }
    row()!!.performClick()
    return screenAt(R.id.anyUserInboxFragment)
}

/** This view and all under it. */
internal fun View.all(): List<View> = listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/** The row of the conversation that shows [text], its list scrolled to it as a user scrolls; null if none does. */
private fun View.messageRow(text: String): View? {
    val list = findViewById<RecyclerView>(R.id.loadMoreView)!!
    // Walks from the last position back to the first, scrolling each into view, so that rows not
    // yet laid out become children and the newest matching row is found first. An empty or missing
    // adapter gives an empty range and so null.
    for (position in (list.adapter?.itemCount ?: 0) - 1 downTo 0) {
        list.scrollToPosition(position)
        // Idles the main looper for 50 ms so the scroll is laid out before the children are read;
        // the return inside let leaves messageRow itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }?.let { return it }
    }
    return null
}

/** Whether a row of the conversation on screen, within its list, shows [text]. */
private fun View.inView(text: String): Boolean {
    val list = findViewById<RecyclerView>(R.id.loadMoreView)!!
    // A child counts if any part of it lies within the list's height, which leaves out rows laid
    // out beyond the visible area.
    return list.children.any { it.bottom > 0 && it.top < list.height && text in texts(it) }
}

/** Whether the conversation's last row is on screen and shows [text]. */
private fun View.atBottom(text: String): Boolean {
    val list = findViewById<RecyclerView>(R.id.loadMoreView)!!
    // findViewByPosition gives null when the last item is not laid out, so a list that has not
    // reached its end answers false.
    val last = list.layoutManager!!.findViewByPosition(list.adapter!!.itemCount - 1)
    // bottom <= height requires the whole last row to be visible, not just part of it.
    return last != null && last.bottom <= list.height && text in texts(last)
}

/** The user drags the conversation down by half its height, toward older messages. */
private fun View.dragDown() {
    val list = findViewById<RecyclerView>(R.id.loadMoreView)!!
    val down = SystemClock.uptimeMillis()
    // Events are 16 ms apart, one per step. The touch runs down the centre line, with y starting
    // at a quarter of the height and moving a twentieth per step, so ten steps end at three
    // quarters of the height, a drag of half the height. Each event is recycled right after it is
    // dispatched.
    val touch = { action: Int, at: Int -> MotionEvent.obtain(down, down + at * 16L, action, list.width / 2f, list.height / 4f + at * list.height / 20f, 0).also { list.dispatchTouchEvent(it); it.recycle() } }
    touch(MotionEvent.ACTION_DOWN, 0)
    for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
    touch(MotionEvent.ACTION_UP, 10)
    // Runs the main looper so that work posted by the gesture is done before the checks read the
    // list.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The status mark (a drawable id) of the sent message showing [text]. */
private fun View.statusOf(text: String): Int? =
    messageRow(text)?.findViewById<ImageView>(R.id.message_status)?.drawable?.let { shadowOf(it).createdFromResId }

/** The socket [userKey]'s app opens to the backend stand-in, once connected. */
private fun ObvoDorBackend.appSocket(userKey: String): Socket =
    IO.socket(url, IO.Options.builder().setForceNew(true).setQuery("userKey=$userKey").build()).connect().also { s -> runUntil { s.connected() } }

/** The app's inbox state change (InboxUserStateApiImpl) for [userKey] in [inboxKey]: typing (7) or its stop (8). */
private fun Socket.typing(state: Int, inboxKey: String, userKey: String) = emit("APP_EVENT", JSONObject(mapOf(
    "attr" to JSONObject(mapOf("source" to "inbox~userState", "name" to "STATE_CHANGED")),
    "data" to Base64.getEncoder().encodeToString(Gson().toJson(mapOf("sp" to mapOf("s" to mapOf("val" to state, "ext" to mapOf("ik" to inboxKey)), "ct" to 0), "up" to mapOf("uk" to userKey))).toByteArray()))))

/** A call to the backend stand-in's REST route [path] as the other user's app makes it; gives the answer. */
private fun ObvoDorBackend.asApp(path: String, vararg body: Pair<String, Any?>): Map<*, *> {
    val connection = URL(url + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    // The pairs are sent as one JSON object in the body.
    connection.outputStream.use { it.write(Gson().toJson(mapOf(*body)).toByteArray()) }
    // The whole answer is read and parsed as a map. Any sts other than SUCCESS fails with the
    // route and the answer in the message.
    val answer = Gson().fromJson(connection.inputStream.reader().readText(), Map::class.java)
    check(answer["sts"] == "SUCCESS") { "$path answered $answer" }
    return answer
}

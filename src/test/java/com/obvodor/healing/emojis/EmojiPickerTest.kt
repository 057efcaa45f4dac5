/*
 * Requests a chat as a healee, has the expert's app accept it, then opens the emoji picker in the
 * ongoing chat and picks two emojis. pickEmojis waits for each emoji to show in the picker's host
 * before clicking it, so the emojis need not be there the moment the picker opens.
 */
package com.obvodor.healing.emojis

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.session.OtherApp
import com.obvodor.healing.session.nextStarted
import com.obvodor.healing.session.requestFromProfile
import com.obvodor.healing.session.startSignedIn
import com.obvodor.inbox.all
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The emoji picker of a chat session: its button opens it, and picked emojis go into the text field. */
@RunWith(AppTestRunner::class)
class EmojiPickerTest {

    @Test
    fun inAChatSessionTheEmojiButtonOpensThePickerAndTwoPickedEmojisGoIntoTheTextField() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Noor Listener", "+919740000054", ratesPerMinute = mapOf("CHAT" to 5L))
        backend.state.credit(backend.state.userForPhone("+919740000004"), 10_000, "Recharge")
        val navHost = startSignedIn(backend, "9740000004")
        navHost.requestFromProfile(expertKey, "Chat")
        val chat = navHost.nextStarted(ChatBaseActivity::class.java)
        // the expert's app accepts, and the chat screen moves on to the ongoing chat
        OtherApp(backend, expertKey).acceptAsListener(backend.state.sessions.values.single { it.healer == expertKey }.uid, "Chat")
        runUntil { chat.findNavController(R.id.nav_host_chat).currentDestination?.id == R.id.ongoingChatMainFragment }
        // The ongoing chat fragment's root view, reached through the chat nav host's primary
        // fragment, so the searches below stay within that screen.
        val screen = (chat.supportFragmentManager.findFragmentById(R.id.nav_host_chat) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

        screen.findViewById<View>(R.id.insert_emoji_iv)!!.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.emoji_tab_layout_container)!!.visibility)
        screen.pickEmojis("😀", "🙏")
        // Picked emojis are appended in order, so the field reads both together.
        runUntil { screen.findViewById<TextView>(R.id.type_message_edit_text)!!.text.toString() == "😀🙏" }
    }
}

/** Taps [emojis] one after another on the emoji picker shown under this view. */
internal fun View.pickEmojis(vararg emojis: String) {
    val host = findViewById<View>(R.id.emoji_fragment_host)!!
    for (emoji in emojis) {
        // Waits until some view under the host shows this emoji.
        runUntil { host.all().any { it is TextView && it.text.toString() == emoji } }
        host.all().first { it is TextView && it.text.toString() == emoji }.performClick()
        // Runs the main looper's queued work so the click's effect lands before the next emoji is
        // looked for.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

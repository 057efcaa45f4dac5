/*
 * Drives the app, signed in as an expert against a local backend, through one long conversation
 * flow. Between steps the backend's state is changed directly, with rates, credit and a seeded
 * healee and inbox. Results are read from the views and from the backend's inbox record, such as
 * its nickNames and inOther. It uses openConversation and seed from the healee conversation test,
 * along with tap, pickEmojis and the app's test helpers. NATIVE graphics mode draws drawables as
 * real bitmaps, and the avatar check reads their pixels.
 */
package com.obvodor.inbox

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.obvodor.auth.LocalBackend
import com.obvodor.healing.emojis.pickEmojis
import com.obvodor.healing.session.tap
import com.obvodor.inbox.ui.dialogs.ConnectUserDirectFromInboxFeedDialog
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.pressBack
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitForScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** An expert's conversation with a healee: Connect now's earnings, the emoji picker and Back, the toolbar menu's nickname and the move between the Inbox and Others tabs. */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InboxExpertTest {

    @Test
    fun anExpertPicksEmojisNamesTheHealeeAndMovesTheConversationToOthersAndBack() {
        val backend = LocalBackend.use()
        val expert = backend.seedExpert("Tara Listener", "+919740000053")
        // earnings of ₹100, so home's low-balance sheet (for a wallet under ₹50) does not open over the conversation
        backend.state.credit(backend.state.user(expert)!!, 10_000, "Session earning")
        // The healee's name is set before the app starts, so the list row and the conversation
        // show it.
        val healee = backend.state.userForPhone("+919740000003").apply { name = "Kiran" }
        val inbox = backend.state.getOrCreateInbox(healee.key, expert)
        inbox.seed("k1", healee.key, "Are you there?")

        val navHost = startApp()
        navHost.signIn(backend, "9740000053")
        // Kiran's Connect now: the sheet asks the listener's earning afresh (rates changed since the list loaded), shown by each mode
        val list = navHost.openInboxTab()
        navHost.seeing("Connect now") { "Connect now" in texts(list) }
        // Rates per mode, keyed CHAT, CALL and VIDEO_CALL, each of which the sheet shows as
        // ₹n/min.
        backend.state.user(expert)!!.rates.putAll(mapOf("CHAT" to 6L, "CALL" to 12L, "VIDEO_CALL" to 18L))
        navHost.requireActivity().tap("Connect now")
        val sheet = navHost.waitForScreen<ConnectUserDirectFromInboxFeedDialog>().requireView()
        val earnings = { listOf(R.id.chat_earning_tv, R.id.call_earning_tv, R.id.video_call_earning_tv).map { sheet.findViewById<TextView>(it)!!.text.toString() } }
        navHost.seeing("the earnings by Chat, Call and Video call") { earnings() == listOf("₹6/min", "₹12/min", "₹18/min") }
        navHost.pressBack()
        var chat = navHost.openConversation(navHost.openInboxTab(), "Kiran")

        // the emoji button opens the picker; two picked emojis go into the text field
        chat.findViewById<View>(R.id.insert_emoji_iv)!!.performClick()
        // The emoji button shows the emoji panel's container.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.emoji_tab_layout_container)!!.visibility)
        chat.pickEmojis("😀", "🙏")
        navHost.seeing("two emojis typed") { chat.findViewById<TextView>(R.id.type_message_edit_text)!!.text.toString() == "😀🙏" }
        // a listener is offered no recharge: no offer strip
        assertFalse(chat.findViewById<View>(R.id.offer_text_and_timer_ll)!!.isShown)
        // Back with the panel open leaves the conversation, with no empty panel left behind
        navHost.pressBack()
        navHost.seeing("home") { navHost.navController.currentDestination?.id == R.id.homeBaseFragment }
        chat = navHost.openConversation(navHost.openInboxTab(), "Kiran")

        // the toolbar menu's nickname: the nickname screen, an avatar, save; the backend keeps it
        val menu = { chat.findViewById<Toolbar>(R.id.toolbar_inbox)!!.menu }
        // Both items must be visible before their menu actions are run.
        navHost.seeing("the nickname and move-to-Others items") { listOf(R.id.menu_item_add_nick_name, R.id.menu_item_move_to_others).all { menu().findItem(it).isVisible } }
        // performIdentifierAction runs the item as if the user had picked it from the menu, with
        // flags set to 0.
        menu().performIdentifierAction(R.id.menu_item_add_nick_name, 0)
        val nickname = navHost.screenAt(R.id.inboxHealeeNicknameFragment)
        nickname.findViewById<TextView>(R.id.nickname_input_text)!!.text = "Brave Kiran"
        navHost.seeing("the avatars") { nickname.findViewById<ImageView>(R.id.avatar_image_view)?.drawable != null }
        // findViewById gives the first avatar_ll in the tree, so this picks the first avatar,
        // whose colour is checked later.
        nickname.findViewById<View>(R.id.avatar_ll)!!.performClick()
        nickname.findViewById<View>(R.id.save_button)!!.performClick()
        chat = navHost.screenAt(R.id.anyUserInboxFragment)
        // The backend keeps the nickname under nickName, keyed by the healee's user key.
        assertEquals("Brave Kiran", inbox.nickNames[healee.key]?.get("nickName"))
        navHost.seeing("the nickname as the title") { chat.findViewById<TextView>(R.id.user_name_tv)!!.text.toString() == "Brave Kiran" }
        // and the chosen avatar (the first, a plain red square) as the picture
        navHost.seeing("the avatar as the picture") { (chat.findViewById<ImageView>(R.id.user_thumbnail_iv)!!.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } == 0xFFE57373.toInt() }

        // moved to Others, where the list shows the nickname; from there, back to the Inbox tab
        navHost.seeing("the move-to-Others item") { menu().findItem(R.id.menu_item_move_to_others).isVisible }
        menu().performIdentifierAction(R.id.menu_item_move_to_others, 0)
        // The backend records the move by adding the expert's key to the inbox's inOther.
        navHost.seeing("the conversation in Others") { expert in inbox.inOther }
        // The Others tab lists the conversation under its nickname, so the row is found by that
        // name.
        chat = navHost.openConversation(navHost.openInboxTab("Others"), "Brave Kiran")
        navHost.seeing("the move-to-Inbox item") { menu().findItem(R.id.menu_item_move_to_inbox).isVisible }
        menu().performIdentifierAction(R.id.menu_item_move_to_inbox, 0)
        // Moving back removes the expert's key from inOther again.
        navHost.seeing("the conversation back in the Inbox tab") { expert !in inbox.inOther }
    }
}

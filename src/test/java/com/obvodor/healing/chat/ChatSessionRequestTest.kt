package com.obvodor.healing.chat

import android.app.KeyguardManager
import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obvodor.auth.LocalBackend
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.healing.chat.ui.activities.ChatBaseActivity
import com.obvodor.healing.chat.ui.activities.ChatSessionActivityIntentModel
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.waitFor
import com.obvodor.userprofile.ui.dialogs.DialingAlertDialogFragmentForChat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A healee with balance asks an online expert for a paid chat through the dialing alert of the expert's profile. */
@RunWith(AppTestRunner::class)
class ChatSessionRequestTest {

    @Test
    fun aHealeeRequestsAChatThroughTheDialingAlertAndTheExpertGetsTheLiveRequest() {
        val backend = LocalBackend.use()
        val expertKey = backend.seedExpert("Asha", ratesPerMinute = mapOf("CHAT" to 5L))
        backend.state.credit(backend.state.userForPhone("+919812345673"), 10_000, "Recharge")
        val navHost = startApp()
        navHost.waitFor(R.id.onBoardingFirstPageFragment)
        navHost.signIn(backend, "9812345673")
        val healeeKey = FirebaseAuth.getInstance().currentUser!!.uid
        runUntil { navHost.navController.currentDestination?.id == R.id.homeBaseFragment }

        val (intent, chat) = navHost.requestChatAndOpenTheChatScreen(expertKey)

        // the backend holds the requested session and wrote the live request for the expert
        runUntil { backend.state.sessions.values.any { it.healee == healeeKey } }
        val session = backend.state.sessions.values.single { it.healee == healeeKey }
        assertEquals(listOf(expertKey, "CHAT", "REQUESTED"), listOf(session.healer, session.type, session.status))
        var live: Map<*, *>? = null
        FirebaseDatabase.getInstance().getReference("userWiseChatLiveNotifications/$expertKey")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) { live = snapshot.children.singleOrNull()?.value as Map<*, *>? }
                override fun onCancelled(error: DatabaseError) = Unit
            })
        runUntil { live != null }
        assertEquals(listOf("INCOMING_CHAT_REQUEST", session.uid, healeeKey), listOf(live!!["t"], live!!["sessionUID"], live!!["uk"]))

        // the app opens its chat screen on the requesting stage for this session
        val model = intent.getParcelableExtra<ChatSessionActivityIntentModel>("chatSessionIntentData")!!
        assertEquals(listOf(healeeKey, session.uid, true), listOf(model.currentAppUserKey, model.chatSessionKey, model.isInitiator))
        var status: HealingSessionStatus? = null
        chat.chatBaseActivityViewModel.sessionRequestStateUiStateLiveData.observeForever { status = it.healingSessionStatus }
        runUntil { status == HealingSessionStatus.REQUESTED }
        assertEquals(R.id.requestingChatFragment, chat.findNavController(R.id.nav_host_chat).currentDestination?.id)
    }
}

/**
 * The signed-in healee asks the online expert [expertKey] for a chat through the dialing alert of the expert's profile
 * (agreeing to the user policy a new user is shown) and the app opens its chat screen for the request; gives the
 * intent the app started and that screen.
 */
internal fun NavHostFragment.requestChatAndOpenTheChatScreen(expertKey: String): Pair<Intent, ChatBaseActivity> {
    // the dialing alert the profile's chat button opens for the expert, then its go-ahead (the profile screen
    // itself stops on its story tab, whose ViewModel the Hilt component does not list yet)
    val activity = requireActivity()
    val dialog = DialingAlertDialogFragmentForChat().apply { arguments = bundleOf(DialingAlertDialogFragmentForChat.SELECTED_USER_KEY to expertKey) }
    dialog.show(activity.supportFragmentManager, DialingAlertDialogFragmentForChat.TAG)
    shadowOf(Looper.getMainLooper()).idle()
    val goAhead = dialog.requireView().findViewById<View>(R.id.dialog_positive_bt)!!
    runUntil { goAhead.hasOnClickListeners() }
    goAhead.performClick()
    // a new user first agrees to the user policy the alert shows, then goes ahead again
    runUntil { dialog.childFragmentManager.findFragmentByTag(UserPolicyDialogFragment.TAG) != null }
    val policy = dialog.childFragmentManager.findFragmentByTag(UserPolicyDialogFragment.TAG)!!
    policy.requireView().findViewById<View>(R.id.i_agree_button)!!.performClick()
    runUntil { dialog.childFragmentManager.findFragmentByTag(UserPolicyDialogFragment.TAG) == null }
    goAhead.performClick()

    // the app starts its chat screen for the request
    var intent: Intent? = null
    runUntil { intent = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ChatBaseActivity::class.java.name }; intent != null }
    // the chat screen asks to dismiss the keyguard with no callback, which Robolectric's keyguard answers only when locked
    shadowOf(activity.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    return intent!! to Robolectric.buildActivity(ChatBaseActivity::class.java, intent).setup().get()
}

/*
 * Drives the app under Robolectric against a LocalBackend and checks how an expert gets online
 * from home, asserting on the backend's own User and Session objects that the app changes. Three
 * tests share startAsExpert, which seeds and funds an expert, lets a setUp block change that user
 * before the app starts, then signs in and waits for home. They act by clicking views, poll with
 * runUntil and waitFor until the app has caught up, and use the private helpers for the online
 * switch, the policy dialog, the chat-templates pager and the training options. The network test
 * skips the UI and builds the auto-connect repository by hand over a request queue that can never
 * connect.
 */
package com.obvodor.obvodor.home

import android.Manifest
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.android.volley.Network
import com.android.volley.NoConnectionError
import com.android.volley.RequestQueue
import com.android.volley.toolbox.NoCache
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.functions.FirebaseFunctions
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlyticsImpl
import com.obvodor.auth.AuthKit
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.auth.idleUntil
import com.obvodor.auth.signIn
import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.autoconnect.data.apis.AutoConnectApiImpl
import com.obvodor.inbox.autoconnect.data.repo.AutoConnectRepository
import com.obvodor.auth.LocalBackend
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.backend.User
import com.obvodor.healing.session.OtherApp
import com.obvodor.inbox.autoconnect.ui.fragments.AutoConnectDialingFragment
import com.obvodor.inbox.autoconnect.ui.fragments.AutoConnectFragment
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.AppTestRunner
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.obvodor.app.waitFor
import com.obvodor.obvodor.app.waitForScreen
import com.obvodor.obvodor.home.ui.dialogs.AddChatTemplatesDialogFragment
import com.obvodor.obvodor.home.ui.dialogs.policyrelated.ExpertPolicyDialogFragment
import com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment
import com.obvodor.obvodor.training.ui.dialogs.ListenerTrainingDialog
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * An expert's way online from home: the chat templates (side menu), the listener training the backend asks for, the
 * updated terms it asks to accept, and auto-connect to an old user who is online, which starts on the user's accept.
 */
@RunWith(AppTestRunner::class)
class ExpertGoesOnlineJobTest {

    /**
     * The welcome message is checked twice: first by the dialog itself, for an empty or a short
     * text, and then by the backend; the saved text is read back from the expert's
     * predefinedMessages under "wm".
     */
    @Test
    fun anExpertSavesTwoWelcomeMessagesThenGoesOnlineThroughTheTraining() {
        val backend = LocalBackend.use()
        // trainingDone is false, so the backend refuses to let the expert go online until the
        // training is passed.
        val (navHost, expert) = startAsExpert(backend, "Kavya Iyer", "9790000001") { trainingDone = false }
        val menu = navHost.home().findViewById<NavigationView>(R.id.nav_view)!!.menu

        // My chat templates: an empty and a short message are refused, a good one is checked by the backend and sent
        menu.performIdentifierAction(R.id.navigation_my_chat_templates, 0)
        var templates = navHost.waitForScreen<AddChatTemplatesDialogFragment>().requireView()
        runUntil { templates.findViewById<View>(R.id.my_message_et) != null }
        // A lambda rather than a value, so every poll reads the error text that is showing at that
        // moment.
        val error = { templates.findViewById<TextView>(R.id.welcome_msg_error_tv)!!.text.toString() }
        templates.findViewById<View>(R.id.fab)!!.performClick()
        runUntil { error() == "Please Enter Welcome message" }
        templates.findViewById<TextView>(R.id.my_message_et)!!.text = "Hi there"
        templates.findViewById<View>(R.id.fab)!!.performClick()
        runUntil { error() == "Message does not follow the rules" }
        val first = "Hello, I am Kavya. I am here to listen, take your time."
        templates.sendWelcomeMessage(first)
        navHost.waitFor(R.id.homeBaseFragment)
        assertEquals(first, expert.predefinedMessages["wm"])

        // opened again: on the last step; editing shows the saved message, and a second one replaces it
        menu.performIdentifierAction(R.id.navigation_my_chat_templates, 0)
        templates = navHost.waitForScreen<AddChatTemplatesDialogFragment>().requireView()
        // A second opening starts on step 1, and the edit button there leads back to step 0 with
        // the saved text already filled in.
        templates.waitForStep(1).findViewById<View>(R.id.edit_my_welcome_message_bt)!!.performClick()
        assertEquals(first, templates.waitForStep(0).findViewById<TextView>(R.id.my_message_et)!!.text.toString())
        val second = "Welcome! I am Kavya, a listener. Tell me what is on your mind."
        templates.sendWelcomeMessage(second)
        navHost.waitFor(R.id.homeBaseFragment)
        assertEquals(second, expert.predefinedMessages["wm"])

        // going online: the expert policy, then the training the backend sends, page by page
        navHost.flipOnline()
        navHost.acceptExpertPolicy()
        navHost.flipOnline()
        val training = navHost.waitForScreen<ListenerTrainingDialog>().requireView()
        // The toast gives the reason the second flip was refused and the training dialog opened
        // instead.
        assertEquals("Complete your training to go online", ShadowToast.getTextOfLatestToast())
        val page = { texts(training.findViewById<View>(R.id.container)!!) }
        val next = training.findViewById<TextView>(R.id.next_page_bt)!!
        runUntil { "Welcome to listener training" in page() }
        assertEquals("Next", next.text.toString())
        next.performClick()
        runUntil { "A user asks for your phone number. What do you do?" in page() }
        // Clicking Next with no option picked stays on the page and only shows a toast.
        next.performClick()
        assertEquals("Please select an answer to continue", ShadowToast.getTextOfLatestToast())
        training.answer("Decline politely and keep talking here")
        next.performClick()
        runUntil { "A user feels low and wants to talk. What helps most?" in page() }
        // On the last page the button reads "Go Online", so the click that follows ends the
        // training and sends the expert online.
        assertEquals("Go Online", next.text.toString())
        training.answer("Listen and ask how they feel")
        // Waits until the switch is shown again and off, so the check that it ends up on shows a
        // change made by the training's last click.
        navHost.waitForOnlineSwitch()
        next.performClick()
        navHost.waitFor(R.id.homeBaseFragment)
        // state 1 is the backend's online state, the same value the auto-connect test gives to
        // users it marks online.
        runUntil { expert.trainingDone && expert.state == 1 }
        runUntil { navHost.home().findViewById<SwitchCompat>(R.id.go_online_switch)!!.isChecked }
    }

    @Test
    fun anExpertWithTermsNotAcceptedAgreesToTheUpdatedTermsAndGoesOnline() {
        val backend = LocalBackend.use()
        // Terms not accepted, plus a welcome message already held by the backend, so that the
        // templates step passes at once on the app's first start.
        val (navHost, expert) = startAsExpert(backend, "Ravi Menon", "9790000002") {
            termsAccepted = false
            predefinedMessages["wm"] = "Hello, I am Ravi. I am here to listen to you."
        }
        navHost.flipOnline()
        navHost.acceptExpertPolicy()
        // After the policy, this flip opens the chat templates, since the app does not yet have
        // the templates on this install; only the flip after them reaches the terms.
        navHost.flipOnline()
        // the welcome message the backend holds comes back on the new install: the templates open on their last step
        val templates = navHost.waitForScreen<AddChatTemplatesDialogFragment>().requireView()
        templates.waitForStep(1).findViewById<View>(R.id.fab)!!.performClick()
        navHost.waitFor(R.id.homeBaseFragment)

        navHost.flipOnline()
        val terms = navHost.waitForScreen<UpdatedTermsDialogFragment>().requireView()
        // The backend stores line breaks in the terms as the two characters "/n", and the dialog
        // shows them as real newlines.
        assertEquals(backend.state.termsText.replace("/n", "\n"), terms.findViewById<TextView>(R.id.terms_string)!!.text.toString())
        // the dialog shows the terms, the field and the button (not a window too small for them)
        for (id in listOf(R.id.terms_string, R.id.input_field, R.id.submit_bt)) terms.findViewById<View>(id)!!.let { assertTrue(it.isShown && it.width > 0 && it.height > 0) }
        // Plain "agree" is refused with a toast, and termsAccepted stays false, which shows
        // nothing was sent.
        terms.findViewById<TextView>(R.id.input_field)!!.text = "agree"
        terms.findViewById<View>(R.id.submit_bt)!!.performClick()
        assertEquals(terms.context.getString(R.string.please_read_the_above_and_type_i_agree_below_to_agree_to_the_above_terms), ShadowToast.getTextOfLatestToast())
        assertFalse(expert.termsAccepted)
        // The accepted text has spaces around it, so the check does not depend on leading or
        // trailing blanks.
        terms.findViewById<TextView>(R.id.input_field)!!.text = " I Agree "
        navHost.waitForOnlineSwitch()
        terms.findViewById<View>(R.id.submit_bt)!!.performClick()
        navHost.waitFor(R.id.homeBaseFragment)
        runUntil { expert.termsAccepted && expert.state == 1 }
    }

    @Test
    fun anExpertAutoConnectsToOneOfTwoOldUsersOnline() {
        val backend = LocalBackend.use()
        val st = backend.state
        val (navHost, expert) = startAsExpert(backend, "Anita Das", "9790000003")
        // Each old user is funded and given an inbox with the expert, which makes them one of the
        // expert's users; neither is online yet, so the first attempt finds nobody.
        val users = listOf("Rohan" to "+919790000004", "Meena" to "+919790000005").map { (name, phone) ->
            st.userForPhone(phone).apply { this.name = name; st.credit(this, 10_000, "Recharge"); st.getOrCreateInbox(expert.key, key) }
        }

        // The button is polled until it is shown, and only then clicked.
        navHost.home().findViewById<View>(R.id.auto_connect_bt)!!.apply { runUntil { isShown } }.performClick()
        val autoConnect = navHost.waitForScreen<AutoConnectFragment>().requireView()
        // Chat is chosen before Connect now; the session the backend creates later has the type
        // CHAT.
        autoConnect.findViewById<View>(R.id.chat_bt)!!.performClick()
        autoConnect.findViewById<View>(R.id.connect_now_bt)!!.performClick()
        // no old user is online: the backend says so
        var dialing = navHost.waitForScreen<AutoConnectDialingFragment>().requireView()
        val status = { dialing.findViewById<TextView>(R.id.connecting_on_session_type_tv)!!.text.toString() }
        runUntil { status() == "None of your old users is online now, try again later" }
        // Dismissing with "Got it" returns to the auto-connect screen, where the test tries again.
        dialing.findViewById<TextView>(R.id.cancel_bt)!!.apply { assertEquals("Got it", text.toString()) }.performClick()
        navHost.waitFor(R.id.autoConnectFragment)

        // both are online: one of them is shown, and after the count-down the chat request reaches the backend
        users.forEach { it.state = 1 }
        navHost.waitForScreen<AutoConnectFragment>().requireView().findViewById<View>(R.id.connect_now_bt)!!.performClick()
        dialing = navHost.waitForScreen<AutoConnectDialingFragment>().requireView()
        val shown = { dialing.findViewById<TextView>(R.id.user_name_tv)!!.text.toString() }
        runUntil { shown() in users.map { it.name } }
        assertEquals("connecting on Chat with...", status())
        // The test cannot know in advance which of the two users is picked, so it waits for the
        // session and then works out the user from its healee key; single also checks that exactly
        // one session was made for the expert.
        runUntil { st.sessions.values.any { it.healer == expert.key } }
        val session = st.sessions.values.single { it.healer == expert.key }
        val dialed = users.single { it.key == session.healee }
        assertEquals(dialed.name, shown())
        assertEquals("CHAT", session.type)
        assertEquals(st.getOrCreateInbox(expert.key, dialed.key).key, session.inboxKey)
        // the expert's app joins the session it asked for; it starts (and is billed) only when the user's app accepts
        runUntil { session.inSessionStates[expert.key] == 0 }
        assertEquals("REQUESTED", session.status)
        // OtherApp plays the dialed user's app and accepts the session, which is what moves its
        // status to ACTIVE.
        OtherApp(backend, dialed.key).inSession("Accepted", session.uid)
        runUntil { session.status == "ACTIVE" }
    }

    @Test
    fun anExpertWhoseNetworkIsDownIsAskedToRetryAutoConnect() {
        LocalBackend.use()
        signIn("u-auto-net", "+917001")
        // Auth is built directly from a successful sign-in response, and the test waits until the
        // current user resolves before it builds anything on top of it.
        val kit = AuthKit(hashMapOf("sts" to "SUCCESS", "result" to hashMapOf<String, Any>(), "sd" to hashMapOf<String, Any>()))
        idleUntil { kit.authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success }
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        // The Facebook SDK gets an application id and a client token before it is initialized, and
        // only then is AppEventsLogger.newLogger called for the analytics.
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(kit.context)
        val analytics = ObvoDorAnalytics(FirebaseAnalytics.getInstance(kit.context), AppEventsLogger.newLogger(kit.context), kit.locally, kit.firebaseReference)
        // Every request on this queue throws NoConnectionError from its Network, so each call the
        // ConnectionRepository makes fails as having no connection.
        val offline = RequestQueue(NoCache(), Network { throw NoConnectionError() }).apply { start() }
        val connection = ConnectionRepository(kit.authRepository, FirebaseFunctions.getInstance(), offline, kit.scope, analytics, FirebaseDatabase.getInstance())
        val autoConnect = AutoConnectRepository(kit.authRepository, AutoConnectApiImpl(connection), ObvoDorCrashlyticsImpl(FirebaseCrashlytics.getInstance()))
        kit.scope.launch { autoConnect.getUserToAutoConnect(HealingSessionType.CHAT) }
        idleUntil { autoConnect.getAutoConnectUserDataMutableStateFlow.value is ObvoDorUserResource.Error }
        // The repository turns that failure into an Error resource that asks the expert to retry.
        assertEquals("Unstable Internet: Please retry", autoConnect.getAutoConnectUserDataMutableStateFlow.value.message)
    }

    /** An expert with a wallet, signed in on home; calling permissions given and no battery optimisation. */
    private fun startAsExpert(backend: ObvoDorBackend, name: String, phone: String, setUp: User.() -> Unit = {}): Pair<NavHostFragment, User> {
        // setUp runs on the backend's User before the app starts, so the app reads the changed
        // flags, such as trainingDone or termsAccepted, when the expert signs in.
        val expert = backend.state.user(backend.seedExpert(name, phoneNumber = phone, online = false))!!.apply(setUp)
        backend.state.credit(expert, 10_000, "Recharge")
        val app = RuntimeEnvironment.getApplication()
        // Granted through the Robolectric shadow, so the app's permission checks pass without any
        // system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        val navHost = startApp()
        navHost.signIn(backend, phone)
        navHost.waitFor(R.id.homeBaseFragment)
        return navHost to expert
    }

    /**
     * The window's decor view rather than the fragment's view, so views that belong to the
     * activity, such as the side menu and the online switch, can be found.
     */
    private fun NavHostFragment.home(): View = requireActivity().window.decorView

    /** Turns the online switch on home on, from offline. */
    private fun NavHostFragment.flipOnline() {
        waitFor(R.id.homeBaseFragment)
        // Waits for the switch to be shown and off before clicking it, so the click always starts
        // from offline.
        waitForOnlineSwitch().performClick()
    }

    /**
     * Waits until home's online switch shows, off: it is hidden while the user's state changes, as after a refused going
     * online, when home sends Offline again with the reason cleared and the backend has yet to answer.
     */
    private fun NavHostFragment.waitForOnlineSwitch(): SwitchCompat =
        home().findViewById<SwitchCompat>(R.id.go_online_switch)!!.apply { runUntil { isShown && !isChecked } }

    private fun NavHostFragment.acceptExpertPolicy() {
        val policy = waitForScreen<ExpertPolicyDialogFragment>().requireView()
        // The checkbox has to be ticked before the agree button is clicked.
        policy.findViewById<View>(R.id.accept_policy_checkbox)!!.performClick()
        policy.findViewById<View>(R.id.i_agree_button)!!.performClick()
        waitFor(R.id.homeBaseFragment)
    }

    /** The chat-templates dialog once on [step] (0: the welcome message, 1: sending them all). */
    private fun View.waitForStep(step: Int): View = apply {
        val pager = findViewById<ViewPager2>(R.id.viewPager)!!
        // Step 0 is known by its message field and step 1 by its edit button, and the pager
        // position alone is not enough, because the page's views may not be attached yet.
        val shows = if (step == 0) R.id.my_message_et else R.id.edit_my_welcome_message_bt
        runUntil { pager.currentItem == step && findViewById<View>(shows) != null }
    }

    /** Types [message] as the welcome message, has the backend check it, then sends the templates with the check mark. */
    private fun View.sendWelcomeMessage(message: String) {
        // The first fab click has the backend check the message and moves the pager to step 1; the
        // second fab click, on step 1, sends the templates.
        waitForStep(0).findViewById<TextView>(R.id.my_message_et)!!.text = message
        findViewById<View>(R.id.fab)!!.performClick()
        waitForStep(1).findViewById<View>(R.id.fab)!!.performClick()
    }

    /** Picks the option reading [text] on the training page shown. */
    private fun View.answer(text: String) {
        // Every child of the group is taken to be a RadioButton; first throws if no option has
        // this exact text.
        val option = findViewById<RadioGroup>(R.id.options_group)!!.children.map { it as RadioButton }.first { it.text.toString() == text }
        option.performClick()
        // Runs the tasks the click posted to the main looper before polling for the checked
        // option.
        shadowOf(Looper.getMainLooper()).idle()
        runUntil { findViewById<RadioGroup>(R.id.options_group)!!.children.any { (it as RadioButton).isChecked } }
    }
}

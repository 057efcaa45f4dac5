/*
 * Helpers the session tests share: startSignedIn brings the app to home, OtherApp plays the other
 * side over HTTP, and tap, waitToSee and seen act on everything an activity shows, its dialogs
 * included. All of them build on windowsOf, and every search goes from the top-most window down,
 * so a dialog is hit before the screen under it. nextStarted turns an intent the app fired into a
 * built activity and keeps the controllers, so finished screens are torn down before the next one
 * starts. requestFromProfile chains taps through a profile and its dialing alert.
 */
package com.obvodor.healing.session

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import android.app.KeyguardManager
import com.google.gson.Gson
import com.obvodor.backend.ObvoDorBackend
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.obvodor.R
import com.obvodor.obvodor.app.runUntil
import com.obvodor.obvodor.app.signIn
import com.obvodor.obvodor.app.startApp
import com.obvodor.obvodor.app.texts
import com.obvodor.userprofile.ui.fragments.AnyUserProfileFragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The app started and signed in with [phoneNumber], on home. The session screens ask to dismiss the keyguard
 * with no callback, which Robolectric's keyguard answers only when locked.
 */
internal fun startSignedIn(backend: ObvoDorBackend, phoneNumber: String): NavHostFragment {
    val navHost = startApp()
    navHost.signIn(backend, phoneNumber)
    runUntil { navHost.navController.currentDestination?.id == R.id.homeBaseFragment }
    // Set only after sign-in reaches home, so it applies to the session screens started later.
    shadowOf(navHost.requireActivity().getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    return navHost
}

/** The other side of a session, acting as its app does: REST calls to the backend stand-in signed as [userKey]. */
internal class OtherApp(private val backend: ObvoDorBackend, val userKey: String) {
    /**
     * Three dot-separated parts: URL-safe base64 of an empty JSON object, of a JSON object with
     * userKey as uid, and an empty last part.
     */
    private val token = Base64.getUrlEncoder().withoutPadding().let { enc ->
        enc.encodeToString("{}".toByteArray()) + "." + enc.encodeToString("""{"uid":"$userKey"}""".toByteArray()) + "."
    }

    fun post(path: String, vararg body: Pair<String, Any?>): Map<*, *> {
        val c = URL(backend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(Gson().toJson(body.toMap()).toByteArray()) }
        // getInputStream throws for an error status, so a rejected call fails the test here; the
        // reply is parsed as a plain map.
        return Gson().fromJson(c.inputStream.use { String(it.readBytes()) }, Map::class.java)
    }

    /** An in-session state change (Accepted, Online, Typing, Exited, Cancelled) of this user. */
    fun inSession(state: String, sessionKey: String) = post("/healing/makeThisUserStateAs$state", "healingSessionID" to sessionKey, "userUid" to userKey)

    /** An expert taking a request as their app does: the incoming state, then busy in it, then accepted. */
    fun acceptAsListener(sessionKey: String, mode: String) {
        // mode is spliced into the path, so "Chat" posts to
        // makeThisUserStateAsIncomingChatRequest.
        post("/userstate/makeThisUserStateAsIncoming${mode}Request", "userKey" to userKey, "sessionUID" to sessionKey, "as" to "HEALER")
        post("/userstate/makeThisUserStateAsBusyIn${mode}Healer", "userKey" to userKey, "sessionUID" to sessionKey)
        inSession("Accepted", sessionKey)
    }
}

/** Every window a user sees over [activity]: its own and those of the dialogs shown in it, top-most last. */
internal fun windowsOf(activity: FragmentActivity): List<View> {
    // Recurses into child fragment managers so dialogs of nested fragments count; only showing
    // dialogs give a window.
    fun dialogs(fm: FragmentManager): List<View> = fm.fragments.flatMap { f ->
        listOfNotNull((f as? DialogFragment)?.dialog?.takeIf { it.isShowing }?.window?.decorView) + dialogs(f.childFragmentManager)
    }
    return listOf(activity.window.decorView) + dialogs(activity.supportFragmentManager)
}

/** All that [activity] shows, dialogs included. */
internal fun seen(activity: FragmentActivity): List<String> = windowsOf(activity).flatMap { texts(it) }

private fun find(view: View, text: String): View? = when {
    // A view that is not visible hides its whole subtree from the search.
    view.visibility != View.VISIBLE -> null
    view is TextView && view.text?.toString()?.trim() == text -> view
    // Children are tried last first, so of overlapping siblings the one drawn on top is found;
    // text is trimmed before comparing.
    view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

/** Taps the visible view reading [text], on the top-most window that has one: the touch lands on it or the clickable view it lies in. */
internal fun FragmentActivity.tap(text: String) {
    // runUntil's failure is replaced by an AssertionError listing the texts shown and each
    // fragment's child dialogs with their showing state.
    runCatching { runUntil { windowsOf(this).reversed().any { find(it, text) != null } } }
        .getOrElse { throw AssertionError("no \"$text\" to tap on ${javaClass.simpleName}, showing ${seen(this)} " + supportFragmentManager.fragments.map { f -> f.toString() + f.childFragmentManager.fragments.map { c -> "$c ${(c as? DialogFragment)?.dialog?.isShowing}" } }, it) }
    val view = windowsOf(this).reversed().firstNotNullOf { find(it, text) }
    // Climbs to the first ancestor with a click listener, as a touch on a label inside a button
    // would; if none has one, the view itself is clicked.
    generateSequence(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() ?: view.performClick()
}

/** Taps the visible view [id] (a button without words), on the top-most window that has one. */
internal fun FragmentActivity.tap(id: Int) {
    // isShown also requires every ancestor to be visible; the view is looked up anew on each call.
    val view = { windowsOf(this).reversed().firstNotNullOfOrNull { w -> w.findViewById<View>(id)?.takeIf { it.isShown } } }
    runCatching { runUntil { view() != null } }
        .getOrElse { throw AssertionError("no ${resources.getResourceEntryName(id)} to tap on ${javaClass.simpleName}, showing ${seen(this)}", it) }
    view()!!.performClick()
}

/** Waits until [activity] shows all of [what] (dialogs included), saying what it shows when it does not. */
internal fun waitToSee(activity: FragmentActivity, vararg what: String) =
    runCatching { runUntil { seen(activity).containsAll(what.toList()) } }
        .getOrElse { throw AssertionError("no ${what.toList()} on ${activity.javaClass.simpleName}, showing ${seen(activity)}", it) }

/** The session screens built so far; the system destroys the finished ones before it starts the next. */
private val sessionScreens = mutableListOf<ActivityController<out Activity>>()

/** The next activity the app starts of [type], built and resumed as the system would. */
internal fun <T : Activity> NavHostFragment.nextStarted(type: Class<T>): T {
    var intent: Intent? = null
    // Each nextStartedActivity call takes an intent off the queue, so intents for other activities
    // ahead of the match are dropped.
    runUntil { intent = generateSequence { shadowOf(requireActivity()).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
    // Finished screens are paused, stopped and destroyed; any failure in that teardown is ignored.
    sessionScreens.removeAll { it.get().isFinishing.also { finished -> if (finished) runCatching { it.pause().stop().destroy() } } }
    return Robolectric.buildActivity(type, intent).setup().also { sessionScreens += it }.get().also {
        // a moment for the screen to settle on the session's state, as a user's first look takes
        val settled = System.currentTimeMillis() + 500
        // A real 500 ms of wall time, polled through runUntil.
        runUntil { System.currentTimeMillis() > settled }
    }
}

/** Opens [expertKey]'s profile and taps the session button reading [button], then goes ahead in its dialing alert. */
internal fun NavHostFragment.requestFromProfile(expertKey: String, button: String) {
    // Navigates only when the profile is not already on top, so a request from an open profile
    // reuses it.
    if (childFragmentManager.fragments.lastOrNull() !is AnyUserProfileFragment)
        navController.navigate(R.id.navigate_to_user_profile_graph, bundleOf("selectedUserKey" to expertKey))
    runUntil { (childFragmentManager.fragments.lastOrNull() as? AnyUserProfileFragment)?.binding?.fabBtContainer?.let { texts(it).contains(button) } == true }
    val activity = requireActivity()
    activity.tap(button)
    // a new user first agrees to the user policy the alert shows, then goes ahead again
    val goAhead = { windowsOf(activity).firstNotNullOfOrNull { it.findViewById<View>(com.obvodor.userprofile.R.id.dialog_positive_bt) } }
    // Waits until the alert's positive button has a listener, so the click is not lost.
    runUntil { goAhead()?.hasOnClickListeners() == true }
    goAhead()!!.performClick()
    // After going ahead, either every dialog is gone or the user policy is up for a new user.
    runUntil { childFragmentManager.fragments.none { it is DialogFragment && it.isAdded } || policyShown() }
    if (policyShown()) {
        activity.tap(com.obvodor.content.R.id.accept_policy_checkbox)
        activity.tap("I agree")
        runUntil { !policyShown() }
        // The code expects the alert's positive button to still be there after the policy, and
        // goes ahead once more.
        goAhead()!!.performClick()
    }
}

/**
 * Looks for the policy dialog one level down, in the child managers of the nav host's fragments.
 */
private fun NavHostFragment.policyShown() =
    childFragmentManager.fragments.any { f -> f.childFragmentManager.findFragmentByTag(UserPolicyDialogFragment.TAG) != null }

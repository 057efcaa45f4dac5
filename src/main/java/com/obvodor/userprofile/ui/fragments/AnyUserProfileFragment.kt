package com.obvodor.userprofile.ui.fragments

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.userprofile.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration.Companion.seconds

private class OfferTimeCollector(private val rootView: View, private val scope: CoroutineScope, private val offerLayout: ConstraintLayout?, private val fragment: AnyUserProfileFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // The text views are looked up again on every emission; if an id is absent the safe calls
        // below simply skip that view.
        val offerEndsInTv = rootView.findViewById<AppCompatTextView>(R.id.offer_ends_in_tv)
        val offerTimerTv = rootView.findViewById<AppCompatTextView>(R.id.offer_timer_tv)
        // A non-null value is the timer text shown as is, while null hides the whole offer area.
        if (value != null) {
            offerLayout?.visibility = View.VISIBLE
            offerEndsInTv?.visibility = View.VISIBLE
            offerTimerTv?.visibility = View.VISIBLE
            offerTimerTv?.text = value
            // The click listener is set again on every non-null emission, replacing the previous
            // one.
            offerLayout!!.setOnClickListener {
                onOfferClicked()
            }
        } else {
            offerLayout?.visibility = View.GONE
            offerEndsInTv?.visibility = View.GONE
            offerTimerTv?.visibility = View.GONE
        }
    }

    private fun onOfferClicked() {
        // The click is logged before navigating to the paywall for a call session.
        fragment.obvoDorAnalytics.logGeneralClick("offerTextAndTimerLl", "AnyUserProfileFragment")
        fragment.navigateToPayWallDialog(HealingSessionType.CALL)
    }
}

private class SignUpVideoCollector(private val fragment: AnyUserProfileFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value does nothing here; it never hides a video that is already showing.
        if (value) {
            // Short pause before the sign-up video is shown.
            delay(2.seconds)
            fragment.showThisInfoVideo("SingUp")
        }
    }
}

private class AppShortcutVideoCollector(private val fragment: AnyUserProfileFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.showThisInfoVideo("AppShortcut")
        }
    }
}

// Collects the sign-up video flag and shows the sign-up video when it is set.
internal suspend fun collectSignUpVideoFlow(fragment: AnyUserProfileFragment) {
    fragment.anyUserFragmentViewModel.showVideoAfterSignUpFlow.collect(SignUpVideoCollector(fragment))
}

// Collects the app shortcut video flag and shows the app shortcut video when it is set.
internal suspend fun collectAppShortcutVideoFlow(fragment: AnyUserProfileFragment) {
    fragment.anyUserFragmentViewModel.showFourthVideoEnabledToShowFlow.collect(AppShortcutVideoCollector(fragment))
}

// Forwards each back-press event to the view model, whatever the emitted value.
internal fun backPressedHandler(fragment: AnyUserProfileFragment): suspend (Boolean) -> Unit = {
    fragment.anyUserFragmentViewModel.onBackPressed()
}

// Sets up the profile views and their listeners.
internal fun populateViews(fragment: AnyUserProfileFragment) {
    fragment.updateRequestChatButtonState()
    fragment.populateHidingLayout()
    fragment.initiateUIListeners()
}

// Adds the child fragments once the view setup task has finished.
internal suspend fun addFragmentsAfter(task: Deferred<Unit>, fragment: AnyUserProfileFragment) {
    // If the task fails or is cancelled, await throws and addFragments is never reached, so child
    // fragments are only added after a successful setup.
    task.await()
    fragment.addFragments()
}

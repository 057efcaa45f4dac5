/*
 * Shows or hides the incoming-session banner from a pair. The Boolean picks the state, and the
 * HealingSessionType names the session in the title. Clicking the banner asks the view model to
 * reset the user's healing session state.
 */
package com.obvodor.obvodor.home.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.obvodor.R
import kotlinx.coroutines.launch

internal fun MainActivity.showOngoingSession(pair: Pair<Boolean, HealingSessionType?>) {
    // When true, the status bar turns teal_A400 and the banner becomes visible.
    if (pair.first) {
        window?.statusBarColor = ContextCompat.getColor(this, R.color.teal_A400)
        binding.incomingRequestBanner.visibility = View.VISIBLE
        // For example, VIDEO_CALL gives "Incoming VCall Session". A null or unmatched type leaves
        // an empty label, giving "Incoming  Session" with two spaces.
        binding.callerTitleTv.text = "Incoming ${
            when (pair.second) {
                HealingSessionType.CHAT -> {
                    "Chat"
                }
                HealingSessionType.CALL -> {
                    "Call"
                }
                HealingSessionType.VIDEO_CALL -> {
                    "VCall"
                }
                else -> ""
            }
        } Session"
        // Each true call sets the listener again. The reset runs in lifecycleScope, so it is
        // cancelled if the activity's lifecycle is destroyed first.
        binding.incomingRequestBanner.setOnClickListener {
            lifecycleScope.launch {
                mainActivityViewModel.resetUserHealingSessionState(this@showOngoingSession)
            }
        }
    } else {
        // When false, the status bar goes back to new_background_color.
        binding.incomingRequestBanner.visibility = View.GONE
        window?.statusBarColor =
            ContextCompat.getColor(this, R.color.new_background_color)
    }
}

/*
 * Turns a StateReason received by the profile fragment into a navigation or a message. A block
 * opens the blocked-user dialog through the fragment's view model, while low balance and listener
 * unavailability lead to the paywall or the call-back-when-online dialog, but only for the healee
 * side. Any other reason is shown as a short toast.
 */
package com.obvodor.userprofile.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.navigator.data.directions.NavigationDestinations

/**
 * Handler for StateReason events in AnyUserProfileFragment
 */
internal class SessionStateReasonHandler(private val fragment: AnyUserProfileFragment) {

    suspend operator fun invoke(stateReason: StateReason) {
        stateReason.toString()

        when (stateReason) {
            is StateReason.Blocked -> {
                fragment.anyUserFragmentViewModel.navigateToThisFragment(
                    NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG,
                    Bundle().apply {
                        // The blocked reason itself is handed to the dialog as a Parcelable
                        // argument under the "blockDetails" key.
                        putParcelable("blockDetails", stateReason as Parcelable)
                    }
                )
            }

            is StateReason.LowBalance -> {
                // Low balance for any user type other than healee is ignored here.
                if (stateReason.inSessionUserType == InSessionUserType.HEALEE) {
                    fragment.navigateToPayWallDialog(stateReason.sessionType)
                }
            }

            is StateReason.ListenerNotAvailable -> {
                // For example, healingState 300 gives "Listener is currently Offline" and 5 gives
                // "Listener is currently Busy"; the raw state is passed on as well.
                if (stateReason.inSessionUserType == InSessionUserType.HEALEE) {
                    // 0 and 300 both mean offline, 1 means online, anything else is busy
                    val stateLabel = when (stateReason.healingState) {
                        0, 300 -> "Offline"
                        1 -> "Online"
                        else -> "Busy"
                    }
                    fragment.navigateToCallBackMeWhenOnlineDialog(
                        stateReason.healingState,
                        "Listener is currently $stateLabel"
                    )
                }
            }

            is StateReason.AvailabilityNotAvailable -> {
                if (stateReason.inSessionUserType == InSessionUserType.HEALEE) {
                    // Here the text names the session type rather than the listener's state;
                    // non-healee users again get nothing.
                    fragment.navigateToCallBackMeWhenOnlineDialog(
                        stateReason.healingState,
                        "Listener unavailable on ${stateReason.sessionType}"
                    )
                }
            }

            else -> {
                // Every remaining reason type falls back to a toast of its message; requireContext
                // throws if the fragment is no longer attached.
                Toast.makeText(
                    fragment.requireContext(),
                    stateReason.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

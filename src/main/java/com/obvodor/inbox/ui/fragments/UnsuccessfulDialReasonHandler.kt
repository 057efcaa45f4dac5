/*
 * Turns the reason a call attempt did not go through into a reaction the user can see inside
 * AnyUserInboxFragment. Each StateReason subtype is checked in turn, and its inSessionUserType
 * decides what to do: open a navigation dialog, show the listener-unavailable dialog, open the
 * paywall, or fall back to a short toast of the reason's message. Dialog destinations get their
 * data as a Parcelable in a Bundle. A null reason, or an unmatched reason with no message, leads
 * to nothing beyond the first log line.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.widget.Toast
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.CouldNotConnectModel
import com.obvodor.healing.healing.data.models.CouldNotConnectReason
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.navigator.data.directions.NavigationDestinations

/**
 * Runs as an extension, so the view model, selectedInboxUserModel, the dialog helpers and
 * requireContext all come from the receiver fragment.
 */
internal suspend fun AnyUserInboxFragment.handleUnsuccessfulDialReason(reason: StateReason?) {
    logTAG("reason $reason")
    if (reason is StateReason.Blocked) {
        anyUserInboxViewModel.navigateToThisFragment(
            NavigationDestinations.USER_HAS_BEEN_BLOCKED_DIALOG,
            Bundle().apply {
                // The whole Blocked reason is passed as the block details, which requires
                // StateReason.Blocked to be Parcelable.
                putParcelable("blockDetails", reason)
            }
        )
    } else if (reason is StateReason.UserIsNotAvailable) {
        when (reason.inSessionUserType) {
            InSessionUserType.HEALER -> {
                try {
                    // Without an inbox key the send-message dialog cannot be built, so the message
                    // is shown as a toast and the whole function returns at once.
                    val anyUserInboxKey = reason.inboxKey ?: run {
                        Toast.makeText(
                            requireContext(),
                            reason.message,
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    anyUserInboxViewModel.navigateToThisFragment(
                        NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG,
                        Bundle().apply {
                            putParcelable(
                                "couldNotConnectModel",
                                CouldNotConnectModel(
                                    inboxKey = anyUserInboxKey,
                                    reason = CouldNotConnectReason.YOU_WERE_BUSY,
                                    sessionType = reason.sessionType
                                )
                            )
                        }
                    )
                } catch (e: Exception) {
                    // A failure while building the bundle or navigating is only logged, and the
                    // user sees nothing for this reason.
                    logTAG("exception: ${e.toString()}")
                }

            }

            else -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
            }
        }
    } else if (reason is StateReason.ListenerNotAvailable) {
        logTAG("healing state: ${selectedInboxUserModel.inboxKey} $reason")
        when (reason.inSessionUserType) {
            InSessionUserType.HEALEE -> {
                // Picks the word for the dialog title from the numeric state. For example, 0 or
                // 300 gives "Listener is currently Offline", 1 gives "Online", and any value not
                // listed, such as 2, gives "Busy".
                val healingStateName = when (reason.healingState) {
                    0 -> "Offline"

                    1 -> "Online"

                    300 -> "Offline"

                    else -> "Busy"
                }

                showListenerNotAvailableDialog(
                    anyUserInboxKey = reason.inboxKey,
                    title = "Listener is currently $healingStateName",
                    message = reason.message,
                    healingState = reason.healingState,
                    sessionType = reason.sessionType
                )
            }

            else -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()

            }
        }
    } else if (reason is StateReason.AvailabilityNotAvailable) {
        when (reason.inSessionUserType) {
            // Only the healee gets a dialog here, titled with the session type; any other user
            // type gets the message as a toast.
            InSessionUserType.HEALEE -> {
                // send a particular dialog that the healer is not available on this particular type
                showListenerNotAvailableDialog(
                    anyUserInboxKey = reason.inboxKey,
                    title = "Listener unavailable on ${reason.sessionType}",
                    message = reason.message,
                    healingState = reason.healingState,
                    sessionType = reason.sessionType
                )
            }

            else -> {
                Toast.makeText(requireContext(), reason.message, Toast.LENGTH_SHORT).show()
            }
        }
    } else if (reason is StateReason.LowBalance) {
        // Only the healer gets the send-message dialog; any other value of inSessionUserType opens
        // the paywall for the session type instead.
        if (reason.inSessionUserType == InSessionUserType.HEALER) {
            try {
                val anyUserInboxKey = reason.inboxKey ?: run {
                    Toast.makeText(
                        requireContext(),
                        reason.message,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                anyUserInboxViewModel.navigateToThisFragment(
                    NavigationDestinations.COULD_NOT_CONNECTED_SEND_INBOX_MESSAGE_DIALOG,
                    Bundle().apply {
                        putParcelable(
                            "couldNotConnectModel",
                            CouldNotConnectModel(
                                inboxKey = anyUserInboxKey,
                                reason = CouldNotConnectReason.LOW_BALANCE,
                                sessionType = reason.sessionType
                            )
                        )
                    }
                )
            } catch (e: Exception) {
                logTAG("exception: ${e.toString()}")
            }
        } else {
            navigateToPaywallDialog(reason.sessionType)
        }
    } else reason?.message?.let {
        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
    }
}

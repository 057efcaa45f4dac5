/*
 * Builds the navigation directions used from the ongoing call session screen. Each factory returns
 * an action-only direction that carries just an action id and no arguments.
 */
package com.obvodor.healing.call.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.healing.R

/**
 * The private constructor means only the companion's factories are used.
 */
class OngoingCallSessionFragmentDirections private constructor() {
  companion object {
    fun actionOngoingCallSessionFragmentToBlockThisSessionDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ongoingCallSessionFragment_to_blockThisSessionDialogFragment)

    fun navigateToInSessionRechargeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_in_session_recharge_dialog)
  }
}

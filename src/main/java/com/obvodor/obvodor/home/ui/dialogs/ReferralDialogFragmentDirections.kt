/*
 * Provides the navigation action from the referral dialog to the user's referral screen; it passes
 * no arguments.
 */
package com.obvodor.obvodor.home.ui.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class ReferralDialogFragmentDirections private constructor() {
  companion object {
    fun actionReferralDialogFragmentToThisUserReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralDialogFragment_to_thisUserReferralFragment)
  }
}

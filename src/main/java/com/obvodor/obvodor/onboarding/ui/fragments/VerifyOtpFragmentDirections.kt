/*
 * Builds the navigation actions that lead away from the OTP verification screen; each wraps one
 * action id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

/**
 * The private constructor means callers use only the companion factory functions.
 */
class VerifyOtpFragmentDirections private constructor() {
  companion object {
    fun actionVerifyOtpFragmentToChooseLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_chooseLanguageFragment)

    fun actionVerifyOtpFragmentToNavGraphHomeBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_nav_graph_home_base_fragment)

    fun actionVerifyOtpFragmentToNavGraphInbox(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyOtpFragment_to_nav_graph_inbox)
  }
}

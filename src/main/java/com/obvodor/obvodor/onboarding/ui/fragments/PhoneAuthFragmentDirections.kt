/*
 * Builds argument-free NavDirections for the phone authentication screen, each wrapping one action
 * id from R for a NavController.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class PhoneAuthFragmentDirections private constructor() {
  companion object {
    fun actionPhoneAuthFragmentToComingSoonInCountryDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phoneAuthFragment_to_comingSoonInCountryDialog)

    /**
     * Like the other function here, this carries no arguments to its destination.
     */
    fun navigateToVerifyOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_verify_otp_fragment)
  }
}

/*
 * Builds argument-free NavDirections for the first onboarding page, each wrapping one action id
 * from R, to be passed to a NavController when navigating away from that page.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

/**
 * The private constructor blocks instantiation, so callers reach these directions only through the
 * companion functions.
 */
class OnBoardingFirstPageFragmentDirections private constructor() {
  companion object {
    fun navigateToPhoneAuthGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_phoneAuth_graph)

    fun actionOnBoardingFirstPageFragmentToChooseLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFirstPageFragment_to_chooseLanguageFragment)

    fun actionOnBoardingFirstPageFragmentToNavGraphHomeBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFirstPageFragment_to_nav_graph_home_base_fragment)
  }
}

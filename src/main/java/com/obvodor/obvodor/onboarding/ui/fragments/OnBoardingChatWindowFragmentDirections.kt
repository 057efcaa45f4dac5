/*
 * Builds navigation actions from the onboarding chat window, to the home base fragment or the
 * phone auth graph. Each one wraps a fixed action id and passes no arguments.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class OnBoardingChatWindowFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingChatWindowFragmentToNavGraphHomeBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingChatWindowFragment_to_nav_graph_home_base_fragment)

    fun navigateToPhoneAuthGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_phoneAuth_graph)
  }
}

/*
 * Builds navigation actions away from the startup screen, to the onboarding graph, the home graph
 * or language selection. Each one wraps a fixed action id in ActionOnlyNavDirections and carries
 * no arguments.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class AppStartupFragmentDirections private constructor() {
  companion object {
    fun navigateToOnBoardingGraph(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_onBoarding_graph)

    fun navigateToHomeGraph(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_home_graph)

    fun actionAppStartupFragmentToChooseLanguageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_appStartupFragment_to_chooseLanguageFragment)
  }
}

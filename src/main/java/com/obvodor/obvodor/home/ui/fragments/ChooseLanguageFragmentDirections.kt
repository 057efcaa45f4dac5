/*
 * Supplies the argument-free navigation action from the language chooser to the home base graph;
 * the private constructor leaves only the companion function.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

public class ChooseLanguageFragmentDirections private constructor() {
  public companion object {
    public fun actionChooseLanguageFragmentToNavGraphHomeBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseLanguageFragment_to_nav_graph_home_base_fragment)
  }
}

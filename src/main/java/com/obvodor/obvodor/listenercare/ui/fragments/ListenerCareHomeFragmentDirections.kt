/*
 * Navigation helper for the listener-care home screen: each function wraps one navigation-graph
 * action id in an argument-free NavDirections, for passing to NavController.navigate. The private
 * constructor leaves only the companion functions usable.
 */
package com.obvodor.obvodor.listenercare.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvodor.obvodor.R

class ListenerCareHomeFragmentDirections private constructor() {
  companion object {
    fun actionListenerCareHomeFragmentToListenerCareCategoryWiseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listenerCareHomeFragment_to_listenerCareCategoryWiseFragment)

    fun actionListenerCareHomeFragmentToPreviousQueryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_listenerCareHomeFragment_to_previousQueryFragment)
  }
}

/*
 * Collects pending navigation objects. Fragment targets are navigated to and then cleared from the
 * pending flow. Up targets are handled as a back press. Any other type is ignored.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.navigation.fragment.findNavController

import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.models.NavigatorObject
import com.obvodor.navigator.data.models.UpNavigator

import kotlinx.coroutines.flow.FlowCollector

internal class PendingIntentCollector(private val context: HomeBaseFragment) : FlowCollector<NavigatorObject> {
    override suspend fun emit( value: NavigatorObject) {
        try {
            if (value is FragmentNavigator) {
                val navigationId = value.navigationId
                // Skips navigating when already at the destination, which avoids stacking a
                // duplicate entry. The item is still cleared afterwards.
                if (context.findNavController().currentDestination?.id != navigationId) {
                    context.findNavController().navigate(navigationId, value.bundle)
                }

                context.homeBaseFragmentViewModel.clearPendingIntentFlow(navigatorObject = value)
            } else if (value is UpNavigator) {
                context.homeBaseFragmentViewModel.onBackPressed()
            }
        } catch (ex: Exception) {
            // Wraps the failure message in a new RuntimeException for recording, then clears the
            // item so it does not stay pending.
            context.obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("pending_intent_collected : Exception ${ex.message}"))
            context.homeBaseFragmentViewModel.clearPendingIntentFlow(navigatorObject = value)
        }
    }
}

/*
 * Drives MainActivity's navController from navigator objects that the view model emits on
 * mainNavFlow. FragmentNavigator opens a destination, UpNavigator goes up, and GraphNavigator
 * swaps the whole graph. After each object is handled it is handed back through clearMainFlow.
 */
package com.obvodor.obvodor.home.ui.activity

import com.obvodor.navigator.data.models.FragmentNavigator
import com.obvodor.navigator.data.models.GraphNavigator
import com.obvodor.navigator.data.models.UpNavigator
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.collectMainNavigationFlow() {
    // collectLatest cancels any unfinished block for the previous navigator when a newer one is
    // emitted.
    mainActivityViewModel.mainNavFlow.collectLatest { navigatorObject ->

        navigatorObject.toString()

        try {
            if (navigatorObject is FragmentNavigator) {

                navigatorObject.navigationId
                navController.currentDestination?.label.toString()

                // When the current destination already has the requested id, navigate is skipped,
                // so repeating the same FragmentNavigator does not stack a second copy of that
                // screen.
                if (navController.currentDestination?.id == navigatorObject.navigationId) {
                    navigatorObject.navigationId
                } else {
                    navController.navigate(
                        navigatorObject.navigationId,
                        navigatorObject.bundle
                    )
                }
                mainActivityViewModel.clearMainFlow(navigatorObject)
            } else if (navigatorObject is UpNavigator) {
                if (navController.currentBackStackEntry != null) {
                    // navigateUp only runs when a back stack entry exists, but clearMainFlow runs
                    // either way.
                    navController.navigateUp()
                }
                mainActivityViewModel.clearMainFlow(navigatorObject)

            } else if (navigatorObject is GraphNavigator) {
                navigatorObject.navigationGraph
                if (navController.currentDestination?.id != null) {
                    // When there is no current destination, setGraph runs without any back stack
                    // clearing first.
                    navController.clearBackStack(navController.currentDestination!!.id)
                }
                navController.setGraph(navigatorObject.navigationGraph)
                mainActivityViewModel.clearMainFlow(navigatorObject)
            }

        } catch (e: Exception) {
            e.message
            // A failing navigation call skips clearMainFlow for that object and is reported as a
            // RuntimeException with the original message. Because it is caught inside the block,
            // collection continues for later values.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("mainFlow_collected : Exception ${e.message}"))
        }
    }

}

/*
 * Implementers supply only navigateTo and viewThisLinkInMobileBrowser. handleIntent is a default
 * method that switches on the runtime type of clarityIntentData and calls at most one of them,
 * once. A null clarityIntentData falls to the else branch and does nothing.
 */
package com.obvodor.content.data.clients

import androidx.core.os.bundleOf
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.content.pendindgIntents.models.NavigateToFragmentPIModel
import com.obvodor.content.pendindgIntents.models.ViewUrlInBrowserPIModel
import com.obvodor.content.pendindgIntents.models.ViewUserPIModel
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.models.NavigatorDataModel

/**
 * Carries out an IntentModel (from a banner, headline or notification) inside the app: a user
 * profile or a fragment is opened through navigateTo, a link through the mobile browser. Other
 * kinds (dialogs, API hits, others) need a screen of their own and are left to it.
 */
interface IntentHandlerClient {

    suspend fun navigateTo(navigatorDataModel: NavigatorDataModel)

    fun viewThisLinkInMobileBrowser(link: String)

    suspend fun handleIntent(intentModel: IntentModel) {
        // The subject is bound to intentData so each branch gets the smart-cast model; for a
        // fragment, any extras become a Bundle of their key-value pairs, and without extras the
        // destination gets a null bundle.
        when (val intentData = intentModel.clarityIntentData) {
            is ViewUserPIModel -> navigateTo(
                NavigatorDataModel(
                    NavigationDestinations.ANY_USER_PROFILE_FRAGMENT,
                    bundleOf(SELECTED_USER_KEY to intentData.userKey)
                )
            )
            // PIFragment.NOT has no destination, so an unknown fragment name opens nothing.
            is NavigateToFragmentPIModel -> intentData.fragment.direction?.let { direction ->
                navigateTo(
                    NavigatorDataModel(
                        direction,
                        intentData.extras?.let { extras -> bundleOf(*extras.toList().toTypedArray()) }
                    )
                )
            }
            is ViewUrlInBrowserPIModel -> viewThisLinkInMobileBrowser(intentData.webUrl)
            else -> {}
        }
    }

    companion object {
        /** The extra the profile destination reads the user key from. */
        const val SELECTED_USER_KEY = "SELECTED_USER_KEY"
    }
}

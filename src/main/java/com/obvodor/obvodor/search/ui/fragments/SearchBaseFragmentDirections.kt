/*
 * Creates argument-less NavDirections for the actions that leave the search base screen, each
 * wrapping one action or graph id in ActionOnlyNavDirections. Two actions lead to the query result
 * feed and the search dialog, and three open the user profile, user image dialog and video status
 * graphs.
 */
package com.obvodor.obvodor.search.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class SearchBaseFragmentDirections private constructor() {
    companion object {
        fun actionSearchBaseFragmentToFindMyHealerQueryResultFeedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchBaseFragment_to_findMyHealerQueryResultFeedFragment)

        fun actionSearchBaseFragmentToSearchSomethingDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchBaseFragment_to_searchSomethingDialogFragment)

        fun navigateToUserProfileGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_profile_graph)

        fun navigateToUserImageDialogGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_image_dialog_graph)

        fun navigateToVideoStatusGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_video_status_graph)
    }
}

/*
 * Builds argument-less navigation directions for the query result feed screen. Each companion
 * function wraps one action or graph id in an ActionOnlyNavDirections for a NavController to
 * navigate with, and the private constructor leaves the companion as the only entry point.
 */
package com.obvodor.obvodor.search.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class FindMyHealerQueryResultFeedFragmentDirections private constructor() {
    companion object {
        fun navigateToInboxGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_inbox_graph)

        fun navigateToUserProfileGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_profile_graph)

        fun navigateToUserImageDialogGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_image_dialog_graph)

        fun navigateToVideoStatusGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_video_status_graph)
    }
}

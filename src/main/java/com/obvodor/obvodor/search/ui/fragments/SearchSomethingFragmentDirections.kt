/*
 * Builds NavDirections for the search fragment's outgoing actions. Each one carries only an action
 * id and no arguments, and the private constructor leaves the companion functions as the only way
 * in.
 */
package com.obvodor.obvodor.search.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

class SearchSomethingFragmentDirections private constructor() {
  companion object {
    fun navigateToInboxGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_inbox_graph)

    fun navigateToUserImageDialogGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_user_image_dialog_graph)

    fun navigateToUserProfileGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_user_profile_graph)

    fun navigateToVideoStatusGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_video_status_graph)
  }
}

/*
 * Wraps fixed navigation action ids in NavDirections objects that carry no arguments, for handing
 * to NavController.navigate.
 */
package com.obvodor.obvodor.search.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

/**
 * The private constructor leaves the companion factories as the only way to use this class.
 */
class ClaritySearchFragmentDirections private constructor() {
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

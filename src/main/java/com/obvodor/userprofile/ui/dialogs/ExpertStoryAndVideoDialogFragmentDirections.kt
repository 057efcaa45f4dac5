/*
 * Supplies the Navigation component directions used by the expert story and video dialog. Each
 * factory returns an action-only NavDirections that carries a destination action id and no
 * arguments. The private constructor leaves the companion functions as the only way to use it.
 */
package com.obvodor.userprofile.ui.dialogs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.userprofile.R

class ExpertStoryAndVideoDialogFragmentDirections private constructor() {
    companion object {
        fun navigateToCallGraph(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_call_graph)

        fun navigateToChatGraph(): NavDirections = ActionOnlyNavDirections(R.id.navigate_to_chat_graph)

        fun navigateToUserImageDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_image_dialog)

        fun navigateToUserProfileGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.navigate_to_user_profile_graph)
    }
}

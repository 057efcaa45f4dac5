/*
 * Builds the navigation directions for leaving the user profile screen. One action takes no
 * arguments. The other packs a user key and an optional image URI into a Bundle under fixed string
 * keys, which the destination must read back by the same names. Callers get either one through the
 * companion factory functions, because the outer class cannot be instantiated.
 */
package com.obvodor.userprofile.ui.fragments

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.obvodor.userprofile.R

class AnyUserProfileFragmentDirections private constructor() {
  data class ActionAnyUserProfileFragmentToUserImageOnlyDialog(
    val selectedUserKey: String,
    val selectedUserImageUri: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_anyUserProfileFragment_to_userImageOnlyDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("selectedUserKey", this.selectedUserKey)
        // A null image URI is still written, as a key mapped to null, rather than being left out
        // of the Bundle.
        result.putString("selectedUserImageUri", this.selectedUserImageUri)
        return result
      }
  }

  companion object {
    fun actionAnyUserProfileFragmentToShareExpertFeedBackDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_anyUserProfileFragment_to_shareExpertFeedBackDialogFragment)

    fun actionAnyUserProfileFragmentToUserImageOnlyDialog(selectedUserKey: String,
        selectedUserImageUri: String?): NavDirections =
        ActionAnyUserProfileFragmentToUserImageOnlyDialog(selectedUserKey, selectedUserImageUri)
  }
}

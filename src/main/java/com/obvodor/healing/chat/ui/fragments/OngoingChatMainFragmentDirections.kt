/*
 * Builds the NavDirections that the ongoing chat screen passes to its navigation controller to
 * reach other destinations. Most companion functions wrap a fixed action id in
 * ActionOnlyNavDirections, which carries no arguments. The user detail dialog action is the
 * exception: it carries a user key and an image URI, and packs them into a Bundle when the
 * navigation component reads its arguments.
 */
package com.obvodor.healing.chat.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.healing.R

class OngoingChatMainFragmentDirections private constructor() {
  public data class ActionOngoingChatMainFragmentToSessionUserDetailDialogFragment(
    public val selectedUserKey: String?,
    public val selectedUserImageUri: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_ongoingChatMainFragment_to_sessionUserDetailDialogFragment

    /**
     * A new Bundle is built on each read. Both keys are always written, so a null value is stored
     * under its key rather than left out. The destination must read these exact key names.
     */
    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        result.putString("selectedUserKey", this.selectedUserKey)
        result.putString("selectedUserImageUri", this.selectedUserImageUri)
        return result
      }
  }

  public companion object {
    public fun navigateToInSessionRechargeDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_in_session_recharge_dialog)

    public fun actionOngoingChatMainFragmentToOpenImageChatSessionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ongoingChatMainFragment_to_openImageChatSessionFragment)

    public fun actionOngoingChatMainFragmentToChatSessionCameraFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ongoingChatMainFragment_to_chatSessionCameraFragment)

    public
        fun actionOngoingChatMainFragmentToReportThisSessionDialogFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ongoingChatMainFragment_to_reportThisSessionDialogFragment2)

    public fun actionOngoingChatMainFragmentToBlockThisSessionDialogFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ongoingChatMainFragment_to_blockThisSessionDialogFragment2)

    /**
     * This is the only action here that takes parameters, and either one may be null.
     */
    public fun actionOngoingChatMainFragmentToSessionUserDetailDialogFragment(selectedUserKey: String?,
        selectedUserImageUri: String?): NavDirections =
        ActionOngoingChatMainFragmentToSessionUserDetailDialogFragment(selectedUserKey,
        selectedUserImageUri)
  }
}

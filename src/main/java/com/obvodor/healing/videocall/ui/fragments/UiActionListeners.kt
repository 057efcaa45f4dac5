/*
 * Sets up the call screen for the user's side of the session and routes toolbar menu clicks for
 * that side. When invoked with a user type, it shows one of two video buttons, shows or hides the
 * mute button and three menu items, and installs a click listener that handles only the items left
 * visible for that type. Each companion handler logs an analytics click before it opens a dialog.
 */
package com.obvodor.healing.videocall.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.obvodor.healing.R
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel
import com.obvodor.healing.healing.ui.dialogs.UserNicknameDialogFragment

/**
 * Adapts UI events (menu clicks, user type switches) to method calls.
 */
internal class UiActionListeners(private val fragment: OngoingVideoCallSessionFragment) :
    (InSessionUserType) -> Unit {

    /**
     * There are two separate checks: the video buttons depend on HEALEE, and the menu and mute
     * button depend on HEALER. A type that is neither therefore gets the healer's video buttons
     * but the healee's menu and mute button.
     */
    override fun invoke(userType: InSessionUserType) {
        // Configure side-specific UI state and bindings
        if (userType == InSessionUserType.HEALEE) {
            fragment.binding.enableLocalVideoBt.visibility = View.VISIBLE
            fragment.binding.disableRemoteVideoBt.visibility = View.GONE
        } else {
            fragment.binding.enableLocalVideoBt.visibility = View.GONE
            fragment.binding.disableRemoteVideoBt.visibility = View.VISIBLE
        }
        if (userType == InSessionUserType.HEALER) {
            // The safe calls skip a missing menu or item instead of throwing.
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_recharge_now)?.isVisible =
                false
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_add_nick_name)?.isVisible =
                true
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_block_session)?.isVisible =
                true
            fragment.binding.toggleBtCallOnMute.visibility = View.GONE
            // The toolbar holds one click listener, so a later call with another type replaces
            // this handler.
            fragment.binding.toolbarOngoingVideoCall.setOnMenuItemClickListener { item ->
                onNickNameOrBlockMenuItemSelected(fragment, item)
            }
        } else {
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_recharge_now)?.isVisible =
                true
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_add_nick_name)?.isVisible =
                false
            fragment.binding.toolbarOngoingVideoCall.menu?.findItem(R.id.menu_item_block_session)?.isVisible =
                false
            fragment.binding.toggleBtCallOnMute.visibility = View.VISIBLE
            fragment.binding.toolbarOngoingVideoCall.setOnMenuItemClickListener { item ->
                onRechargeMenuItemSelected(fragment, item)
            }
        }
    }

    private companion object {
        private fun onRechargeMenuItemSelected(fragment: OngoingVideoCallSessionFragment, item: MenuItem): Boolean {
            var isHandled = false
            if (item.itemId == R.id.menu_item_recharge_now) {
                fragment.obvoDorAnalytics.logGeneralClick(
                    "inSessionRechargeMenuBt",
                    "OngoingVideoCallSession"
                )
                try {
                    val currentNavDest = fragment.findNavController().currentDestination
                    // A current destination that is already the recharge dialog skips navigation,
                    // so repeated taps don't open a second copy. A null destination still
                    // navigates.
                    if (currentNavDest == null || currentNavDest.id != R.id.inSessionRechargeDialogFragment) {
                        fragment.findNavController()
                            .navigate(R.id.inSessionRechargeDialogFragment, Bundle().apply {
                                // If the session model is null, the !! throws. The catch then
                                // shows a toast and records the exception instead of navigating.
                                putString(
                                    "healingSessionKey",
                                    fragment.videoCallBaseActivityViewModel.sessionModelStateFlow.value!!.sessionKey
                                )
                            })
                    }
                } catch (exception: Exception) {
                    exception.message
                    Toast.makeText(
                        fragment.requireContext(),
                        "Oops! something went wrong",
                        Toast.LENGTH_SHORT
                    ).show()
                    fragment.obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                }
                // The item counts as handled even when navigation failed.
                isHandled = true
            }
            // Any item other than recharge returns false.
            return isHandled
        }

        private fun onNickNameOrBlockMenuItemSelected(fragment: OngoingVideoCallSessionFragment, item: MenuItem): Boolean {
            var isHandled = false
            if (item.itemId == R.id.menu_item_add_nick_name) {
                fragment.obvoDorAnalytics.logGeneralClick(
                    "addNickNameMenuBt",
                    "OngoingVideoCallSession"
                )
                try {
                    // The tag lookup stops a second nickname dialog from opening while one is
                    // already attached to the child fragment manager.
                    if (fragment.childFragmentManager.findFragmentByTag("ChatUserNicknameDFrag") == null) {
                        // The dialog gets the other user's name, or the unnamed string when that
                        // name is null, plus the user key. The cast throws if the profile state is
                        // not an InSessionOtherUserModel, and the catch only records it, so no
                        // dialog opens.
                        UserNicknameDialogFragment.newInstance(
                            fragment.otherUserName
                                ?: fragment.resources.getString(R.string.unnamed),
                            (fragment.videoCallBaseActivityViewModel.otherUserProfileDetailsStateFlow.value as InSessionOtherUserModel).userKey,
                            HealingSessionType.VIDEO_CALL
                        )
                            .show(fragment.childFragmentManager, "ChatUserNicknameDFrag")
                    }
                } catch (exception: Exception) {
                    exception.message
                    fragment.obvoDorCrashlytics.recordRunTimeExceptionCrash(exception)
                }
                isHandled = true
            } else if (item.itemId == R.id.menu_item_block_session) {
                fragment.obvoDorAnalytics.logGeneralClick(
                    "blockSessionMenuBt",
                    "OngoingVideoCallSession"
                )
                // The block item has no try here, so anything thrown by this navigation is not
                // caught in this method.
                fragment.navigateToBlockThisVideoCallSessionDialog()
                isHandled = true
            }
            // Items other than nickname and block return false.
            return isHandled
        }
    }
}

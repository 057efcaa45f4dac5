package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.android.volley.NetworkError
import com.obvodor.auth.data.apis.ObvoDorServerError
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.InboxUserStateUiState
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.navigator.data.directions.NavigationDestinations
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {
    private val TAG = "AnyUserInboxFragment"

    private lateinit var binding: FragmentAnyUserInboxBinding
    private lateinit var selectedInboxUserModel: InboxUserModel
    private var otherUserInboxUserStateUiState: InboxUserStateUiState? = null

    private fun moveThisToInboxTab(userModel: InboxUserModel) {
        lifecycleScope.launch {
            showPleaseWaitDialog()
            val selectedInboxKey = userModel.inboxKey
            if (selectedInboxKey == null) {
                Log.e(
                    TAG,
                    "setupMenuItemAndClickListener: menu_item_move_to_inbox InboxKey null"
                )
            } else {
                val result = anyUserInboxViewModel.moveThisInboxToMainInbox(
                    selectedInboxKey
                )
                // The success message is shown before leaving, and the wait dialog is closed
                // before navigateUp so it does not stay behind over the previous screen.
                if (result.isSuccess) {
                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        result.getOrThrow(),
                        Toast.LENGTH_LONG
                    ).show()
                    dismissPleaseWaitDialog()
                    findNavController().navigateUp()
                }
                // On success exceptionOrNull is null, so only one of the two branches ever acts on
                // a given result.
                result.exceptionOrNull()?.let {
                    // A server error keeps its own message and falls back to a generic text only
                    // when that message is null; network and other failures get fixed texts.
                    val errorMessage = when (it) {
                        is ObvoDorServerError -> {
                            it.message ?: "Server Error: Try after some time"
                        }

                        is NetworkError -> {
                            "Network Error: Try again"
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }

                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    private fun moveThisToOthersTab(userModel: InboxUserModel) {
        lifecycleScope.launch {
            showPleaseWaitDialog()
            val selectedInboxKey = userModel.inboxKey
            if (selectedInboxKey == null) {
                Log.e(
                    TAG,
                    "setupMenuItemAndClickListener: menu_item_move_to_others InboxKey null"
                )
            } else {
                val result = anyUserInboxViewModel.moveThisInboxToOthersInbox(
                    selectedInboxKey
                )
                // Same order as the inbox move: toast, close the wait dialog, then go back up.
                if (result.isSuccess) {
                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        result.getOrThrow(),
                        Toast.LENGTH_LONG
                    ).show()
                    dismissPleaseWaitDialog()
                    findNavController().navigateUp()
                }
                // Failure keeps the user on this screen with a short toast after closing the wait
                // dialog.
                result.exceptionOrNull()?.let {
                    val errorMessage = when (it) {
                        is ObvoDorServerError -> {
                            it.message ?: "Server Error: Try after some time"
                        }

                        is NetworkError -> {
                            "Network Error: Try again"
                        }

                        else -> {
                            "Something went wrong"
                        }
                    }

                    Toast.makeText(
                        this@AnyUserInboxFragment.requireContext(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    dismissPleaseWaitDialog()
                }
            }
        }
    }

    private fun navigateToAddNicknameFragment() {
        obvoDorAnalytics.logGeneralClick("addNickNameBt", "AnyUserInboxFragment")
        // The current model is captured before the coroutine starts, so the bundle carries this
        // inbox even if the property is reassigned before the launch body runs.
        val currentInbox = selectedInboxUserModel
        lifecycleScope.launch {
            anyUserInboxViewModel.navigateToThisFragment(
                NavigationDestinations.INBOX_HEALEE_NICKNAME_FRAGMENT,
                Bundle().apply {
                    putString("selectedInboxID", currentInbox.inboxKey)
                    putString("selectedInboxUserNickname", currentInbox.otherUserName)
                    putString("selectInboxUserImage", currentInbox.otherUserImageUri)
                }
            )
        }
        // This runs right after the launch call returns, without waiting for the navigation inside
        // the coroutine to finish.
        anyUserInboxViewModel.setRecentlyTriedToChangeNickName()
    }

    private fun navigateToCallBackMeWhenOnlineDialog(
        userModel: InboxUserModel,
        thisUserSelectedMedium: HealingSessionType
    ) {
        try {
            // Without an inbox key the dialog cannot be opened, so the method returns before
            // touching navigation.
            val inboxKeyWithSelectedUser = userModel.inboxKey ?: return
            // Avoid opening the dialog again while it is already shown
            if (findNavController().currentDestination == null ||
                findNavController().currentDestination?.id != R.id.callMeBackWhenOnlineDialog
            ) {
                findNavController().navigate(
                    resId = R.id.callMeBackWhenOnlineDialog,
                    args = Bundle().apply {
                        putString("selectedInboxKey", inboxKeyWithSelectedUser)
                        putString("selectedOtherUserKey", userModel.otherUserKey)
                        putString("selectedMedium", thisUserSelectedMedium.name)
                        putString("selectedListenerName", userModel.otherUserName)
                        // A missing feed extra falls back to healing state 0, so the receiving
                        // dialog always finds an int under this key.
                        putInt(
                            "selectedUserHealingState",
                            userModel.extrasFromFeed?.otherUserHealingState ?: 0
                        )
                        putParcelable(
                            "selectedUserSpendingRate",
                            userModel.extrasFromFeed?.spendingDetailsModel
                        )
                        // A null ui state or null state yields the text "null" through the safe
                        // call and toString, so the title still gets built instead of throwing.
                        putString(
                            "dialogTitle",
                            "Listener is currently " + otherUserInboxUserStateUiState?.state?.mapToHealingState()
                                .toString()
                        )
                    },
                )
            }
        } catch (e: Exception) {
            e.toString()
            // Navigation failures are recorded rather than thrown, so a bad state leaves the user
            // on this screen.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    private fun navigateToCameraFragment() {
        try {
            val destinationId = findNavController().currentDestination?.id
            // Already on the camera screen, so a repeated call does nothing.
            if (destinationId == R.id.inboxCameraFragment) {
                return
            }
            val navController = findNavController()
            navController.navigate(
                resId = R.id.inboxCameraFragment,
                args = Bundle().apply {
                    // The inbox key may be null here; it is passed as is under "INBOX_KEY".
                    putString(
                        "INBOX_KEY",
                        selectedInboxUserModel.inboxKey
                    )
                })
        } catch (_: Exception) {
        }
    }

    private fun navigateToClarityOfficialDetailPage() {
        try {
            // The toolbar thumbnail is tied to the shared element name "listeners_image_tn", so
            // the detail screen must use the same name for the transition to match.
            val extras = FragmentNavigatorExtras(
                binding.includeLayoutInboxUserInfoInToolbar.userThumbnailIv to
                        "listeners_image_tn"
            )
            // Returning when already on the detail page avoids stacking a second copy of it.
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.anyInboxDetailedInfoFragment) {
                return
            }
            findNavController().navigate(
                resId = R.id.anyInboxDetailedInfoFragment,
                args = Bundle().apply {
                    putParcelable("selectedInboxUser", selectedInboxUserModel)
                },
                navOptions = null,
                navigatorExtras = extras
            )
        } catch (e: Exception) {
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }

    private fun navigateToOtherUserProfilePage(selectedUserKey: String, inboxKey: String) {
        obvoDorAnalytics.logCheckedOutThisExpert(selectedUserKey)
        try {
            // The guard checks the profile fragment id, while navigation targets the profile nav
            // graph, whose start screen is expected to be that fragment.
            val destinationId = findNavController().currentDestination?.id
            if (destinationId == R.id.anyUserProfileFragment) {
                return
            }
            findNavController().navigate(
                resId = R.id.nav_graph_user_profile,
                args = Bundle().apply {
                    putString("selectedUserKey", selectedUserKey)
                    putString(
                        "inboxKeyWithSelectedUser",
                        inboxKey
                    )
                })
        } catch (e: Exception) {
            e.message
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
        }
    }
}

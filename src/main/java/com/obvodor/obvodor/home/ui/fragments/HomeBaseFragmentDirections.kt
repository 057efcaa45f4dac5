/*
 * Builds NavDirections for the navigation actions used from the home base fragment; each factory
 * wraps one action ID from R.id in ActionOnlyNavDirections, so no arguments are passed and a new
 * object is returned per call.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.obvodor.obvodor.R

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class HomeBaseFragmentDirections private constructor() {
  companion object {
    /**
     * The returned directions carry an empty argument Bundle, so the destination must not need
     * required arguments.
     */
    public fun actionHomeBaseFragmentToAddChatPointersDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeBaseFragment_to_addChatPointersDialogFragment)

    public fun navigateToExpertCustomCouponFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_expert_custom_coupon_fragment)

    public fun navigateToExpertsLeavesDashboardGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_experts_leaves_dashboard_graph)

    public fun navigateToInboxGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_inbox_graph)

    public fun navigateToPaywallGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_paywall_graph)

    public fun navigateToSearchGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_search_graph)

    public fun navigateToSendBroadcastMessageGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_send_broadcast_message_graph)

    public fun navigateToUserImageDialogGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_user_image_dialog_graph)

    public fun navigateToUserProfileGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_user_profile_graph)

    public fun navigateToVideoStatusGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_video_status_graph)

    /**
     * Like every factory here, navigating with this throws IllegalArgumentException if the current
     * destination cannot reach this action ID.
     */
    public fun navigateToWalletGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_wallet_graph)
  }
}

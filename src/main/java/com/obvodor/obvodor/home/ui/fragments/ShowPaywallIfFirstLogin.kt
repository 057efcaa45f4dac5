/*
 * For a new user, navigates to the paywall-with-video dialog unless one of four dialogs is already
 * the current destination; otherwise, or on a navigation error, nothing is shown.
 */
package com.obvodor.obvodor.home.ui.fragments

import androidx.navigation.fragment.findNavController
import com.obvodor.obvodor.R
import java.util.Objects

internal suspend fun HomeBaseFragment.showPaywallIfFirstLogin(isNewUser: Boolean) {
    if (isNewUser) {
        try {
            // Checking the current destination stops a repeat call from stacking a second paywall
            // or covering the demo chat or new-user info video.
            if (findNavController().currentDestination?.id != R.id.payWallWithVideoDialog
                && findNavController().currentDestination?.id != R.id.payWallDialogFragment
                && findNavController().currentDestination?.id != R.id.demoChatWindowDialog
                && findNavController().currentDestination?.id != R.id.infoVideoForNewUserDialog
            ) {
                findNavController().navigate(R.id.payWallWithVideoDialog)
            } else {
                Objects.toString(findNavController().currentDestination?.label)
            }
        } catch (ex: Exception) {
            ex.toString()
        }
    }
}

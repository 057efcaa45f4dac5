/*
 * Opens the video paywall dialog from the profile fragment when asked to, unless a paywall is
 * already on screen.
 */
package com.obvodor.userprofile.ui.fragments

import androidx.navigation.fragment.findNavController
import com.obvodor.userprofile.R

/**
 * Handler for First Login Paywall display in AnyUserProfileFragment
 */
internal class FirstLoginPaywallHandler(private val fragment: AnyUserProfileFragment) {

    suspend operator fun invoke(shouldShow: Boolean) {
        if (shouldShow) {
            try {
                val currentDest = fragment.findNavController().currentDestination
                // Both paywall destinations are checked so neither gets a second dialog stacked on
                // it; a null current destination passes both checks and navigates.
                if (currentDest?.id != R.id.payWallWithVideoDialog &&
                    currentDest?.id != R.id.payWallDialogFragment) {
                    fragment.findNavController().navigate(R.id.payWallWithVideoDialog)
                }
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}

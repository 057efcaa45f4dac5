/*
 * Handles each back-press event from the view model. An open drawer is closed first. Otherwise a
 * double-press-to-exit flow runs, but a fresh-install user is shown an info video instead. The
 * doubleBackToExitPressedOnce flag is fragment state set on the first press and reset two seconds
 * later.
 */
package com.obvodor.obvodor.home.ui.fragments

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.core.view.GravityCompat

import com.obvodor.obvodor.R

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeBaseFragment.observeOnBackPressed() {
    homeBaseFragmentViewModel.onBackPressedFlow.collectLatest {
        if (binding.mainActivityDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.mainActivityDrawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // A second press while the flag is still set finishes the activity.
            if (doubleBackToExitPressedOnce) {
                activity?.finish()
            } else {
                val noInfoVideoShown = !homeBaseFragmentViewModel.isSecondVideoAlreadyShown()
                // Counts as a fresh install only when the second video was never shown and no
                // wallet exists.
                val isUserFreshInstall = noInfoVideoShown && !homeBaseFragmentViewModel.isUserWalletExist()
                if (isUserFreshInstall) {
                    showThisInfoVideo("BackButton")
                } else {
                    attachPlayStoreFeedBackObserver()
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.please_click_back_again_to_exit),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Clears the flag after 2000 ms on the main thread, so a later single press
                    // starts the sequence again.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            doubleBackToExitPressedOnce = false
                        },
                        2000
                    )
                }
            }
        }
        // Runs after every branch, including drawer close and finish.
        homeBaseFragmentViewModel.onBackPressed()
    }
}

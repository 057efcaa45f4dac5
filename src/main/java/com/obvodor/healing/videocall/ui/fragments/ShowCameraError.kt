/*
 * Shows a rounded-corner camera error dialog with the given message. It is non-cancellable, so
 * back presses and outside taps cannot close it. Only the Ok button dismisses it, and that button
 * logs a click event first.
 */
package com.obvodor.healing.videocall.ui.fragments

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.healing.R

fun OngoingVideoCallSessionFragment.showCameraError(message: String) {
        MaterialAlertDialogBuilder(requireContext(),
            R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Camera Error")
            .setMessage(message)
            .setPositiveButton("Ok") { dialog, _ ->
                obvoDorAnalytics.logGeneralClick("okBt", "CameraErrorDialog")
                dialog.dismiss()
            }
        .setCancelable(false)
            .show()
        
    }

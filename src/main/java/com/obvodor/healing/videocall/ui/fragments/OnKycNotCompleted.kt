/*
 * On a non-null KYC error, shows its message as a short toast and then navigates to the user KYC
 * screen; a null error does nothing.
 */
package com.obvodor.healing.videocall.ui.fragments

import android.widget.Toast
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError

fun OngoingVideoCallSessionFragment.onKycNotCompleted(error: KYCNotCompletedError?){
        if (error!=null){
            Toast.makeText(this.requireContext(), error.message, Toast.LENGTH_SHORT).show()
            navigateToSessionUserKycFragment()
        }
    }

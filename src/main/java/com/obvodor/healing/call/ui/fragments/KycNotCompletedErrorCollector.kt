/*
 * Handles a nullable KYC error flow. A null emission does nothing. A non-null error first shows
 * its message as a short toast, then sends the fragment to its session KYC screen.
 */
package com.obvodor.healing.call.ui.fragments

import android.widget.Toast
import com.obvodor.healing.userstate.data.models.KYCNotCompletedError
import kotlinx.coroutines.flow.FlowCollector

 private class KycNotCompletedErrorCollector(private val fragment : OngoingCallSessionFragment) : FlowCollector<KYCNotCompletedError?>{
    override suspend fun emit(kycError: KYCNotCompletedError?) {
        kycError?.let {
            Toast.makeText(
                fragment.requireContext(),
                it.message,
                Toast.LENGTH_SHORT
            )
                .show()
            fragment.navigateToSessionUserKycFragment()
        }
    }
}

/*
 * Mirrors a resend-OTP result on the verify screen, showing its message and locking the verify
 * button while the request runs.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import com.obvodor.auth.data.repos.ObvoDorUserResource

suspend fun VerifyOtpFragment.handleResendOtpStatus(
    resendOtpStatus: ObvoDorUserResource<String>
) {
    when (resendOtpStatus) {
        is ObvoDorUserResource.Error -> {
            binding.verifyProcessTv.text = resendOtpStatus.message
            enableVerifyOTPButton()
        }

        is ObvoDorUserResource.Loading -> {
            // Loading may carry a null message; an empty string clears the previous text instead.
            binding.verifyProcessTv.text = resendOtpStatus.message ?: ""
            disableVerifyOTPButton()
        }

        is ObvoDorUserResource.Success -> {
            // On success the countdown restarts as a repeat send, not the first, before verifying
            // is allowed again.
            binding.verifyProcessTv.text = resendOtpStatus.data
            // start timer
            onBoardingActivityViewModel.startResendOTPCountDownTimer(
                isFirstTime = false
            )
            enableVerifyOTPButton()
        }

        is ObvoDorUserResource.Exit -> {}
    }
}

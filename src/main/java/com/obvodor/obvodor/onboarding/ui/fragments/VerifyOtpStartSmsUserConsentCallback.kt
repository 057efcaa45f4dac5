package com.obvodor.obvodor.onboarding.ui.fragments

/**
 * Success listener for starting the SMS user consent request; it only stringifies the result.
 */
internal object VerifyOtpStartSmsUserConsentCallback : (Void?) -> Unit {

    override fun invoke(p1: Void?) {
        // The result carries no data, so this callback has no effect.
        p1.toString()
    }
}

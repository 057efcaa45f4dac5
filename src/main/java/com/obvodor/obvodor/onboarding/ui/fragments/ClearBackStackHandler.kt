/*
 * Suspending extension that passes back-stack clearing on to the fragment's view model.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

suspend fun VerifyOtpFragment.clearBackStackOnChange(
    shouldClearBackStack: Boolean
) = verifyOtpFragmentViewModel.clearBackStack()

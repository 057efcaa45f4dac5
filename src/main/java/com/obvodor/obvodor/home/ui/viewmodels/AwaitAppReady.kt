package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.payments.data.payments.sealedclasses.ObvoDorPaymentsResource
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

/**
 * Suspends until both the user resource and the user wallet resource are in their success
 * state, polling every 200 ms.
 */
internal suspend fun MainActivityViewModel.awaitAppReady() {
    // Checks at least once and then waits 200 ms even if both resources are already ready.
    var loading = true
    while (loading) {
        val userDone =
            authRepository.currentAppUserFlow.value is ObvoDorUserResource.Success
        val walletDone =
            userWalletRepository.currentAppUserWalletFlow.value is ObvoDorPaymentsResource.Success
        // Both must be Success in the same pass; there is no timeout, so a resource that never
        // succeeds keeps this suspended until cancelled.
        loading = !(userDone && walletDone)
        delay(200.milliseconds)
    }
}

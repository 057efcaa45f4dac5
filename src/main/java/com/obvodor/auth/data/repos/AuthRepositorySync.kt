/*
 * Top-level functions that each pass one sign-in step on to AuthRepository members, with their
 * arguments forwarded unchanged; they keep no state of their own.
 */
package com.obvodor.auth.data.repos

import com.obvodor.auth.data.models.ObvoDorUser

// The steps AuthRepository runs around sign-in; each one hands over to the helper that does it.

// A user built from the server answer tags crash reports with its key.
internal fun updateObvoDorUserInFirebase(authRepository: AuthRepository, obvoDorUser: ObvoDorUser) {
    authRepository.obvoDorCrashlytics.initialize(obvoDorUser.userKey)
}

// The parts of the initializeAppData answer that are not the user itself: the streak.
internal suspend fun handleInitializeAppResponse(data: HashMap<String, Any>, authRepository: AuthRepository, userKey: String) {
    authRepository.syncUserWiseStreak(data, userKey)
}

// Every published user is kept locally and its charge rates are passed on.
internal fun syncObvoDorUserSuccess(value: ObvoDorUserResource<ObvoDorUser>, authRepository: AuthRepository) {
    // Callers must pass a Success: any other ObvoDorUserResource makes this cast throw
    // ClassCastException, so nothing is saved or passed on.
    authRepository.saveObvoDorUserLocally((value as ObvoDorUserResource.Success<ObvoDorUser>).data)
    // The charge rates are read from the same value, after the user has been stored.
    authRepository.updateChargeRatesFrom(value)
}

// After a profile change the user is loaded again from the server.
internal suspend fun refreshObvoDorUserData(authRepository: AuthRepository) {
    authRepository.reloadObvoDorUserSignIn()
}

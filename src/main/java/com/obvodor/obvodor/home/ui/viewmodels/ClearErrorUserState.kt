/*
 * Suspends for 200 ms, then asks userStateRepository to reset the given user state after its error
 * was shown.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel
import kotlinx.coroutines.delay

internal suspend fun MainActivityViewModel.clearErrorUserState(userStateModel: UserStateModel) {
    // update error state as shown..
    delay(200L)
    userStateRepository.resetStateAfterShowingError(userStateModel)
}

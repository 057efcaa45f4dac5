/*
 * Marks the given user offline by key. It supplies the availability that is currently held in
 * local storage.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.data.models.UserStateModel

internal suspend fun HomePageHidingLayoutViewModel.resetOutgoingChatRequest(currentAppUserStateModel: UserStateModel) {
    userStateRepository.makeUserStateAsOffline(
        currentAppUserStateModel.userKey,
        userStateRepository.getAvailabilityFromLocal()
    )
}

/*
 * Gives a predicate that treats every user state except Offline as online.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.healing.userstate.ui.uistates.UserStateUiState

internal val isUserIsOnlineLiveData1: (UserStateUiState) -> Boolean
    get() {
        return { it !is UserStateUiState.Offline }
    }

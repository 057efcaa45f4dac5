/*
 * Watches the current app user from authRepository and posts tab position 1 for experts and 0 for
 * everyone else. A null data or null isExpert also falls to 0.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MainActivityViewModel.collectCurrentAppUser() {
    authRepository.currentAppUserFlow.collectLatest { user ->
        if (user.data?.isExpert == true) {
            currentTabPositionMutableLiveData.postValue(1)
        } else {
            currentTabPositionMutableLiveData.postValue(0)
        }
    }
}

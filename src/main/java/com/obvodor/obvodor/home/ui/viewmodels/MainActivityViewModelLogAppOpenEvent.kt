/*
 * Logs an APP_OPEN event with the current epoch-millisecond time only when a user is signed in and
 * the current app user's data is already loaded.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import org.json.JSONObject

suspend fun MainActivityViewModel.logAppOpenEvent() {
    if (authRepository.isUserSignedIn() && (authRepository.currentAppUserFlow.value.data != null)) {
        appEventRepository.logAppEvent("APP_OPEN", JSONObject(mapOf("ct" to System.currentTimeMillis())))
    }
}

/*
 * Logs an APP_CLOSED event, stamped with the current time in epoch milliseconds, only for a
 * signed-in user.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import org.json.JSONObject

suspend fun MainActivityViewModel.logAppClosedEvent() {
    if (authRepository.isUserSignedIn()) {
        appEventRepository.logAppEvent("APP_CLOSED", JSONObject(mapOf("ct" to System.currentTimeMillis())))
    }
}

/*
 * When run, asks the model's pending intent client to view the user with the stored key.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.obvodor.home.data.clients.PendingIntentClient

private class ViewThisUserTask(
    val model: MainActivityViewModel,
    val selectedUserKey: String
) {
    suspend fun run() {
        model.pendingIntentClient.viewThisUser(selectedUserKey)
    }
}

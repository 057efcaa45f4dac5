/*
 * Logs a logout action, wipes the user state, push token, inbox messages and keys, unseen messages
 * and local store, and signs out only after all of that.
 */
package com.obvodor.obvodor.home.ui.viewmodels

suspend fun MainActivityViewModel.clearUserDataOnLogout() {
    logUserActionAsAppClosed("logout")
    userStateRepository.clearModule()
    obvoDorFCMTokenFactory.clearModule()
    inboxMessageDao.clearAllMessage()
    inboxMessageDao.clearAllMessagesRemoteKeys()
    unseenMessageDao.clearAllUnseenMessages()
    obvoDorLocally.clearModule()
    authRepository.singOutObvoDorUser()
}

/*
 * Chooses online or offline from the repository's stored last state, logs that choice to
 * analytics, updates the repository, then clears session data.
 */
package com.obvodor.healing.session.data.clients

import com.obvodor.healing.session.data.models.SessionModel

suspend fun VideoCallSessionClient.syncUserState(sessionModel: SessionModel){
    // Restores the state the user had before the session, then clears the session's data
    if (userStateRepository.getLastUserIfOnlineOffline() == 1){
        // The tag joins the client name with the source line number of the top stack frame of a
        // new Throwable.
        obvoDorAnalytics.logUserStateAsSpecialEvent(1,"VideoCallSessionClient:"+ Throwable().stackTrace[0].lineNumber)
            userStateRepository.makeUserStateAsOnline(
            currentUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    } else {
        obvoDorAnalytics.logUserStateAsSpecialEvent(0,"VideoCallSessionClient:"+ Throwable().stackTrace[0].lineNumber)
        userStateRepository.makeUserStateAsOffline(
            currentUserStateModel.userKey,
            userStateRepository.getAvailabilityFromLocal()
        )
    }
    // Runs after either branch, whichever state was set.
    clearSessionDataWorkerManager.clearThisSessionData(sessionModel.sessionKey)
}

/*
 * Handles the reject and hang-up buttons on session notifications: each logs an analytics click
 * naming the notification kind, then ends the session through SessionRepository. Both branches
 * fill the analytics bundle from the session model, which is read once from the repository's state
 * flow. Reject cancels a pending request with a Cancelled cause; hang-up leaves an ongoing session
 * with an Exited cause.
 */
package com.obvodor.obvodor.home.data.receivers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Broadcast listener to receive the reject and hang-up actions from the session notifications
 */
@AndroidEntryPoint
class SessionNotificationEventReceiver : Hilt_SessionNotificationEventReceiver() {


    @Inject
    lateinit var sessionRepository: SessionRepository

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt fills sessionRepository and obvoDorAnalytics inside super.onReceive, so it must run
        // before the repository is read below.
        super.onReceive(context, intent)
        // A null session model means there is no session to act on, so the receiver returns
        // without logging or cancelling anything.
        val sessionModel = sessionRepository.sessionModelStateFlow.value ?: return
        // A null intent, or any action other than these two, matches no branch and has no effect.
        when (intent?.action) {
            "com.obvodor.healing.ACTION_REJECT_REQUEST" -> {
                Bundle().apply {
                    this.putString("userType", sessionModel.inSessionUserType.name)
                    this.putString("sessionType", sessionModel.sessionType.name)
                    this.putString("sessionKey", sessionModel.sessionKey)
                }.also {
                    obvoDorAnalytics.logGeneralClick(
                        "ACTION_REJECT_REQUEST",
                        "IncomingSessionNotification",
                        it
                    )
                }
                sessionRepository.cancelThisSessionRequest(
                    EndCause.Cancelled("Cancelled by this user")
                )
            }

            "com.obvodor.healing.ACTION_HANGUP_REQUEST" -> {
                Bundle().apply {
                    this.putString("userType", sessionModel.inSessionUserType.name)
                    this.putString("sessionType", sessionModel.sessionType.name)
                    this.putString("sessionKey", sessionModel.sessionKey)
                }.also {
                    obvoDorAnalytics.logGeneralClick(
                        "ACTION_HANGUP_REQUEST",
                        "OngoingSessionNotification",
                        it
                    )
                }
                sessionRepository.exitThisOngoingSession(
                    EndCause.Exited("Exited by this user")
                )
            }

        }
    }

    companion object {
        private const val TAG = "SessionNotificationEven"
    }

}

/*
 * Turns a session request carried by a pending intent into an incoming-request user state for the
 * given user. The session type selects one of three repository calls, chat, call or video call.
 * Each call gets the request's session key, nickname, user type, charge rate and image URL, plus a
 * fixed title and the source tag "intent".
 */
package com.obvodor.obvodor.home.data.clients

import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.SessionRequestPendingIntent

/**
 * Suspends until the chosen repository call returns.
 */
internal suspend fun PendingIntentClient.sendThisUserStateIncomingRequest(
    sessionRequestPendingIntent: SessionRequestPendingIntent,
    userKey: String
) {
    when (sessionRequestPendingIntent.sessionType) {
        HealingSessionType.CHAT -> {
            userStateRepository.makeUserHealingStateIncomingChatRequest(
                userKey = userKey,
                sessionUID = sessionRequestPendingIntent.sessionKey,
                otherUserName = sessionRequestPendingIntent.otherUserNickname,
                contentTitle = "Someone is requesting for Chat session",
                userType = sessionRequestPendingIntent.userType,
                chargeRate = sessionRequestPendingIntent.chargeRate,
                sessionSource = "intent",
                userImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        HealingSessionType.CALL -> {
            userStateRepository.makeUserHealingStateIncomingCallRequest(
                userKey = userKey,
                sessionUID = sessionRequestPendingIntent.sessionKey,
                otherUserName = sessionRequestPendingIntent.otherUserNickname,
                contentTitle = "Someone is requesting for Call session",
                userType = sessionRequestPendingIntent.userType,
                callSessionType = sessionRequestPendingIntent.callSessionType!!,
                isCallRecordingAllowed = sessionRequestPendingIntent.isRecordingAllowed,
                chargeRate = sessionRequestPendingIntent.chargeRate,
                sessionSource = "intent",
                userImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        HealingSessionType.VIDEO_CALL -> {
            userStateRepository.makeUserHealingStateIncomingVideoCallRequest(
                userKey = userKey,
                sessionUID = sessionRequestPendingIntent.sessionKey,
                otherUserName = sessionRequestPendingIntent.otherUserNickname,
                contentTitle = "Someone is requesting for Video Call",
                userType = sessionRequestPendingIntent.userType,
                videoCallSessionType = sessionRequestPendingIntent.videoCallSessionType!!,
                isCallRecordingAllowed = sessionRequestPendingIntent.isRecordingAllowed,
                chargeRate = sessionRequestPendingIntent.chargeRate,
                sessionSource = "intent",
                userImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        else -> {
            // Any other session type makes no repository call, so the user state is left unchanged
            // here.
            sessionRequestPendingIntent.sessionType.toString()
        }
    }
}

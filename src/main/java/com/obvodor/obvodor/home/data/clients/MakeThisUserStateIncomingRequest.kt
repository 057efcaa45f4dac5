package com.obvodor.obvodor.home.data.clients

import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.healing.data.models.SessionRequestPendingIntent

/**
 * Turns a pending session request into an incoming request state for the matching session type,
 * tagged as coming from an intent.
 */
internal suspend fun PendingIntentClient.makeThisUserStateIncomingRequest(
    sessionRequestPendingIntent: SessionRequestPendingIntent,
    userKey: String
) {
    when (sessionRequestPendingIntent.sessionType) {
        HealingSessionType.CHAT -> {
            userStateRepository.makeUserHealingStateIncomingChatRequest(
                incomingFromUserKey = userKey,
                sessionKey = sessionRequestPendingIntent.sessionKey,
                userName = sessionRequestPendingIntent.otherUserNickname,
                requestMessage = "Someone is requesting for Chat session",
                userType = sessionRequestPendingIntent.userType,
                seekingUserChargeRate = sessionRequestPendingIntent.chargeRate,
                incomingRequestFrom = "intent",
                otherUserImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        HealingSessionType.CALL -> {
            userStateRepository.makeUserHealingStateIncomingCallRequest(
                incomingFromUserKey = userKey,
                sessionKey = sessionRequestPendingIntent.sessionKey,
                userName = sessionRequestPendingIntent.otherUserNickname,
                requestMessage = "Someone is requesting for Call session",
                userType = sessionRequestPendingIntent.userType,
                callSessionType = sessionRequestPendingIntent.callSessionType!!,
                isRecordingAllowed = sessionRequestPendingIntent.isRecordingAllowed,
                seekingUserChargeRate = sessionRequestPendingIntent.chargeRate,
                incomingRequestFrom = "intent",
                otherUserImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        HealingSessionType.VIDEO_CALL -> {
            userStateRepository.makeUserHealingStateIncomingVideoCallRequest(
                incomingFromUserKey = userKey,
                sessionKey = sessionRequestPendingIntent.sessionKey,
                userName = sessionRequestPendingIntent.otherUserNickname,
                requestMessage = "Someone is requesting for Video Call",
                userType = sessionRequestPendingIntent.userType,
                videoCallSessionType = sessionRequestPendingIntent.videoCallSessionType!!,
                isRecordingAllowed = sessionRequestPendingIntent.isRecordingAllowed,
                seekingUserChargeRate = sessionRequestPendingIntent.chargeRate,
                incomingRequestFrom = "intent",
                otherUserImageUrl = sessionRequestPendingIntent.userImageUrl,
            )
        }
        else -> {
            sessionRequestPendingIntent.sessionType.toString()
        }
    }
}

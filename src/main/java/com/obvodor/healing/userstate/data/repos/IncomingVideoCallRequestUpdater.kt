/*
 * Turns an incoming video call request into a user state change in the same way as the call
 * updater, but carries a VideoCallSessionType. The role decides whether a healee or a healer
 * request model is built and passed to changeUserState.
 */
package com.obvodor.healing.userstate.data.repos

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * Updates user state based on video call session info
 */
suspend fun UserStateRepository.makeUserHealingStateIncomingVideoCallRequest(
    userType: InSessionUserType,
    userKey: String,
    sessionUID: String,
    videoCallSessionType: VideoCallSessionType,
    otherUserName: String?,
    contentTitle: String,
    isCallRecordingAllowed: Boolean,
    chargeRate: String?,
    userImageUrl: String?,
) {
    // Roles other than HEALEE and HEALER leave the state untouched. The other party's name fills
    // healerName for a healee (default "Listener") and healeeNickname for a healer (default
    // "Anonymous"). The recording permission, charge rate and image pass through unchanged.
    if (userType == InSessionUserType.HEALEE) changeUserState(
        UserStateModel.IncomingVideoCallRequestHealee(
            userKey = userKey,
            sessionUID = sessionUID,
            videoCallSessionType = videoCallSessionType,
            healerName = otherUserName ?: "Listener",
            contentTitle = contentTitle,
            isRecordingAllowed = isCallRecordingAllowed,
            chargeRate = chargeRate,
            imageUrl = userImageUrl
        )
    )
    else if (userType == InSessionUserType.HEALER) changeUserState(
        UserStateModel.IncomingVideoCallRequestHealer(
            userKey = userKey,
            sessionUID = sessionUID,
            videoCallSessionType = videoCallSessionType,
            healeeNickname = otherUserName ?: "Anonymous",
            contentTitle = contentTitle,
            isRecordingAllowed = isCallRecordingAllowed,
            chargeRate = chargeRate,
            imageUrl = userImageUrl
        )
    )
}

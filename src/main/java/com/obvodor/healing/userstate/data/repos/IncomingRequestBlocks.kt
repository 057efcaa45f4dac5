package com.obvodor.healing.userstate.data.repos

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.videocall.data.models.VideoCallSessionType

/**
 * The work [UserStateRepository.makeUserHealingStateIncomingChatRequest] launches: moves the user
 * to the incoming chat request state of their side.
 */
internal class IncomingChatRequestBlock(
    private val userType: InSessionUserType,
    private val repository: UserStateRepository,
    private val userKey: String,
    private val sessionUID: String,
    private val otherUserName: String?,
    private val contentTitle: String,
    private val chargeRate: String?,
    private val userImageUrl: String?,
) {
    suspend operator fun invoke() = repository.makeUserHealingStateIncomingChatRequest(
        userType = userType, userKey = userKey, sessionUID = sessionUID, otherUserName = otherUserName,
        contentTitle = contentTitle, chargeRate = chargeRate, userImageUrl = userImageUrl
    )
}

/**
 * The work [UserStateRepository.makeUserHealingStateIncomingCallRequest] launches.
 */
internal class IncomingCallRequestBlock(
    private val userType: InSessionUserType,
    private val repository: UserStateRepository,
    private val userKey: String,
    private val sessionUID: String,
    private val callSessionType: CallSessionType,
    private val otherUserName: String?,
    private val contentTitle: String,
    private val isCallRecordingAllowed: Boolean,
    private val chargeRate: String?,
    private val userImageUrl: String?,
) {
    suspend operator fun invoke() = repository.makeUserHealingStateIncomingCallRequest(
        userType = userType, userKey = userKey, sessionUID = sessionUID, callSessionType = callSessionType,
        otherUserName = otherUserName, contentTitle = contentTitle, isCallRecordingAllowed = isCallRecordingAllowed,
        chargeRate = chargeRate, userImageUrl = userImageUrl
    )
}

/**
 * The work [UserStateRepository.makeUserHealingStateIncomingVideoCallRequest] launches.
 */
internal class IncomingVideoCallRequestBlock(
    private val userType: InSessionUserType,
    private val repository: UserStateRepository,
    private val userKey: String,
    private val sessionUID: String,
    private val videoCallSessionType: VideoCallSessionType,
    private val otherUserName: String?,
    private val contentTitle: String,
    private val isRecordingAllowed: Boolean,
    private val chargeRate: String?,
    private val userImageUrl: String?,
) {
    suspend operator fun invoke() = repository.makeUserHealingStateIncomingVideoCallRequest(
        userType = userType, userKey = userKey, sessionUID = sessionUID, videoCallSessionType = videoCallSessionType,
        otherUserName = otherUserName, contentTitle = contentTitle, isCallRecordingAllowed = isRecordingAllowed,
        chargeRate = chargeRate, userImageUrl = userImageUrl
    )
}

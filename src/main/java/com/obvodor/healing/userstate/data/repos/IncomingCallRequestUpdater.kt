/*
 * Turns an incoming call request into a user state change: the session role picks a healee or a
 * healer request model, and the other party's name goes into the field that suits that role before
 * the model is passed to changeUserState.
 */
package com.obvodor.healing.userstate.data.repos

import com.obvodor.healing.call.data.enums.CallSessionType
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.UserStateModel

/**
 * Updates user state based on call session info
 */
suspend fun UserStateRepository.makeUserHealingStateIncomingCallRequest(
    userType: InSessionUserType,
    userKey: String,
    sessionUID: String,
    callSessionType: CallSessionType,
    otherUserName: String?,
    contentTitle: String,
    isCallRecordingAllowed: Boolean,
    chargeRate: String?,
    userImageUrl: String?,
) {
    // Only HEALEE and HEALER change state, and any other role returns without calling
    // changeUserState. A null otherUserName becomes "Listener" for a healee and "Anonymous" for a
    // healer.
    if (userType == InSessionUserType.HEALEE) changeUserState(
        UserStateModel.IncomingCallRequestHealee(
            userKey = userKey,
            sessionUID = sessionUID,
            callSessionType = callSessionType,
            healerName = otherUserName ?: "Listener",
            contentTitle = contentTitle,
            isRecordingAllowed = isCallRecordingAllowed,
            chargeRate = chargeRate,
            imageUrl = userImageUrl
        )
    )
    else if (userType == InSessionUserType.HEALER) changeUserState(
        UserStateModel.IncomingCallRequestHealer(
            userKey = userKey,
            sessionUID = sessionUID,
            callSessionType = callSessionType,
            healeeNickname = otherUserName ?: "Anonymous",
            contentTitle = contentTitle,
            isRecordingAllowed = isCallRecordingAllowed,
            chargeRate = chargeRate,
            imageUrl = userImageUrl
        )
    )
}

/*
 * Turns an incoming chat request into a user state change by picking the healee or healer model
 * from the role. Unlike the call version, it carries no session type and no recording flag.
 */
package com.obvodor.healing.userstate.data.repos

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.models.UserStateModel

suspend fun UserStateRepository.makeUserHealingStateIncomingChatRequest(
    userType: InSessionUserType,
    userKey: String,
    sessionUID: String,
    otherUserName: String?,
    contentTitle: String,
    chargeRate: String?,
    userImageUrl: String?,
) {
    // A healee sees the other party as the healer, so a null name falls back to "Listener".
    if (userType == InSessionUserType.HEALEE)
        changeUserState(
            UserStateModel.IncomingChatRequestHealee(
                userKey = userKey,
                sessionUID = sessionUID,
                healerName = otherUserName ?: "Listener",
                contentTitle = contentTitle,
                chargeRate = chargeRate,
                imageUrl = userImageUrl
            )
        )
    else if (userType == InSessionUserType.HEALER)
        // For a healer the name fills healeeNickname and defaults to "Anonymous". Any other role
        // changes nothing.
        changeUserState(
            UserStateModel.IncomingChatRequestHealer(
                userKey = userKey,
                sessionUID = sessionUID,
                healeeNickname = otherUserName ?: "Anonymous",
                contentTitle = contentTitle,
                chargeRate = chargeRate,
                imageUrl = userImageUrl
            )
        )
}

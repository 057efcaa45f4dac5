/*
 * Groups a session key, session type, other user's name and optional image URI in one immutable
 * value.
 */
package com.obvodor.healing.healing.data

import com.obvodor.healing.healing.data.models.HealingSessionType

data class AskForConnectBackToUserModel(
    val sessionKey: String,
    val sessionType: HealingSessionType,
    val otherUserName: String,
    val otherUserImageUri: String?
)

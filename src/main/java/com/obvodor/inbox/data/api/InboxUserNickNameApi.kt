/*
 * Declares fetching avatar choices for a user and saving a healee's nickname and chosen avatar for
 * one inbox.
 */
package com.obvodor.inbox.data.api

import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel

interface InboxUserNickNameApi {
    suspend fun getAvatarData(currentAppUserKey: String): Result<List<UserAvatarModel>>

    suspend fun setHealeeNicknameAndAvatarImage(
        currentAppUserKey: String,
        inboxKey: String,
        nickName: String,
        selectedAvatarId: String
    ): Result<Any?>
}

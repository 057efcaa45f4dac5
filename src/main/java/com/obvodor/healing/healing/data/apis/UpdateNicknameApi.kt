/*
 * Declares suspend calls to update a nickname, given the current and another user's key, and to
 * list user avatars, both returning Result.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.healing.healing.data.models.insessionuser.UserAvatarModel
import com.obvodor.healing.healing.data.models.insessionuser.UserNicknameDataModel

interface UpdateNicknameApi {
    suspend fun updateUserNickname(
        currentAppUserKey: String,
        userNicknameDataModel: UserNicknameDataModel,
        otherUserKey: String
    ): Result<UserNicknameDataModel>

    suspend fun getAllUserAvatars(currentAppUserKey: String): Result<List<UserAvatarModel>>
}

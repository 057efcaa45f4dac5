/*
 * Holds a user's nickname, which may be null, together with a required avatar model.
 */
package com.obvodor.healing.healing.data.models.insessionuser

data class UserNicknameDataModel(
        val nickName: String?,
        val userAvatar: UserAvatarModel) {
    companion object {
        private const val TAG = "UserNicknameDataModel"
    }
}

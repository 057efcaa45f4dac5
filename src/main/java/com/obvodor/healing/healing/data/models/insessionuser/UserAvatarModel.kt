/*
 * Pairs a user id with an avatar image URL, built from a map whose entries are uid to URL.
 */
package com.obvodor.healing.healing.data.models.insessionuser

data class UserAvatarModel(
    val uid: String,
    val avatarImgUrl: String
){
    companion object{
        private const val TAG = "UserAvatarModel"
        fun create(hashMap: HashMap<String, String>)
                : UserAvatarModel? {
            var uid: String? = null
            var avatarImgUrl: String? = null

            // The last entry of the map is taken as uid -> avatar url
            if (hashMap.isNotEmpty()){
                hashMap.keys.forEach {
                    uid = it
                    avatarImgUrl = hashMap[it].toString()
                }
            }

            // Since toString never returns null, both values are null only for an empty map; {"u1"
            // to "img"} yields UserAvatarModel("u1", "img").
            return if (uid == null || avatarImgUrl == null){
                null
            } else{
                UserAvatarModel(uid!!, avatarImgUrl!!)
            }
        }
    }
}

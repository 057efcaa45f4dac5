/*
 * Holds the other participant of a session and builds it either from a nickname alone or from a
 * loosely typed map keyed by short codes. The map factory falls back to defaults for every missing
 * entry, so partial server data still yields a model.
 */
package com.obvodor.healing.healing.data.models.insessionuser

import com.obvodor.auth.data.enums.UserLanguage

data class InSessionOtherUserModel(
    val userKey: String,
    val userName: String,
    val userProfilePictureUri: String?,
    val expertiseHashMap: HashMap<String, String> = HashMap(),
    val userLanguage: UserLanguage? = null,
    val isAI: Boolean
) {
    companion object {
        /**
         * Yields a user with no picture, empty expertise, no language and isAI false.
         */
        fun createAnonymousUser(
            otherUserKey: String,
            nickname: String
        ): InSessionOtherUserModel {
            return InSessionOtherUserModel(
                userKey = otherUserKey,
                userName = nickname,
                userProfilePictureUri = null,
                isAI = false
            )
        }

        @Suppress("UNCHECKED_CAST")
        fun createUserFromHashMap(hashMap: HashMap<String, Any>): InSessionOtherUserModel {
            // A missing "uk" entry becomes the string "null" rather than an error.
            val userKey = hashMap["uk"].toString()
            val userName = hashMap["n"]?.toString() ?: "Anonymous"
            val userProfilePictureUri = hashMap["puri"]?.toString()
            // The safe cast falls back to an empty map when "eat" is absent or not a HashMap; its
            // key and value types go unchecked, hence the suppression.
            val expertiseHashMap =
                hashMap["eat"] as? HashMap<String, String> ?: HashMap<String, String>()
            val userLanguage =
                hashMap["prflng"]?.toString()?.let { UserLanguage.getUserLanguageFromLanguageCode(it) }
            // toBoolean is true only for "true" in any letter case, so "yes" or 1 gives false.
            val isAI = hashMap["isAI"]?.toString()?.toBoolean() ?: false
            return InSessionOtherUserModel(
                userKey = userKey,
                userName = userName,
                userProfilePictureUri = userProfilePictureUri,
                expertiseHashMap = expertiseHashMap,
                userLanguage = userLanguage,
                isAI = isAI
            )
        }
    }
}

/*
 * Holds one session participant: a key, a display name, an optional picture URI, a
 * string-to-string expertise map and an optional language. It can be built from a Firebase
 * DataSnapshot, from a bare nickname, or from a loosely typed HashMap that uses the same short
 * keys. Only the HashMap path sets a language. The snapshot path always leaves it null.
 */
package com.obvodor.healing.healing.data.models.insessionuser

import com.google.firebase.database.DataSnapshot
import com.obvodor.auth.data.enums.UserLanguage

data class InSessionUserModel
    (
    val userKey: String,
    val userName: String,
    val userProfilePictureUri: String?,
    val expertiseHashMap: HashMap<String, String> = HashMap(),
    val userLanguage: UserLanguage? = null
) {
    companion object {
        /**
         * Force-unwraps the snapshot key and every child key under "eat", so a keyless snapshot
         * throws. A missing "n" gives an empty name, not null.
         */
        fun create(dataSnapshot: DataSnapshot): InSessionUserModel {
            val hashMap = HashMap<String, String>()
            dataSnapshot.child("eat").children.forEach {
                // Each expertise value is stored through toString, so non-string values arrive as
                // their text form.
                hashMap[it.key!!] = it.value.toString()
            }

            return InSessionUserModel(
                userKey = dataSnapshot.key!!,
                userName = dataSnapshot.child("n").value?.toString() ?: "",
                userProfilePictureUri = dataSnapshot.child("puri").value?.toString(),
                expertiseHashMap = hashMap
            )
        }

        fun createAnonymousUser(nickname : String): InSessionUserModel {
            return InSessionUserModel(
                userKey = "anonymous",
                userName = nickname,
                userProfilePictureUri = null
            )
        }

        fun createUserFromHashMap(hashMap: HashMap<String, Any>): InSessionUserModel {
            // When "uk" or "n" is missing, the key becomes "anonymous" and the name becomes
            // "Anonymous". That key is the same one createAnonymousUser uses.
            val userKey = hashMap["uk"]?.toString() ?: "anonymous"
            val userName = hashMap["n"]?.toString() ?: "Anonymous"
            val profilePictureUri = hashMap["puri"]?.toString()
            // A missing "eat" gives an empty map. A non-map value throws ClassCastException here.
            val expertiseHashMap = hashMap["eat"] as HashMap<String, String>? ?: HashMap()
            val userLanguageString = hashMap["prflng"]?.toString()

            // The language stays null when "prflng" is absent. Otherwise it is looked up from that
            // code.
            val userLanguage =
                userLanguageString?.let { UserLanguage.getUserLanguageFromLanguageCode(userLanguageString) }


            return InSessionUserModel(
                userKey = userKey,
                userName = userName,
                userProfilePictureUri = profilePictureUri,
                expertiseHashMap = expertiseHashMap,
                userLanguage = userLanguage
            )
        }
    }
}

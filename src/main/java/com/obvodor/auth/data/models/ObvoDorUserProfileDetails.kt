/*
 * Turns one Firebase Realtime Database snapshot of a user profile into an
 * ObvoDorUserProfileDetails. The snapshot key becomes userKey, and the other fields are read from
 * children under the short keys in the companion. Absent children fall back to empty or default
 * values instead of failing.
 */
package com.obvodor.auth.data.models

import com.google.firebase.database.DataSnapshot
import com.obvodor.auth.data.enums.Availability

data class ObvoDorUserProfileDetails(
    val userKey: String,
    val expertAt: HashMap<String, Any>,
    val aboutMe: String,
    val availability: List<Availability>,
    var selectedLanguages: HashMap<String, Int>,
) {

    companion object {
        private const val TAG = "ObvoDorUserProfileDetail"
        private const val FK_EXPERT_AT = "eat"
        private const val FK_ABOUT_ME = "abm"
        private const val FK_AVAILABILITY = "avlblt"
        private const val FK_LANGUAGES = "lng"


        /**
         * Throws a NullPointerException when the snapshot key is null.
         */
        fun create(dataSnapshot: DataSnapshot): ObvoDorUserProfileDetails {
            val data = dataSnapshot.getValue().toString()
            val userKey = dataSnapshot.key!!

            val expertAt = HashMap<String, Any>()
            if (dataSnapshot.hasChild(FK_EXPERT_AT)) {
                for (ds in dataSnapshot.child(FK_EXPERT_AT).children) {
                    // Only the child names are kept and every value becomes 1, so expertAt works
                    // as a set of keys.
                    expertAt[ds.key!!] = 1
                }
            }

            val aboutMe: String = dataSnapshot.child(FK_ABOUT_ME).value?.toString() ?: ""

            // A missing availability child yields every Availability rather than none.
            val availability = dataSnapshot.child(FK_AVAILABILITY).value?.toString()
                ?.let { Availability.valueOfStringAsList(it) }
                ?: Availability.allAvailabilities()

            // A missing languages child has no children, so this gives an empty map.
            val selectedLanguages = dataSnapshot.child(FK_LANGUAGES).let {
                val map = HashMap<String, Int>()
                it.children.forEach { ds ->
                    map[ds.key!!] = 1
                }
                map
            }

            return ObvoDorUserProfileDetails(
                userKey,
                expertAt,
                aboutMe,
                availability,
                selectedLanguages
            )

        }
    }
}

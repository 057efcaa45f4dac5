/*
 * Builds an in-session action from a database snapshot, a map or a JSON object: an id plus an
 * optional intent model parsed from the "i" entry. The JSON overload converts its input to a map
 * and reuses the map overload, so both share its null rules.
 */
package com.obvodor.healing.chat.data.models.sessionaction

import com.google.firebase.database.DataSnapshot
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.utilities.data.JSONUtils
import org.json.JSONObject

data class InSessionActionModel(
    val id: String,
    val actionIntent: IntentModel?
) {

    companion object {
        private val TAG: String? = InSessionActionModel::class.java.simpleName
        /**
         * Requires a non-null snapshot key and an "i" child that is a map. Unlike the other
         * overloads, it never returns null.
         */
        fun create(dataSnapshot: DataSnapshot): InSessionActionModel {
            val value = dataSnapshot.child("i").value
            return InSessionActionModel(
                id = dataSnapshot.key!!,
                actionIntent = IntentModel.create(value as HashMap<String, Any?>)
            )
        }

        fun create(hashMap: HashMap<String, Any>): InSessionActionModel? {

            val value = hashMap["i"]
            val intentModel = (value as? HashMap<String, Any?>)?.let { IntentModel.create(it) }
            val id = hashMap["key"]
            // A missing "key" entry yields null even when an intent was parsed, while a non-map
            // "i" only leaves actionIntent null.
            return id?.let {
                InSessionActionModel(
                    id = "$it",
                    actionIntent = intentModel
                )
            }
        }

        fun create(jsonData: JSONObject): InSessionActionModel? {
            return create(JSONUtils.jsonToMap(jsonData))
        }
    }
}

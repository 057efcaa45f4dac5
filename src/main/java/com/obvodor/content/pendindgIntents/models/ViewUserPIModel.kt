/*
 * Immutable model for a user-viewing pending intent that can be passed in Parcels and mapped by
 * Gson under short keys. The type defaults to VIEW_USER, so callers only have to supply the user
 * key.
 */
package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewUserPIModel(
    @SerializedName("pit")
    override val pendingIntentType: PendingIntentType = PendingIntentType.VIEW_USER,
    @SerializedName(USER_KEY)
    val userKey: String,
) : ClarityPendingIntent, Parcelable {

    companion object {
        private const val TAG = "ViewUserPIModel"
        private const val USER_KEY = "uk"
        /**
         * Builds the model from a loosely typed map, reading only the "uk" entry. If that entry is
         * missing, the Kotlin toString on a null value yields the text "null" as the key, not an
         * exception.
         */
        fun create(hashMap: HashMap<String, Any>): ViewUserPIModel {
            Objects.toString(hashMap)
            return ViewUserPIModel(
                userKey = hashMap[USER_KEY].toString(),
            )
        }
    }
}

/*
 * Parcelable payload for a HIT_API intent that holds only the value read from the map's "url" key,
 * and create builds it from a raw key-value map.
 */
package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent

import kotlinx.parcelize.Parcelize

@Parcelize
data class HitApiPIModel(
    @SerializedName("pit")
    override val pendingIntentType: PendingIntentType = PendingIntentType.HIT_API,
    @SerializedName("url")
    val apiUrl: String?
): Parcelable, ClarityPendingIntent {

    companion object {
        private const val TAG = "HitApiPIModel"
        private const val API_URL = "url"
        /**
         * Calls toString on whatever sits under "url", so a missing key or a null value gives a
         * null apiUrl. The type is left at its HIT_API default.
         */
        fun create(hashMap: java.util.HashMap<String, Any?>): HitApiPIModel {
            return HitApiPIModel(
                apiUrl = hashMap[API_URL]?.toString()
            )
        }
    }

}

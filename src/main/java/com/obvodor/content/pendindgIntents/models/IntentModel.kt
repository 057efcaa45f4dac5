/*
 * Builds the top-level parsed intent from a raw key-value map, pairing a PendingIntentType with a
 * ClarityPendingIntent payload. create reads the type from key "t" and picks the payload map. It
 * then hands that map to the create method of the payload model that matches the type.
 */
package com.obvodor.content.pendindgIntents.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.enums.PendingIntentType
import com.obvodor.content.pendindgIntents.interfaces.ClarityPendingIntent

import kotlinx.parcelize.Parcelize

@Parcelize
data class IntentModel(
    @SerializedName(INTENT_TYPE)
    val intentType: PendingIntentType,
    @SerializedName(PENDING_INTENT)
    val clarityIntentData: ClarityPendingIntent
): Parcelable {

    companion object {
        private const val TAG = "IntentModel"
        private const val INTENT_TYPE = "t"
        private const val PENDING_INTENT = "pi"
        fun create(hashMap: java.util.HashMap<String, Any?>): IntentModel {
            hashMap.toString()
            val intentTypeStringValue: String? = hashMap[INTENT_TYPE]?.toString()

            // A missing or null "t" gives OTHERS, the same result valueOfString gives for unknown
            // names.
            val intentType = if(intentTypeStringValue == null) {
                PendingIntentType.OTHERS
            } else {
                PendingIntentType.valueOfString(intentTypeStringValue)
            }

            // Payload may be nested under "pi" or sit directly in the top-level map
            val pendingIntentDataMap = if(hashMap.containsKey(PENDING_INTENT)) {
                // A null or non-HashMap value under "pi" makes this cast throw rather than fall
                // back to the top-level map.
                hashMap[PENDING_INTENT] as HashMap<String, Any>
            } else {
                // In this branch the payload map still contains the "t" entry.
                hashMap as HashMap<String, Any>
            }


            // Only five types get a dedicated payload model, and every other type, such as
            // INCOMING_CALL_REQUEST, gets an OthersPIModel. For example, {t=HIT_API, pi={url=x}}
            // yields IntentModel(HIT_API, HitApiPIModel(apiUrl="x")).
            return when(intentType) {
                PendingIntentType.VIEW_DIALOG -> IntentModel(
                    intentType, ViewDialogPIModel.Companion.create(pendingIntentDataMap)
                )
                PendingIntentType.VIEW_USER -> IntentModel(
                    intentType, ViewUserPIModel.Companion.create(pendingIntentDataMap)
                )
                PendingIntentType.VIEW_URL_IN_BROWSER -> IntentModel(
                    intentType, ViewUrlInBrowserPIModel.Companion.create(pendingIntentDataMap)
                )
                PendingIntentType.NAVIGATE_TO_FRAGMENT -> IntentModel(
                    intentType, NavigateToFragmentPIModel.Companion.create(pendingIntentDataMap)
                )
                PendingIntentType.HIT_API -> IntentModel(intentType, HitApiPIModel.Companion.create(pendingIntentDataMap as HashMap<String, Any?>))

                else -> {
                    pendingIntentDataMap.toString()
                    // The resulting payload keeps none of the input map's data.
                    IntentModel(intentType, OthersPIModel())
                }
            }
        }
    }
}

/*
 * Holds one waiting user as shown to a listener, built by create from a raw map in which each
 * short key supplies one field, with fallbacks for absent values.
 */
package com.obvodor.obvodor.inqueuesession.data.models

import android.util.Log
import com.obvodor.auth.data.enums.Availability
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

data class InQueueHealeeUserModel(
    val healeeKey: String,
    val healeeName: String,
    val avatarImageUrl: String?,
    val prefMedium: Availability,
    val waitingTime: String
) {

    companion object {
        private const val TAG = "InQueueUserModel"


        fun create(hashMap: HashMap<String, Any?>): InQueueHealeeUserModel {
            Log.d(TAG, "instantiate: $hashMap")
            // A missing nn gives "Anonymous", a missing mp gives CHAT, and a missing or
            // non-numeric hwt gives "--"; hek has no fallback, so a missing one becomes the text
            // "null".
            return InQueueHealeeUserModel(
                healeeKey = hashMap["hek"].toString(),
                healeeName = hashMap["nn"]?.toString() ?: "Anonymous",
                avatarImageUrl = hashMap["aurl"]?.toString(),
                prefMedium = hashMap["mp"]?.toString()?.let { Availability.valueOfString(it) }
                    ?: Availability.CHAT,
                waitingTime = hashMap["hwt"]?.toString()?.toLongOrNull()
                    ?.let { ObvoDorHelpfulFunctions.convertLongTimeToDecimalHoursElapsedTime(it) } ?: "--"
            )

        }

    }
}

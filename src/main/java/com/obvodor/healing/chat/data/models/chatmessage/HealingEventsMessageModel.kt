/*
 * Builds a healing session event message from a loosely typed map with short keys. Only the key is
 * passed to the base class, so all of its timestamps stay null.
 */
package com.obvodor.healing.chat.data.models.chatmessage

import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus

data class HealingEventsMessageModel(
    override val messageKey: String,
    val messageText: String?,
    val healingSessionKey: String,
    val healingSessionStatus: HealingSessionStatus,
    val healingSessionType: HealingSessionType,
    val inSessionUserType: InSessionUserType?,
    val sessionEndTime: String?,
    val sessionDuration: String?
) : ChatMessageModel(
    messageKey
) {


    companion object {

        private const val TAG = "HealingEventsMessageMod"

        fun create(hashmap: HashMap<String, Any>): HealingEventsMessageModel {

            // A missing "id" or "hid" becomes the text "null" through toString. A missing "crs" or
            // "hst" falls back to COMPLETED or NONE. A "crs" or "as" value that names no constant
            // makes valueOf throw IllegalArgumentException.
            return HealingEventsMessageModel(
                hashmap["id"].toString(),
                hashmap["msg"]?.toString(),
                hashmap["hid"].toString(),
                hashmap["crs"]?.let { HealingSessionStatus.valueOf(it.toString()) }
                        ?: run { return@run HealingSessionStatus.COMPLETED },
                hashmap["hst"]?.let { HealingSessionType.valueOfString(it.toString()) }
                        ?: run { return@run HealingSessionType.NONE },
                hashmap["as"]?.let { InSessionUserType.valueOf(it.toString()) },
                hashmap["endTime"]?.toString(),
                hashmap["sd"]?.toString()
            )
        }
    }

}

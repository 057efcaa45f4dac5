/*
 * Holds one previously contacted user read from a loosely typed map. The short keys in the
 * companion map each entry to a constructor field.
 */
package com.obvodor.inbox.data.models

import com.obvodor.auth.data.models.EarningDetailsModel

data class PreviouslyContactedUserModel(
    val inboxKey: String,
    val name: String,
    val imageUrl: String?,
    val otherUserKey: String,
    val lastTalked: String,
    val canTalk: String,
    val earningDetailsModel: EarningDetailsModel? = null
) {
    companion object {
        private const val TAG = "PreviouslyContactedUser"
        private const val INBOX_KEY = "ik"
        private const val USER_NAME = "nn"
        private const val USER_IMAGE = "puri"
        private const val USER_KEY = "uk"
        private const val LAST_TALKED = "lt"
        private const val CAN_TALK = "mta"
        private const val EARNING_RATE = "er"

        /**
         * A missing ik, uk, lt or mta entry becomes the text "null", since toString is called on a
         * nullable value. A missing name falls back to Anonymous. The er entry must exist and be a
         * map, because it is cast before EarningDetailsModel.create sees it.
         */
        fun create(hashMap: HashMap<String, Any?>): PreviouslyContactedUserModel {
            return PreviouslyContactedUserModel(
                inboxKey = hashMap[INBOX_KEY].toString(),
                name = hashMap[USER_NAME]?.toString() ?: "Anonymous",
                imageUrl = hashMap[USER_IMAGE]?.toString(),
                otherUserKey = hashMap[USER_KEY].toString(),
                lastTalked = hashMap[LAST_TALKED].toString(),
                canTalk = hashMap[CAN_TALK].toString(),
                earningDetailsModel = EarningDetailsModel.create(hashMap[EARNING_RATE] as HashMap<String, Any>)
            )
        }
    }
}

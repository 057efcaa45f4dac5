/*
 * Turns loosely typed key/value maps, keyed by short codes, into inbox feed entries, parsing
 * enums, timestamps and nested earning and spending details. create is the main path, and it also
 * records the official inbox id in shared preferences when an official entry arrives.
 * createAnonymousInboxItem builds a minimal ANONYMOUS entry from only the id, name and image. Both
 * factories leave the unread count at 0; updateUnseenMessageCount fills it in afterwards by
 * returning a copy.
 */
package com.obvodor.inbox.data.models

import com.obvodor.auth.data.enums.Availability
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.data.local.dao.InboxUnseenMessageDao
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.utilities.data.ObvoDorHelpfulFunctions

/**
 * Immutable entry for one inbox row, so any change such as the unread count is made through copy.
 */
data class InboxFeedItemModel(
    val inboxUID: String,
    val inboxUserImageUrl: String? = null,
    val inboxUserName: String = "Anonymous",
    val inboxUserHealingStatus: Int = 0,
    val inboxUserAs: InSessionUserType,
    val lastMessageTimeStamp: String? = null,
    val lastMessageText: String? = null,
    /**
     * uid of other user (healer or healee)
     */
    val otherUserKey: String? = null,
    /**
     * Is official inbox or not.
     */
    val isOfficial: Boolean = false,
    /**
     * Is last message contain media file or not.
     */
    val isMessageContainsMediaItem: Boolean? = null,
    /**
     * count of unseen messages.
     */
    val unReadMessageCount: Int = 0,
    val availability: List<Availability> = emptyList(),
    val lastSeenTime: String? = null,

    val earningDetailsModel: EarningDetailsModel? = null,
    val spendingDetailsModel: SpendingDetailsModel? = null,

    val inboxFeedItemType: InboxFeedItemType = InboxFeedItemType.INBOX,
) {

    /**
     * Returns a new instance rather than changing this one, so callers must keep the returned
     * value; a null count from the DAO becomes 0.
     */
    suspend fun updateUnseenMessageCount(inboxUnseenMessageDao: InboxUnseenMessageDao): InboxFeedItemModel {
        val messageCount = inboxUnseenMessageDao.getMessageCount(inboxUID)
        return copy(unReadMessageCount = messageCount ?: 0)
    }

    companion object {
        private const val TAG = "InboxFeedItemModel"

        /**
         * These short keys must match the keys used by whatever produces the incoming maps; a
         * mismatch reads as a missing value.
         */
        private const val INBOX_UID = "id"

        private const val INBOX_USER_NAME = "n"

        private const val HEALING_SESSION_STATUS = "sts"
        private const val INBOX_PROFILE_URL = "puri"
        private const val INBOX_USER_AS = "as"
        private const val LAST_MESSAGE_TIME_STAMP = "ct"
        private const val LAST_MESSAGE_TEXT = "tct"

        // other user key
        private const val OTHER_USER_KEY = "ouk"

        /**
         * Is official inbox or not.
         */
        private const val IS_OFFICIAL = "isOf"

        /**
         * Is last message contain media file or not.
         */
        private const val IS_MEDIA_AVAILABLE = "imda"

        private const val AVAILABILITY = "avlblt"

        private const val LAST_SEEN_TIME = "sct"

        private const val EARNING_RATE = "er"

        private const val SPENDING_DETAILS = "sp"

        fun create(
            hashMap: HashMap<String, Any?>,
            obvoDorLocally: ObvoDorLocally,
            obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys,
        ): InboxFeedItemModel {
            hashMap.toString()
            // toBoolean is true only for the text "true" in any letter case, so a missing key or
            // any other value gives false.
            val isOfficial = hashMap[IS_OFFICIAL]?.toString()?.toBoolean() ?: false
            // save inbox of user to local sharedpref
            val inboxUserUID = hashMap[INBOX_UID].toString()
            val officialInboxUserUIID =
                obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorSharedPrefKeys.OFFICIAL_INBOX_UID)

            // The preference is written only for official entries whose id differs from the stored
            // one, so repeated official entries cause no extra writes and non-official entries
            // never touch it.
            if (isOfficial && officialInboxUserUIID != inboxUserUID) {
                obvoDorLocally.saveToObvoDorSharedPreferences(
                    obvoDorSharedPrefKeys.OFFICIAL_INBOX_UID,
                    inboxUserUID
                )
            }

            val inboxUserProfileUrl = hashMap[INBOX_PROFILE_URL]?.toString()
            val inboxUserName = hashMap[INBOX_USER_NAME]?.toString() ?: "Anonymous"
            val inboxUserHealingStatus = hashMap[HEALING_SESSION_STATUS]?.toString()?.run {
                // The helper yields a Long, and toInt keeps only its low 32 bits; a missing key
                // gives 0.
                ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(this).toInt()
            } ?: 0
            // valueOf throws if the value is missing (read as "null") or is not an exact constant
            // name, so create fails for such maps.
            val inboxUserAs = InSessionUserType.valueOf(hashMap[INBOX_USER_AS].toString())
            val lastMessageTimeStamp = hashMap[LAST_MESSAGE_TIME_STAMP]?.toString()?.run {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(
                    timeInLong = ObvoDorHelpfulFunctions.convertScientificLongValueToStandardLong(this)
                )
            }

            val lastMessageText = hashMap[LAST_MESSAGE_TEXT]?.toString()
            val otherUserKey = hashMap[OTHER_USER_KEY]?.toString()
            // The nullable-String toBoolean returns false for null, so this field is never null
            // when built here.
            val messageContainMediaFile =
                hashMap[IS_MEDIA_AVAILABLE]?.toString().toBoolean()

            // A comma-separated value such as "a,b" becomes two entries, each parsed separately; a
            // missing key gives an empty list.
            val availability = hashMap[AVAILABILITY]?.toString()?.split(",")?.map {
                Availability.valueOfString(it)
            } ?: emptyList()

            // Unlike the message timestamp, this uses toLongOrNull, so a non-numeric value gives
            // null instead of going through the helper.
            val lastSeenTime = hashMap[LAST_SEEN_TIME]?.toString()?.toLongOrNull()?.run {
                ObvoDorHelpfulFunctions.convertLongTimeStampToInAgoString(this)
            }

            // Extracting earning rate
            val earningDetailsModel: EarningDetailsModel? = if (isOfficial.not()) {
                (hashMap[EARNING_RATE] as? HashMap<String, Any>)?.let {
                    EarningDetailsModel.create(it)
                }
            } else {
                // Official entries always get null earning and spending details; for other
                // entries, a value that is not a map also gives null through the safe cast.
                null
            }

            // Extracting spending details
            val spendingDetailsModel: SpendingDetailsModel? = if (isOfficial.not()) {
                (hashMap[SPENDING_DETAILS] as? HashMap<String, Any>)?.let {
                    SpendingDetailsModel.create(it)
                }
            } else {
                null
            }


            // The unread count is set to 0 here and the item type takes its INBOX default.
            return InboxFeedItemModel(
                inboxUID = inboxUserUID,
                inboxUserImageUrl = inboxUserProfileUrl,
                inboxUserName = inboxUserName,
                inboxUserHealingStatus = inboxUserHealingStatus,
                inboxUserAs = inboxUserAs,
                lastMessageTimeStamp = lastMessageTimeStamp,
                lastMessageText = lastMessageText,
                otherUserKey = otherUserKey,
                isOfficial = isOfficial,
                isMessageContainsMediaItem = messageContainMediaFile,
                unReadMessageCount = 0,
                availability = availability,
                lastSeenTime = lastSeenTime,
                earningDetailsModel = earningDetailsModel,
                spendingDetailsModel = spendingDetailsModel
            )
        }


        /**
         * A missing id becomes a fixed placeholder and a missing name becomes empty text, not the
         * "Anonymous" default; the role is always HEALEE and all other fields keep their defaults.
         */
        fun createAnonymousInboxItem(data: HashMap<String, Any?> = hashMapOf()): InboxFeedItemModel {
            val inboxUserUID = data[INBOX_UID]?.toString() ?: "inboxKeyNotFound"
            val inboxUserProfileUrl = data[INBOX_PROFILE_URL]?.toString()
            val inboxUserName = data[INBOX_USER_NAME]?.toString() ?: ""

            return InboxFeedItemModel(
                inboxUID = inboxUserUID,
                inboxUserImageUrl = inboxUserProfileUrl,
                inboxUserName = inboxUserName,
                inboxUserAs = InSessionUserType.HEALEE,
                inboxFeedItemType = InboxFeedItemType.ANONYMOUS
            )
        }

    }

}

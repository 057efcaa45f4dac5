/*
 * Holds the other participant of an inbox conversation as an immutable Parcelable that Gson
 * serializes under short key names. The companion factory builds one from raw inbox and user maps,
 * reading the same short keys. refreshDataAfterFetching merges a newly fetched instance into this
 * one, and updateEarningDetails swaps the earning details inside the feed extras. Every change
 * returns a copy and leaves the receiver untouched.
 */
package com.obvodor.inbox.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.auth.data.models.EarningDetailsModel
import com.obvodor.auth.data.models.SpendingDetailsModel
import com.obvodor.content.data.models.user.UserFeedbackModel
import com.obvodor.healing.healing.data.enums.InSessionUserType
import kotlinx.parcelize.Parcelize

/**
 * Base inbox user Model
 */
@Parcelize
data class InboxUserModel(
    @SerializedName(INBOX_KEY)
    val inboxKey: String?,
    @SerializedName(OTHER_USER_KEY)
    val otherUserKey: String?,
    @SerializedName(INBOX_USER_AS)
    val inboxUserAs: InSessionUserType,
    @SerializedName(OTHER_USER_NAME)
    val otherUserName: String,
    @SerializedName(OTHER_USER_PROFILE_PIC)
    val otherUserImageUri: String?,
    @SerializedName(IS_OFFICIAL_INBOX)
    val isOfficialInbox: Boolean,
    @SerializedName(INBOX_FEED_FILTER)
    val inboxFeedFilter: InboxFeedFilter,
    @SerializedName(EXTRAS_FROM_FEED)
    val extrasFromFeed: ExtrasInboxDataFromFeed? = null,
    @SerializedName(FEEDBACKS_LIST)
    val feedbacks: List<UserFeedbackModel> = emptyList(),
    @SerializedName(LARGE_IMAGE_URL)
    val largeImageUrl: String? = null,
) : Parcelable {

    /**
     * These key constants are both the Gson field names and the lookup keys the factory reads from
     * the raw maps, so renaming one changes the JSON format and the map parsing together.
     */
    companion object {
        private const val TAG = "InboxUserModel"
        private const val INBOX_KEY = "ik"
        private const val OTHER_USER_KEY = "uid"
        private const val INBOX_USER_AS = "as"
        private const val OTHER_USER_NAME = "n"
        private const val OTHER_USER_PROFILE_PIC = "puri"
        private const val IS_OFFICIAL_INBOX = "isOf"
        private const val INBOX_FEED_FILTER = "ff"
        private const val EXTRAS_FROM_FEED = "extFeed"
        private const val FEEDBACKS_LIST = "fl"
        private const val LARGE_IMAGE_URL = "l_img"

        /**
         * Create instance from params of inbox and other user.
         * @param inboxParams inbox parameters
         * @param userParams other user parameters
         * @param spending spending details, used only for non-official inboxes
         * @param feedFilter feed filter of the inbox
         * @return inbox user model
         */
        fun createFromUserParamAndInboxParams(
            inboxParams: HashMap<String, Any>,
            userParams: HashMap<String, Any>,
            spending: HashMap<String, Any>?,
            feedFilter: InboxFeedFilter
        ): InboxUserModel {
            // The official flag comes from userParams, not inboxParams. A missing key, or any
            // string other than "true" (case-insensitive), gives false.
            val isOfficial: Boolean =
                userParams[IS_OFFICIAL_INBOX]?.toString()?.toBoolean() ?: false
            // A missing key stays null here, so a later refresh can fill it in.
            val inboxKey = inboxParams[INBOX_KEY]?.toString()
            // Like inboxKey, a missing user key stays null and can be filled later by
            // refreshDataAfterFetching.
            val otherUserKey = userParams[OTHER_USER_KEY]?.toString()
            // This is a precondition: the "as" entry must exactly match an InSessionUserType
            // constant name. A missing entry becomes the string "null", and valueOf then throws
            // IllegalArgumentException.
            val inboxUserAs: InSessionUserType =
                InSessionUserType.valueOf(inboxParams[INBOX_USER_AS].toString())
            // A missing name falls back to "Anonymous", so otherUserName is never null.
            val otherUserName = userParams[OTHER_USER_NAME]?.toString() ?: "Anonymous"
            val otherUserProfilePic: String? = userParams[OTHER_USER_PROFILE_PIC]?.toString()

            // Earning details are read only for non-official inboxes and only when "er" holds a
            // HashMap. Any other case gives null.
            val earningDetailsModel =
                if (!isOfficial) (userParams["er"] as? HashMap<String, Any>)?.let {
                    EarningDetailsModel.create(it)
                } else null
            // Spending details follow the same rule: they are skipped for official inboxes or when
            // no spending map is passed.
            val spendingDetailsModel = if (!isOfficial && spending!=null) {
                SpendingDetailsModel.create(
                    spending
                )
            } else null
            // isAI is read from inboxParams and defaults to false.
            val isAI: Boolean = inboxParams["isAI"]?.toString()?.toBoolean() ?: false
            // The extras object is created even when both detail models are null, so instances
            // from this factory always have non-null extrasFromFeed.
            val extrasInboxDataFromFeed =
                ExtrasInboxDataFromFeed(
                    earningDetailsModel = earningDetailsModel,
                    spendingDetailsModel = spendingDetailsModel,
                    isAI = isAI
                )
            // The feedbacks and largeImageUrl fields keep their defaults of an empty list and
            // null.
            return InboxUserModel(
                inboxKey = inboxKey,
                otherUserKey = otherUserKey,
                inboxUserAs = inboxUserAs,
                otherUserName = otherUserName,
                otherUserImageUri = otherUserProfilePic,
                isOfficialInbox = isOfficial,
                inboxFeedFilter = feedFilter,
                extrasFromFeed = extrasInboxDataFromFeed
            )
        }

    }

    /**
     * Refresh the empty data with what it fetched during inbox fetched
     */
    fun refreshDataAfterFetching(inboxUserModel: InboxUserModel): InboxUserModel {
        // Keys keep their current non-null values and take the fetched ones only when missing. The
        // name always comes from the fetched model. The image prefers the fetched value and falls
        // back to the current one.
        val inboxKey = inboxKey ?: inboxUserModel.inboxKey
        val otherUserKey = otherUserKey ?: inboxUserModel.otherUserKey
        val otherUserName = inboxUserModel.otherUserName
        val otherUserImageUri = inboxUserModel.otherUserImageUri ?: otherUserImageUri
        // When this model already has extras, each fetched detail replaces the current one only if
        // the fetched value is present. For example, fetched spending set and earning null gives
        // new spending plus the old earning.
        return extrasFromFeed?.let {
            val spendingDetailsModel =
                inboxUserModel.extrasFromFeed?.spendingDetailsModel ?: it.spendingDetailsModel
            val earningDetailsModel =
                inboxUserModel.extrasFromFeed?.earningDetailsModel ?: it.earningDetailsModel
            val isAI = inboxUserModel.extrasFromFeed?.isAI ?: it.isAI
            // inboxUserAs, isOfficialInbox, inboxFeedFilter, feedbacks and largeImageUrl are all
            // carried over from this instance unchanged.
            copy(
                inboxKey = inboxKey,
                otherUserKey = otherUserKey,
                otherUserName = otherUserName,
                otherUserImageUri = otherUserImageUri,
                extrasFromFeed = it.copy(
                    spendingDetailsModel = spendingDetailsModel,
                    earningDetailsModel = earningDetailsModel,
                    isAI = isAI
                )
            )
        } ?: kotlin.run {
            // Without current extras, new extras are built purely from the fetched model, and isAI
            // defaults to false when the fetched model has none.
            val spendingDetailsModel = inboxUserModel.extrasFromFeed?.spendingDetailsModel
            val earningDetailsModel = inboxUserModel.extrasFromFeed?.earningDetailsModel
            val isAI = inboxUserModel.extrasFromFeed?.isAI ?: false
            copy(
                inboxKey = inboxKey,
                otherUserKey = otherUserKey,
                otherUserName = otherUserName,
                otherUserImageUri = otherUserImageUri,
                extrasFromFeed = ExtrasInboxDataFromFeed(
                    spendingDetailsModel = spendingDetailsModel,
                    earningDetailsModel = earningDetailsModel,
                    isAI = isAI
                )
            )
        }
    }

    /**
     * Updates the earning details model and returns the updated instance
     */
    fun updateEarningDetails(earningDetailsModel: EarningDetailsModel): InboxUserModel {
        // When extrasFromFeed is null, the copy keeps it null, so the new earning details are not
        // stored.
        return copy(
            extrasFromFeed = extrasFromFeed?.copy(
                earningDetailsModel = earningDetailsModel
            )
        )
    }
}

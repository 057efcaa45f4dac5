/*
 * Drives DiffUtil for feeds that hold several model types. areItemsTheSame requires both entries
 * to share a runtime class and then compares the identity key that type carries, while
 * areContentsTheSame falls back to equals. getChangePayload turns a change to a chat session
 * request's user fields into a USER_SMALL_PROFILE payload so the row can be partly rebound. Types
 * with no branch never count as the same item, so DiffUtil removes and reinserts them.
 */
package com.obvodor.obvodor.feeds.viewholders

import androidx.recyclerview.widget.DiffUtil

import com.obvodor.content.data.models.feedrelated.FeedModel
import com.obvodor.content.data.models.feedrelated.FeedTopBanner
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.content.data.models.user.SmallUserModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel
import com.obvodor.healing.healing.data.models.ChatSessionRequestModel
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.payments.data.transactions.model.WalletTransactionModel

class FeedDiffCallback(
    private val oldFeedList: List<Any>,
    private val newFeedList: List<Any>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldFeedList.size

    override fun getNewListSize(): Int = newFeedList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = try {

        // The class check runs first so every cast below succeeds. For example, an old
        // SmallUserModel against a new VerySmallUserProfileModel returns false without comparing
        // userKey.
        if (oldFeedList[oldItemPosition]::class.java != newFeedList[newItemPosition]::class.java) {
            false
        } else {
            // FeedModel carries no key field here, so it is matched by serializing feedOption to a
            // JSON string on both sides and comparing the strings.
            when (newFeedList[newItemPosition]) {
                is SmallUserModel -> {
                    (oldFeedList[oldItemPosition] as SmallUserModel).userKey == (newFeedList[newItemPosition] as SmallUserModel).userKey
                }
                is VerySmallUserProfileModel -> {
                    (oldFeedList[oldItemPosition] as VerySmallUserProfileModel).userKey == (newFeedList[newItemPosition] as VerySmallUserProfileModel).userKey
                }
                is ChatSessionRequestModel -> {
                    (oldFeedList[oldItemPosition] as ChatSessionRequestModel).chatSessionKey == (newFeedList[newItemPosition] as ChatSessionRequestModel).chatSessionKey
                }
                is FeedbackModel -> {
                    (oldFeedList[oldItemPosition] as FeedbackModel).feedbackSessionKey == (newFeedList[newItemPosition] as FeedbackModel).feedbackSessionKey
                }
                is FeedTopBanner -> {
                    (oldFeedList[oldItemPosition] as FeedTopBanner).feedTopBannerKey == (newFeedList[newItemPosition] as FeedTopBanner).feedTopBannerKey
                }
                is WalletTransactionModel -> {
                    (oldFeedList[oldItemPosition] as WalletTransactionModel).transactionKey == (newFeedList[newItemPosition] as WalletTransactionModel).transactionKey
                }
                is FeedModel -> {
                    (oldFeedList[oldItemPosition] as FeedModel).feedOption.convertToJSONString() == (newFeedList[newItemPosition] as FeedModel).feedOption.convertToJSONString()
                }
                else -> {
                    // Any other class is never the same item, even two equal instances, so such
                    // rows are always removed and inserted rather than updated.
                    false
                }
            }
        }
    } catch (e: java.lang.Exception) {
        // A failed cast, a bad index or an exception thrown by convertToJSONString is caught here
        // and treated as a different item.
        false
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. A model class without
     * structural equals is compared by identity, so every new instance counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldFeedList[oldItemPosition] == newFeedList[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        // The bounds check stops an out-of-range position from throwing. Such pairs get the
        // default payload, which DiffUtil defines as null and which means a full rebind.
        return if (newFeedList.size > newItemPosition && oldFeedList.size > oldItemPosition) {
            if ((newFeedList[newItemPosition]::class.java) != (oldFeedList[oldItemPosition]::class.java)) {
                super.getChangePayload(oldItemPosition, newItemPosition)
            } else {
                val newItem = newFeedList[newItemPosition]
                val oldItem = oldFeedList[oldItemPosition]
                newItem.toString()
                oldItem.toString()
                return when (newItem) {
                    is ChatSessionRequestModel -> {
                        newItem as ChatSessionRequestModel
                        oldItem as ChatSessionRequestModel
                        // Any one of the four user fields differing yields USER_SMALL_PROFILE,
                        // even if other fields changed as well. For example, a new userName with
                        // the same chatSessionKey gives the payload, while a change outside these
                        // four fields returns null.
                        if (newItem.userName != oldItem.userName) {
                            ChatSessionRequestModelExtraPayload.USER_SMALL_PROFILE
                        } else if (newItem.userProfilePictureUri != oldItem.userProfilePictureUri) {
                            ChatSessionRequestModelExtraPayload.USER_SMALL_PROFILE
                        } else if (newItem.userHealingStatus != oldItem.userHealingStatus) {
                            ChatSessionRequestModelExtraPayload.USER_SMALL_PROFILE
                        } else if (newItem.userHealingStatusLastUpdated != oldItem.userHealingStatusLastUpdated) {
                            ChatSessionRequestModelExtraPayload.USER_SMALL_PROFILE
                        } else {
                            super.getChangePayload(oldItemPosition, newItemPosition)
                        }
                    }
                    is DetailedUserModel -> {
                        super.getChangePayload(oldItemPosition, newItemPosition)
                    }
                    else -> {
                        super.getChangePayload(oldItemPosition, newItemPosition)
                    }

                }
            }

        } else {
            super.getChangePayload(oldItemPosition, newItemPosition)
        }
    }

    companion object {
        private const val TAG = "FeedDiffCallback"
    }

}

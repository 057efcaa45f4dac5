/*
 * Tells DiffUtil how an old feed list differs from a new one, so the adapter can animate only the
 * rows that changed. Whether two rows are the same item is decided per model type in
 * areItemsTheSame, and whether their contents match is decided by equals in areContentsTheSame.
 * getChangePayload then names which user-row field changed, so the row can be partly rebound.
 * Every lookup is wrapped in try/catch, so an out-of-range position or a failed cast gives false
 * or null instead of throwing.
 */
package com.obvodor.obvodor.feeds.adapters

import androidx.recyclerview.widget.DiffUtil
import com.obvodor.content.data.models.content.MultiBannerModel
import com.obvodor.content.data.models.user.ExpertListFeedModel
import com.obvodor.content.data.models.user.VerySmallUserProfileModel

class OnlineUserFeedDiffCallback(
    private val oldFeedList: List<Any>,
    private val newFeedList: List<Any>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldFeedList.size
    }

    override fun getNewListSize(): Int {
        return newFeedList.size
    }

    /**
     * Relies on each model's equals, and a thrown exception counts as changed content, which
     * forces a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            oldFeedList[oldItemPosition] == newFeedList[newItemPosition]
        } catch (e: Exception) {
            false
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return try {
            // The class is checked first so the casts below cannot fail; an old user row against a
            // new banner gives false, which DiffUtil treats as a removal plus an insertion.
            if (oldFeedList[oldItemPosition]::class.java != newFeedList[newItemPosition]::class.java) {
                return false
            }

            // Types not listed here, such as loading or empty placeholders, fall to the else
            // branch and never match, so DiffUtil always replaces them rather than moving or
            // updating them.
            when (oldFeedList[oldItemPosition]) {
                is VerySmallUserProfileModel -> {
                    // Same class, compare specific properties
                    (oldFeedList[oldItemPosition] as VerySmallUserProfileModel).userKey == (newFeedList[newItemPosition] as VerySmallUserProfileModel).userKey
                }

                is MultiBannerModel -> {
                    // Same class, compare specific properties
                    (oldFeedList[oldItemPosition] as MultiBannerModel).bannersList == (newFeedList[newItemPosition] as MultiBannerModel).bannersList
                }

                is ExpertListFeedModel -> {
                    // Same class, compare specific properties
                    (oldFeedList[oldItemPosition] as ExpertListFeedModel).listOfExpertsProfile == (newFeedList[newItemPosition] as ExpertListFeedModel).listOfExpertsProfile
                }

                else -> {
                    // Fallback for other types
                    false
                }
            }
        } catch (e: Exception) {
            e.message
            false
        }
    }

    /**
     * DiffUtil calls this only for pairs that are the same item with different contents. Healing
     * status is checked before the notify-me flag, so if both changed only HEALING_STATE is
     * returned; the adapter refreshes both fields for either payload. The null from super means a
     * full rebind.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return try {
            val newItem = newFeedList[newItemPosition]
            val oldItem = oldFeedList[oldItemPosition]

            // Specific checks based on the object type
            when {
                newItem is VerySmallUserProfileModel && oldItem is VerySmallUserProfileModel -> {
                    when {
                        newItem.healingStatus != oldItem.healingStatus -> {
                            // Healing status changed
                            AllExpertsFeedExtraPayloads.HEALING_STATE
                        }

                        newItem.showNotifyMeButton != oldItem.showNotifyMeButton -> {
                            // Notify-me button visibility changed
                            AllExpertsFeedExtraPayloads.NOTIFY_ME_BUTTON
                        }

                        else -> {
                            // Use default behavior for other changes
                            super.getChangePayload(oldItemPosition, newItemPosition)
                        }
                    }
                }

                else -> {
                    // Default behavior for other types or unchanged properties
                    super.getChangePayload(oldItemPosition, newItemPosition)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private const val TAG = "OnlineUserDiffCB"
    }
}

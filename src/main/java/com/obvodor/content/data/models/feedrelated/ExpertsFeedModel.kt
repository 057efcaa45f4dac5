/*
 * Holds one expert-feed entry built from a loosely typed map, keeping the raw payload untouched
 * while resolving its type and layout orientation from string fields.
 */
package com.obvodor.content.data.models.feedrelated

import java.util.Objects

data class ExpertsFeedModel(
    val feedItemType: AllExpertFeedItemType,
    val feedData: Any?,
    val feedTitle: String?=null,
    val orientation: FeedOrientation
)
{
    companion object
    {
        private const val TAG = "ExpertsFeedModel"
        // Reads the keys "t", "data", "ft" and "fo"; non-string values go through toString, so a
        // stored 5 becomes "5", and an orientation that resolves to null becomes HORIZONTAL.
        fun create(hashMap: HashMap<String, Any?>): ExpertsFeedModel {
            Objects.toString(hashMap)
            return ExpertsFeedModel(
                feedItemType = AllExpertFeedItemType.valueOfString(hashMap["t"]?.toString()),
                feedData = hashMap["data"],
                feedTitle = hashMap["ft"]?.toString(),
                orientation = (FeedOrientation.valueOfString(hashMap["fo"]?.toString())
                    ?: FeedOrientation.HORIZONTAL)
            )
        }
    }
}

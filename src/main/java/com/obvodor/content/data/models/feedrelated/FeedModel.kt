/*
 * Bundles a feed option with mutable lists of item keys and item objects.
 */
package com.obvodor.content.data.models.feedrelated

data class FeedModel(
    val feedOption: FeedOption,
    val feedItemKeyList: ArrayList<FeedItemKeyObject>,
    val feedItemList: ArrayList<Any>
)

/*
 * Immutable value tying a key string to its feed item type.
 */
package com.obvodor.content.data.models.feedrelated

data class FeedItemKeyObject(
    val feedItemType: FeedItemType,
    val key:String
)

/*
 * Immutable value pairing a feed item type with a key string.
 */
package com.obvodor.content.data.models.feedrelated

data class EmptyModel(val feedItemType: FeedItemType, val feedItemKey: String)

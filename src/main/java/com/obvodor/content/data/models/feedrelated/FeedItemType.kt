/*
 * Enumerates content kinds plus loading, end and empty list states.
 */
package com.obvodor.content.data.models.feedrelated

enum class FeedItemType {
    SEARCH_RESULT_USER,
    NOTIFICATION,
    CHAT_REQUEST,
    FEED_BACK,
    LOADING,
    END_OF_FEED,
    EMPTY_FEED,
    TRANSACTIONS
}

/*
 * Enumerates the feed categories that can be selected as a filter.
 */
package com.obvodor.content.data.models.feedrelated

enum class FeedFilter {
    SEARCH_RESULTS_USERS,
    NOTIFICATIONS,
    CHAT_REQUESTS,
    FEED_BACKS,
    WALLET_TRANSACTIONS
}

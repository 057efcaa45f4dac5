package com.obvodor.content.data.models.feedrelated

/**
 * Names are serialized by Gson inside FeedOption JSON, so renaming a constant breaks decoding of
 * stored strings.
 */
enum class FeedType {
    EXPERTS_FEED,
    SEARCH_RESULTS,
    USER_NOTIFICATION,
    USER_WISE_CHAT_REQUESTS,
    USER_WISE_FEED_BACKS,
    USER_WISE_TRANSACTIONS,

    /**
     * chats list within inbox screen
     */
    INBOX_FEED,
    /**
     *saved chats list within inbox screen
     */
    INBOX_FEED_SAVED,

    /**
     * all chats list
     */
    INBOX_FEED_ALL,

    /**
     * returns the list of previously contacted users
     */
    PREVIOUSLY_CONTACTED_USERS,

    /**
     * returns the usage list for a user
     */
    USAGE_FEED,

    /**
     * query feed for all previous flows
     */
    PREVIOUS_QUERY_FEED
}

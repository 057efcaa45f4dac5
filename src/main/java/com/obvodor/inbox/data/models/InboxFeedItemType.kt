/*
 * Marks which of the two kinds of feed item an inbox item is.
 */
package com.obvodor.inbox.data.models

/**
 * INBOX is an item of the user's own inbox feed; ANONYMOUS one built for a user without an inbox yet.
 */
enum class InboxFeedItemType {
    INBOX,
    ANONYMOUS
}

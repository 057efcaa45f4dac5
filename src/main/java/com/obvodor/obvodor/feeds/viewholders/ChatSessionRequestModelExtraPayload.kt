/*
 * FeedDiffCallback returns this payload when a chat session request's user name, picture or
 * healing status fields differ.
 */
package com.obvodor.obvodor.feeds.viewholders

enum class ChatSessionRequestModelExtraPayload {
    USER_SMALL_PROFILE
}

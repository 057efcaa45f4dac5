/*
 * Declares a single enum constant, USER_SMALL_PROFILE, in the feed adapters package.
 */
package com.obvodor.obvodor.feeds.adapters

enum class ChatSessionRequestModelExtraPayload {
    USER_SMALL_PROFILE
}

/*
 * Payload tags that name partial user-row updates for RecyclerView rebinding.
 */
package com.obvodor.obvodor.feeds.viewholders

enum class UserModelExtraPayload {

    IF_USER_FOLLOWS_USER,
    CURRENT_CHAT_STATUS,
}

/*
 * Names two extra user-row change payloads: follow status and chat status.
 */
package com.obvodor.obvodor.feeds.adapters

enum class UserModelExtraPayload {

    IF_USER_FOLLOWS_USER,
    CURRENT_CHAT_STATUS,
}

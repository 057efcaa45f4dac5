/*
 * Names the single inbox-row field a diff payload reports; LAST_MESSAGE_TEXT also covers the media
 * flag.
 */
package com.obvodor.inbox.ui.adapters

/**
 * Payload markers for partial inbox-row rebinds; each names the one field of the row that changed.
 */
enum class InboxFeedItemChangePayload {
    USER_NAME,
    USER_IMAGE,
    USER_HEALING_STATUS,
    LAST_MESSAGE_TEXT,
    LAST_MESSAGE_TIME_STAMP,
    UNREAD_MESSAGE_COUNT,
}

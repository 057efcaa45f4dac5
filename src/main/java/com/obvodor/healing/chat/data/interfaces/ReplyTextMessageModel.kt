/*
 * Read-only text, sender name and key of the message being replied to.
 */
package com.obvodor.healing.chat.data.interfaces

interface ReplyTextMessageModel {
    val oldMessageText: String
    val oldMessageUserName: String
    val oldMessageKey: String
}

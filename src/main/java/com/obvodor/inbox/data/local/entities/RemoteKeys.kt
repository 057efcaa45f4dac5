/*
 * Room entity that records, for each inbox and message key pair, the page number it came from. It
 * is indexed by page.
 */
package com.obvodor.inbox.data.local.entities

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "inboxMessagesRemoteKeys",
    primaryKeys = ["inboxKey", "messageKey"],
    indices = [Index(value = ["page"], name = "index_page")],
)
data class RemoteKeys(val inboxKey: String, val messageKey: String, val page: Int)

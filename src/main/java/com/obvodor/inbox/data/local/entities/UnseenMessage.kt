/*
 * Room entity whose rows mark one message as unseen in one inbox. The key pair is unique and
 * stored as columns ik and mk.
 */
package com.obvodor.inbox.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "inboxWiseUnseenMessages",
    primaryKeys = ["ik", "mk"],
)
data class UnseenMessage(
    @ColumnInfo(name = "ik")
    val inboxKey: String,
    @ColumnInfo(name = "mk")
    val messageKey: String,
)

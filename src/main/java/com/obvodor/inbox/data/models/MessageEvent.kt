package com.obvodor.inbox.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject

/**
 * Stored through MessageEventConverters, since Room cannot persist JSONObject directly.
 */
@Entity(tableName = "inboxWiseEvents")
data class MessageEvent(
    @PrimaryKey(autoGenerate = true)
    val primaryKey: Int,
    val attributes: JSONObject,
    val data: String,
)

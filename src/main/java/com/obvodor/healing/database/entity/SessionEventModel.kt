/*
 * Room entity for the sessionWiseEvents table, recording per-session events with an optional node
 * and value, with column names kept as constants that the annotations reuse.
 */
package com.obvodor.healing.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The key pairs sessionKey with ingestionTime, so two events of one session at the same ingestion
 * time share a key; the index keeps ingestionTime in descending order.
 */
@Entity(tableName = "sessionWiseEvents",
    primaryKeys = [SessionEventModel.SESSION_KEY, SessionEventModel.INGESTION_TIME],
    indices = [
        Index(value = [SessionEventModel.INGESTION_TIME], orders = [Index.Order.DESC]),
    ]
)
/**
 * Unlike the node and value in SessionDataModel, eventName, node and value may all be null here.
 */
data class SessionEventModel(@ColumnInfo(name = INGESTION_TIME) val ingestionTime: Long,
                             @ColumnInfo(name = EVENT_NAME) val eventName: String?,
                             @ColumnInfo(name = SESSION_KEY) val sessionKey: String,
                             @ColumnInfo(name = NODE) val key: String?,
                             @ColumnInfo(name = VALUE) val value: String?,
                             @ColumnInfo(name = MODIFIED_ON) val modifiedOn: Long
) {

    companion object {
        private const val TAG = "SessionEventModel"

        internal const val INGESTION_TIME = "ingestionTime"
        internal const val SESSION_KEY = "sessionKey"
        internal const val EVENT_NAME = "eventName"
        internal const val NODE = "node"
        internal const val VALUE = "value"
        internal const val MODIFIED_ON = "modifiedOn"
    }

}

/*
 * Room entity for the sessionWiseData table, holding one nullable value per node within a session,
 * with column names kept as constants shared by the annotations.
 */
package com.obvodor.healing.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key of sessionKey and node allows a single row per node in each session, while the
 * same node under another session key is a separate row.
 */
@Entity(tableName = "sessionWiseData", primaryKeys = [SessionDataModel.SESSION_KEY, SessionDataModel.NODE])
data class SessionDataModel(@ColumnInfo(name = SESSION_KEY) val sessionKey: String,
                            @ColumnInfo(name = NODE) val key: String,
                            @ColumnInfo(name = VALUE) val value: String?,
                            @ColumnInfo(name = MODIFIED_ON) val modifiedOn: Long) {

    companion object {
        private const val TAG = "SessionDataModel"

        internal const val SESSION_KEY = "sessionKey"
        internal const val NODE = "node"
        internal const val VALUE = "value"
        internal const val MODIFIED_ON = "modifiedOn"
    }
}

/*
 * Room entity for the screenshots table, with one row per fileName, plus a factory that fills in
 * the creation time itself.
 */
package com.obvodor.healing.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "screenshots")
data class ScreenshotModel(
    @PrimaryKey(autoGenerate = false) val fileName: String,
    val sessionKey: String,
    val sessionUserType: String,
    val screenshotFilePath: String,
    val isLocal: Boolean,
    val creationTimeStamp: String
) {
    companion object {
        /**
         * Stamps creationTimeStamp with the current epoch milliseconds as a decimal string, such
         * as "1700000000000", so callers never supply it.
         */
        fun create(
            fileName: String,
            sessionKey: String,
            sessionUserType: String,
            screenshotFilePath: String,
            isLocal: Boolean
        ) = ScreenshotModel(
            fileName,
            sessionKey,
            sessionUserType,
            screenshotFilePath,
            isLocal,
            System.currentTimeMillis().toString()
        )
    }
}

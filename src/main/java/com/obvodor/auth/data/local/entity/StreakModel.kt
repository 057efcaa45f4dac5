/*
 * Room entity storing one streak row per user, plus a factory that builds that row from a loosely
 * typed map. create reads the same short keys that serve as column names. It falls back to null, 0
 * or NOT when a key is missing or holds the wrong type, and stamps the row with the current time.
 */
package com.obvodor.auth.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "userWiseStreakModel")
data class StreakModel(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = USER_KEY)
    val userKey: String,

    @ColumnInfo(name = MESSAGE1)
    val message1: String? = null,

    @ColumnInfo(name = MESSAGE2)
    val message2: String? = null,

    @ColumnInfo(name = TOTAL_DAY_TO_SAVE_STREAK)
    val totalDaysToSave: Int,

    @ColumnInfo(name = CURRENT_DAY)
    val currentDay: Int,

    @ColumnInfo(name = STREAK_STATUS)
    val status: StreakStatus,

    @ColumnInfo(name = INGESTION_TIME)
    val ingestionTime: Long
) {
    companion object {
        private const val TAG = "UserWiseStreakModel"

        const val STREAK_EVENT_NAME = "user~streakStatus"

        /**
         * These column names also serve as the keys that create looks up in its input map.
         */
        private const val USER_KEY = "uk"

        private const val MESSAGE1 = "msg1"
        private const val MESSAGE2 = "msg2"
        private const val TOTAL_DAY_TO_SAVE_STREAK = "tds"
        private const val CURRENT_DAY = "cd"
        private const val STREAK_STATUS = "sts"
        private const val INGESTION_TIME = "ingestionTime"

        /**
         * Counts must already be Int, so a Long 5 or the string "5" under tds gives 0. Status
         * matching is case-sensitive, so "safe" gives NOT.
         */
        fun create(userKey: String, map: HashMap<String, Any?>): StreakModel {
            return StreakModel(
               userKey = userKey,
               message1 = map[MESSAGE1]?.toString(),
               message2 = map[MESSAGE2]?.toString(),
               totalDaysToSave = map[TOTAL_DAY_TO_SAVE_STREAK] as? Int ?: 0,
               currentDay = map[CURRENT_DAY] as? Int ?: 0,
               status = when (map[STREAK_STATUS]) {
                   "SAFE" -> StreakStatus.SAFE
                   "UNSAFE" -> StreakStatus.UNSAFE
                   "BROKEN" -> StreakStatus.BROKEN
                   else -> StreakStatus.NOT
               },
               ingestionTime = System.currentTimeMillis()
           )
        }
    }
}

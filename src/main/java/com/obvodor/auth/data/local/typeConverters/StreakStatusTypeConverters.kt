/*
 * Converts between nullable StreakStatus values and their enum names for Room, where a name
 * matching no constant makes valueOf throw.
 */
package com.obvodor.auth.data.local.typeConverters

import androidx.room.TypeConverter
import com.obvodor.auth.data.local.entity.StreakStatus

internal class StreakStatusTypeConverters {

    @TypeConverter
    fun fromString(value: String?) = value?.let { StreakStatus.valueOf(it) }

    fun toString(value: StreakStatus?) = value?.name
}

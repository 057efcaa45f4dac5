/*
 * Lets Room store nullable Booleans as text, keeping null as null in both directions.
 */
package com.obvodor.inbox.data.local.typeconverters

import androidx.room.TypeConverter

class BooleanTypeConvertors {
    @TypeConverter
    fun fromString(value: String?): Boolean? = value?.toBoolean()

    @TypeConverter
    fun toString(value: Boolean?): String? = value?.toString()
}

/*
 * Lets Room store InSessionUserType values as their constant names and rebuild them by name,
 * passing null through.
 */
package com.obvodor.inbox.data.local.typeconverters

import androidx.room.TypeConverter
import com.obvodor.healing.healing.data.enums.InSessionUserType

class InSessionUserTypeConvertors {
    /**
     * valueOf throws when the stored text matches no current constant name.
     */
    @TypeConverter
    fun fromString(value: String?): InSessionUserType? = value?.let { InSessionUserType.valueOf(it) }

    @TypeConverter
    fun toString(value: InSessionUserType?): String? = value?.name
}

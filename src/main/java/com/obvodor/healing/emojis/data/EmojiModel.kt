/*
 * Defines the Room row for one emoji, plus two factories that build it from a hex code point and
 * either a map or a JSON object. Both factories turn the hex key into the emoji string, which
 * serves as the primary key. They turn numeric flags into booleans by checking for exactly 1, so 0
 * or 2 become false.
 */
package com.obvodor.healing.emojis.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

@Entity(tableName = EmojiModel.TABLE_NAME)
data class EmojiModel(
    @PrimaryKey(autoGenerate = false)
    val emoji: String,
    val name: String, // Description
    val unicode_version: String, // Unicode version in which the emoji was added
    val category: String,
    val order: Int,
    val display: Boolean,
    val shortname: String,
    val humanform: Boolean,
    val diversity_base: Boolean

) {

    companion object {
        const val TABLE_NAME = "emoji"
        private const val KEYWORDS = "keywords"
        private const val ASCII = "ascii"
        private const val NAME = "name"
        private const val UNICODE_VERSION = "unicode_version"
        private const val CATEGORY = "category"
        private const val ORDER = "order"
        private const val DISPLAY = "display"
        private const val SHORTNAME = "shortname"
        private const val SHORTNAME_ALTERNATES = "shortname_alternates"
        private const val HUMANFORM = "humanform"
        private const val DIVERSITY_BASE = "diversity_base"
        private const val DIVERSITY = "diversity"
        private const val DIVERSITY_CHILDREN = "diversity_children"
        private const val GENDER = "gender"
        private const val GENDER_CHILDREN = "gender_children"

        private const val EMOJI = "emoji"
        private const val CODE_POINTS = "code_points"

        /**
         * Parses the whole string as one hex code point. For example, "41" gives 65 and "A", while
         * "1F600" is above FFFF and yields a two-char surrogate pair. Non-hex text, including
         * dash-joined sequences, throws NumberFormatException.
         */
        fun hexToUtf16(hexString: String): String {
            return String(Character.toChars(hexString.toInt(radix = 16)))
        }

        /**
         * A missing key makes the lookup null, and its toString() is "null". String fields store
         * that text, while the Int and Boolean fields throw NumberFormatException.
         */
        fun createFromMap(emojiHex: String, map: HashMap<String, Any>): EmojiModel {
            return EmojiModel(
                emoji = hexToUtf16(emojiHex),
                name = map[NAME].toString(),
                unicode_version = map[UNICODE_VERSION].toString(),
                category = map[CATEGORY].toString(),
                order = map[ORDER].toString().toInt(),
                display = map[DISPLAY].toString().toInt() == 1,
                shortname = map[SHORTNAME].toString(),
                humanform = map[HUMANFORM].toString().toInt() == 1,
                diversity_base = map[DIVERSITY_BASE].toString().toInt() == 1
            )
        }

        /**
         * getString throws JSONException for an absent key and turns numbers into text, so 1 and
         * "1" both work. A value such as 1.0 fails in toInt with NumberFormatException.
         */
        @Throws(JSONException::class)
        fun createFromJson(emojiHex: String, jsonObject: JSONObject): EmojiModel {
            return EmojiModel(
                emoji = hexToUtf16(emojiHex),
                name = jsonObject.getString(NAME),
                unicode_version = jsonObject.getString(UNICODE_VERSION),
                category = jsonObject.getString(CATEGORY),
                order = jsonObject.getString(ORDER).toInt(),
                display = jsonObject.getString(DISPLAY).toInt() == 1,
                shortname = jsonObject.getString(SHORTNAME),
                humanform = jsonObject.getString(HUMANFORM).toInt() == 1,
                diversity_base = jsonObject.getString(DIVERSITY_BASE).toInt() == 1
            )
        }
    }
}

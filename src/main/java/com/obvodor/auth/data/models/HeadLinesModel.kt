/*
 * Describes a headline's colored text pieces, optional background color and optional intent map;
 * Gson fills it through the SerializedName keys, and create reads the same keys from a raw map.
 */
package com.obvodor.auth.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class HeadLinesModel(
    @SerializedName("hltxt")
    val titleTextListWithColors: List<Map<String, String>>,
    @SerializedName("bgc")
    val backColor: String? = null,
    @SerializedName("i")
    val intent: HashMap<String, @RawValue Any>? = null,
): Parcelable {
    companion object {
        private const val TAG = "HeadLinesModel"

        private const val HEAD_LINE_TEXT = "hltxt"
        private const val BACK_COLOR = "bgc"
        private const val INTENT = "i"

        /**
         * A missing or non-list text entry becomes an empty list and a non-map intent becomes
         * null; the casts do not check element types, so bad list items surface only when read.
         */
        fun create(hashMap: HashMap<String, Any?>): HeadLinesModel {
            return HeadLinesModel(
                titleTextListWithColors = (hashMap[HEAD_LINE_TEXT] as? List<Map<String, String>>) ?: listOf(),
                backColor = hashMap[BACK_COLOR]?.toString() ?: null,
                intent = hashMap[INTENT] as? HashMap<String, Any> ?: null,
            )
        }
    }
}

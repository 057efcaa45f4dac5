/*
 * Wraps an IntentModel so it can travel with a message's media as a Parcelable and be serialized
 * by Gson under the short name "i". create builds the IntentModel from the whole given map, while
 * createFromIntentModel wraps one that is already built.
 */
package com.obvodor.healing.chat.data.models.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaIntentModel(
    @SerializedName("i") val intent: IntentModel,
): Parcelable{
    companion object{
        private const val TAG: String = "MediaIntentModel"
        fun create(hashMap: HashMap<String, Any?>):MediaIntentModel{
            val intent = IntentModel.create(hashMap)
            return MediaIntentModel(intent = intent)
        }
        fun createFromIntentModel(intentModel: IntentModel): MediaIntentModel{
            return MediaIntentModel(
                intent = intentModel
            )
        }
    }
}

/*
 * Wraps an IntentModel for a chat option, which Gson stores under the key "i". create builds it
 * from a raw map, and createFormIntentModel wraps an existing model.
 */
package com.obvodor.healing.chat.data.models.options

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import java.util.HashMap
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionIntentModel (
    @SerializedName("i")
    val intent:IntentModel
): Parcelable {

    companion object{
        private const val TAG = "OptionIntentModel"
        fun create(hashMap: HashMap<String,Any>): OptionIntentModel{
            // The cast only makes the map's value type nullable so that it fits
            // IntentModel.create.
            return OptionIntentModel(intent = IntentModel.create(hashMap = hashMap as HashMap<String, Any?>))
        }

        fun createFormIntentModel(intentModel: IntentModel):OptionIntentModel{
            return OptionIntentModel(intent = intentModel)
        }
    }
}

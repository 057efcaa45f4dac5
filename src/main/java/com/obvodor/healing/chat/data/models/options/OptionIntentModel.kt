package com.obvodor.healing.chat.data.models.options

import com.google.gson.annotations.SerializedName
import com.obvodor.content.pendindgIntents.models.IntentModel
import java.util.HashMap

/**
 * Holds one intent under the short key "i".
 */
data class OptionIntentModel (
    @SerializedName("i")
    val intent:IntentModel
){

    companion object{
        private const val TAG = "OptionIntentModel"
        /**
         * The whole map is passed to IntentModel.create, not a nested "i" entry.
         */
        fun create(hashMap: HashMap<String,Any>): OptionIntentModel{
            return OptionIntentModel(intent = IntentModel.create(hashMap = hashMap))
        }

        fun createFormIntentModel(intentModel: IntentModel):OptionIntentModel{
            return OptionIntentModel(intent = intentModel)
        }
    }
}

/*
 * Builds chat reply options from a list of loosely typed maps whose short keys match the Gson
 * names below. crateFromHashmapList walks the list and passes each map with its index to create,
 * which reads the id, text and nested intent map.
 */
package com.obvodor.healing.chat.data.models.options

import com.google.gson.annotations.SerializedName

data class MessageOptionModel(

    @SerializedName("id")
    val optionId : String,

    @SerializedName("txt")
    val optionText : String,

    @SerializedName("i")
    val optionIntent : OptionIntentModel?
) {
    companion object{

        private const val TAG = "MessageOptionModel"

        // Falls back to the position in the list when the map has no id
        private fun create(position:Int, map: HashMap<String, Any?>): MessageOptionModel {
            // Only a null or missing id uses the index, so the third map with no id gets "2".
            val optionId = map["id"]?.toString() ?: position.toString()
            // A missing txt becomes the text "null", because toString on null gives that.
            val text = map["txt"].toString()
            val optionIntentMap = map["i"]

            return MessageOptionModel(
                optionId,
                text,
                if(optionIntentMap != null)
                    OptionIntentModel.create(
                    optionIntentMap as HashMap<String, Any>
                )else null
            )
        }

        fun crateFromHashmapList(mapList:ArrayList<HashMap<String, Any?>>):ArrayList<MessageOptionModel>{
            val optionsList = ArrayList<MessageOptionModel>()

            mapList.forEachIndexed { index, map ->
                optionsList.add( create(index,map))
            }

            return optionsList
        }
    }
}

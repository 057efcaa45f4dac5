package com.obvodor.healing.chat.data.models.sessionaction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvodor.healing.chat.data.models.options.OptionIntentModel
import kotlinx.parcelize.Parcelize

/**
 * Moderation option model, this holds all the possible moderation
 * option available for given moderation message.
 */
@Parcelize
data class ModerationOptionModel(
    // option id that is unique for each given option.
    @SerializedName(OPTION_ID)
    val optionId: String,

    // option text for UI for this options
    @SerializedName(OPTION_TEXT)
    val optionText: String,

    // option intent model for knowing what actions to perform
    // i.e. which intent to serve, what ata field to send to core, etc.
    @SerializedName(OPTION_INTENT)
    val optionIntent: OptionIntentModel?
) : Parcelable {
    /**
     * Keys are the short field names used both in the serialized JSON and in the raw hash maps
     * read by create.
     */
    companion object {
        private const val OPTION_ID = "id"
        private const val OPTION_TEXT = "txt"
        private const val OPTION_INTENT = "i"
        private const val TAG = "ModerationDialogModel"


        /**
         * This will create [ModerationOptionModel] from given [optionIndex] and given hash [map]
         */
        private fun create(optionIndex :Int,map: HashMap<String, Any>): ModerationOptionModel {
            // getting option id, falling back to the option index
            val optionId = map[OPTION_ID]?.toString() ?: optionIndex.toString()

            // getting opton text
            val optionText = map[OPTION_TEXT].toString()

            // converting option intent model from hash map
            val hashMapIntent = map[OPTION_INTENT] as HashMap<String, Any>?
            val optionIntentModel = if (hashMapIntent == null) {
                // A missing intent key gives a null intent; the option still gets built with only
                // its id and text.
                null
            } else {
                OptionIntentModel.create(hashMapIntent)
            }


            // A missing text key is not rejected: toString on null gives the literal text "null".
            return ModerationOptionModel(
                optionId = optionId,
                optionText = optionText,
                optionIntent = optionIntentModel
            )
        }

        /**
         * This will create list that contain all [ModerationOptionModel] objects from given [options] list that contain all possible moderation options
         */
        fun crateFromHashmapList(options: ArrayList<HashMap<String, Any>>): ArrayList<ModerationOptionModel> {
            // This we are using as map as it will be providing index for array list in the loop
           val optionsList = ArrayList<ModerationOptionModel>()
            // mapIndexed is used only for the index; its result list is dropped and options are
            // collected in optionsList. An option without an id gets its position, so the second
            // one becomes "1".
            options.mapIndexed { index, map ->

                // creating single model from it
                val singleOption = create(index,map)
                optionsList.add(singleOption)
            }

            // An empty input gives an empty list; a non-map element throws a cast exception here.
            return optionsList
        }

    }
}

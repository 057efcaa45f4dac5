/*
 * Turns one raw key-value map into a typed training item that can travel as a Parcelable. create
 * reads the type string first, picks the matching data parser from it, and wraps the parsed data
 * with the item key. createFromMapsList applies this to a whole list and drops any item whose type
 * is unknown.
 */
package com.obvodor.obvodor.training.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingItemDataModel(
    val itemKey: String,
    val itemType: TrainingItemType,
    val itemData: TrainingItemModel
) : Parcelable {

    companion object {

        private const val ITEM_KEY: String = "ik"
        private const val ITEM_TYPE: String = "t"
        private const val ITEM_DATA: String = "data"

        /**
         * The type entry must be present and the data entry must be a HashMap, or the casts throw.
         * A type string such as "xyz" gives NOT and so null.
         */
        fun create(map: Map<String, Any?>): TrainingItemDataModel? {
            val itemType = TrainingItemType.valueOfString(map[ITEM_TYPE]?.toString() as String)
            return when (itemType) {
                TrainingItemType.INFORMATION -> {
                    val informationItemData =
                        InformationItemModel.create(map[ITEM_DATA] as HashMap<String, Any?>)
                    TrainingItemDataModel(
                        itemKey = map[ITEM_KEY].toString(),
                        itemType = itemType,
                        itemData = informationItemData
                    )
                }
                TrainingItemType.QUESTION -> {
                    val questionItemData =
                        QuestionItemModel.create(map[ITEM_DATA] as HashMap<String, Any?>)
                    TrainingItemDataModel(
                        itemKey = map[ITEM_KEY].toString(),
                        itemType = itemType,
                        itemData = questionItemData
                    )
                }
                TrainingItemType.AUDIO_QUESTION -> {
                    val audioQuestionItemData =
                        AudioQuestionItemModel.create(map[ITEM_DATA] as HashMap<String, Any?>)
                    TrainingItemDataModel(
                        itemKey = map[ITEM_KEY].toString(),
                        itemType = itemType,
                        itemData = audioQuestionItemData
                    )
                }
                TrainingItemType.NOT -> null
            }
        }

        /**
         * Keeps list order: for maps typed "info", "xyz" and "ques", the result holds two items.
         */
        fun createFromMapsList(listOfMaps: List<Map<String, Any?>>): List<TrainingItemDataModel> {
            return listOfMaps.mapNotNull {
                create(it)
            }
        }


    }
}

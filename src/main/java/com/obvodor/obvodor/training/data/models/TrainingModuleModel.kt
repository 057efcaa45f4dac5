/*
 * Builds a parcelable training module from a raw map whose items entry must be a list of maps,
 * parsed through TrainingItemDataModel.createFromMapsList.
 */
package com.obvodor.obvodor.training.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TrainingModuleModel(
    val moduleKey: String,
    val moduleItems: List<TrainingItemDataModel>
) : Parcelable {

    companion object {
        private const val MODULE_KEY: String = "key"
        private const val MODULE_ITEMS: String = "items"

        /**
         * A missing key entry yields the string "null" as moduleKey, because toString is called on
         * the nullable value.
         */
        fun create(map: Map<String, Any?>): TrainingModuleModel {
            return TrainingModuleModel(
                moduleKey = map[MODULE_KEY].toString(),
                moduleItems = TrainingItemDataModel.createFromMapsList(map[MODULE_ITEMS] as List<Map<String, Any?>>)
            )
        }

    }
}

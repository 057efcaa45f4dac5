/*
 * Pairs a list of message options with the selected option's text; create builds it from a raw map
 * whose "opt" entry holds option maps and whose "sopt" entry holds the selection, which is null
 * when absent.
 */
package com.obvodor.inbox.data.models

import com.obvodor.healing.chat.data.models.options.MessageOptionModel

data class DailyMessageCategoryModel(
    val optionsList: ArrayList<MessageOptionModel>, val selectedOption: String?
) {
    companion object {
        private const val TAG = "DailyMessageCategoryModel"
        fun create(hashMap: HashMap<String, Any>): DailyMessageCategoryModel {
            return DailyMessageCategoryModel(
                optionsList = (hashMap["opt"] as ArrayList<HashMap<String, Any?>>?)?.let {
                    MessageOptionModel.crateFromHashmapList(
                        it
                    )
                } ?: ArrayList(),
                selectedOption = hashMap["sopt"]?.toString()
            )
        }
    }
}

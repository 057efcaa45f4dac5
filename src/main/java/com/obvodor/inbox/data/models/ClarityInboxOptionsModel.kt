/*
 * Turns the first map of a list into inbox options. Only a "t" code of QUOTES_CATEGORY produces a
 * model, wrapping a DailyMessageCategoryModel built from that same map. Any other result returns
 * null.
 */
package com.obvodor.inbox.data.models

import com.obvodor.inbox.data.enums.ClarityInboxMenuOptions

import java.util.Objects

data class ClarityInboxOptionsModel(
    val dailyMessageCategory: DailyMessageCategoryModel?,
) {
    companion object {
        private val TAG = "ClarityInboxOptio"
        fun create(
            hashMap: HashMap<String, Any>,
        ): ClarityInboxOptionsModel? {
            Objects.toString(hashMap)
            // A missing "t" counts as NOT, so both enum cases are covered.
            when (hashMap["t"]?.toString()?.let { ClarityInboxMenuOptions.valueOfString(it) }
                ?: ClarityInboxMenuOptions.NOT) {
                ClarityInboxMenuOptions.QUOTES_CATEGORY -> {
                    return ClarityInboxOptionsModel(
                       DailyMessageCategoryModel.create(hashMap)
                    )
                }
                ClarityInboxMenuOptions.NOT -> {
                    ClarityInboxMenuOptions.NOT.toString()
                }
            }
            return null
        }

        fun createFromMapList(arrayListOfMap: ArrayList<HashMap<String, Any>>): ClarityInboxOptionsModel? {
            Objects.toString(arrayListOfMap)
            if(arrayListOfMap.isNotEmpty()){
                // Only the first map is used, and later entries are ignored.
                return create(arrayListOfMap[0])
            }
            return null
        }
    }
}

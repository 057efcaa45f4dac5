/*
 * Turns a list of training items into parcelable per-page UI states, one per item in list order,
 * each holding its index, button labels, a page kind taken from the item type, and a last-page
 * flag. The companion factory builds the whole list at once because the first and last pages
 * depend on the list bounds.
 */
package com.obvodor.obvodor.training.ui.uistates

import android.os.Parcelable
import com.obvodor.obvodor.training.data.models.TrainingItemDataModel
import com.obvodor.obvodor.training.data.models.TrainingItemType
import kotlinx.parcelize.Parcelize

@Parcelize
data class  TrainingPagesUiState(
    val pageIndex : Int,
    val previousButton :String ?= "Previous",
    val nextButton : String ?= "Next",
    val pageType: PageType,
    val pageData: TrainingItemDataModel,
    val isLastPage : Boolean
): Parcelable{
    companion object{
        /**
         * For three items, index 0 has a null previous label, indices 0 and 1 get Next, and index
         * 2 gets Go Online with isLastPage true. An empty list returns an empty list.
         */
        fun createPagesFormItems(list: List<TrainingItemDataModel>): List<TrainingPagesUiState> {
            val pagesFormItems = mutableListOf<TrainingPagesUiState>()
            list.forEachIndexed { index, trainingItemDataModel ->

                val previousButton = if(index == 0) null else "Previous"
                val nextButton = if(index == list.lastIndex) "Go Online" else "Next"
                val pageType= when(trainingItemDataModel.itemType){
                    TrainingItemType.INFORMATION -> PageType.INFO_PAGE
                    TrainingItemType.QUESTION -> PageType.QUESTION_PAGE
                    TrainingItemType.AUDIO_QUESTION -> PageType.QUESTION_PAGE
                    // Items of type NOT still become pages, marked UNKNOWN, rather than being
                    // skipped.
                    TrainingItemType.NOT -> PageType.UNKNOWN
                }
                val isLastPage= index == list.lastIndex
                val pageFormItem = TrainingPagesUiState(index, previousButton, nextButton, pageType, trainingItemDataModel,isLastPage)
                pagesFormItems.add(pageFormItem)
            }
            return pagesFormItems
        }
    }
}

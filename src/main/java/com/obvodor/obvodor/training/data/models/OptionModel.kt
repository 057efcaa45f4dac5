/*
 * Describes one selectable answer option, parsed from a raw map under short keys; create always
 * starts it unselected.
 */
package com.obvodor.obvodor.training.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionModel(
    val optionKey : String,
    val optionText : String,
    val isSelected: Boolean = false
) : Parcelable {

    companion object{
        private const val OPTION_KEY = "ok"
        private const val OPTION_TEXT = "txt"
        fun create(map: Map<String,Any?>): OptionModel{
            return OptionModel(
                optionKey = map[OPTION_KEY].toString(),
                optionText = map[OPTION_TEXT].toString(),
                isSelected = false
            )
        }
        /**
         * Converts each map through create, keeping the input's size and order; an empty list
         * gives an empty list.
         */
        fun createFromList(listOfMap: List<Map<String,Any?>>): List<OptionModel>{
            return listOfMap.map {
                return@map create(it)
            }
        }
    }
}

/*
 * Holds one trending search string. The field is nullable, but both companion factories take only
 * non-null strings and map a list to one model per entry, in order.
 */
package com.obvodor.obvodor.search.data.models

data class TrendingSearchModel(
    val searchString: String?
) {

    companion object {

        private const val TAG = "TrendingSearchModel"

        fun createFromString(searchString: String) = TrendingSearchModel(searchString)

        fun createFromList(searchList: List<String>): List<TrendingSearchModel> {
            val tempList = ArrayList<TrendingSearchModel>()
            if (searchList.isEmpty()) {
                return tempList
            }
            searchList.forEach {
                tempList.add(createFromString(it))
            }
            return tempList
        }
    }

}

/*
 * Wraps one listener image URL in a model; the companion factories build one model per URL,
 * keeping the input order.
 */
package com.obvodor.obvodor.search.data.models

data class ActiveListenersModel(
    val imageUrl: String
) {
    companion object {

        private const val TAG = "ActiveListenersModel"

        fun createFromString(imageUrl: String) = ActiveListenersModel(imageUrl)

        fun createFromList(listOfImageUrls: List<String>):List<ActiveListenersModel>{
            val tempList = ArrayList<ActiveListenersModel>()
            // Empty input returns a new empty list, never the caller's list.
            if (listOfImageUrls.isEmpty()){
                return tempList
            }
            listOfImageUrls.forEach {
                tempList.add(createFromString(it))
            }
            return tempList
        }
    }
}

/*
 * Flattens a nested map into one title and a list of suggestion strings. A null or empty map
 * yields an empty title and an empty list, never null fields.
 */
package com.obvodor.obvodor.home.data.models

data class CustomCouponSuggestionModel(
    val title:String?,
    val suggestionList: ArrayList<String>?

){
    companion object{
        private const val TAG = "CustomCouponSuggestionM"
        fun create(hashMap: HashMap<String, Any>?):CustomCouponSuggestionModel{
            var title = ""
            val suggestionList=ArrayList<String>()
            hashMap?.entries?.forEach{
                // Overwritten on each outer entry, so only the last key seen survives while
                // suggestions from every group are merged into one list.
                title =it.key
                val suggestionGroup = it.value as HashMap<String, Any>?
                suggestionGroup?.let{
                    suggestionGroup.entries
                        ?.forEach { suggestion->
                            suggestionList.add(suggestion.value.toString())
                        }
                }
            }
            return CustomCouponSuggestionModel(
                title  = title,
                suggestionList=suggestionList
            )
        }
    }
}

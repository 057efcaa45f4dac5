package com.obvodor.content.data.models.feedrelated

import com.google.gson.Gson

data class FeedOption(
    val feedType: FeedType,
    /**
     * identifies which feed filter is used to filter the feed data
     */
    val feedFilter: FeedFilter,
    val extras: HashMap<String, Any> = HashMap(),
    //by default this will be the last character for compare to operation
    val startTheFeedAtItemKey: String = "\uf8ff"

) {
    /**
     * Boolean to identify if the FeedOption has an empty Feed or not
     */
    var isFeedEmpty : Boolean = false

    /**
     * Serializes every field, including extras and isFeedEmpty, so extras values must be types
     * Gson can write.
     */
    fun convertToJSONString(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * 'g' is for gender
         */
        const val EXTRAS_GENDER: String = "g"

        /**
         * 'eat' is for expertises
         */
        const val EXTRAS_EXPERTISE: String = "eat"

        /**
         * 'minAge' is for minimum age
         */
        const val EXTRAS_MIN_AGE: String = "minAge"

        /**
         * 'maxAge' is for maximum age
         */
        const val EXTRAS_MAX_AGE: String = "maxAge"

        const val EXTRAS_KEY: String = "key"

        const val WE_HEAL_HANDLE: String = "obvoDorHandle"
        /**
         * Gson bypasses Kotlin defaults and null checks, so fields missing from the string come
         * back null and isFeedEmpty false.
         */
        fun convertFromJSONString(feedOptionsString: String): FeedOption {
            return Gson().fromJson(feedOptionsString, FeedOption::class.java)
        }
    }
}

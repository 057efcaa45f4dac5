/*
 * Holds a feed title and search button text, both nullable.
 */
package com.obvodor.content.data.models.feedrelated

data class SearchItemInFeedModel(
    val feedTitle : String?,
    val searchButtonText : String?
)

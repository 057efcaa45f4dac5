/*
 * Holds a single feed title string as an immutable value.
 */
package com.obvodor.content.data.models.feedrelated

data class FeedTitleModel(
    val feedTitle: String
)

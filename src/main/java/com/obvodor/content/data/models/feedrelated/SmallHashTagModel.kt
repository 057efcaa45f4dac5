/*
 * Wraps a single hashtag key, as filled from snapshot child keys.
 */
package com.obvodor.content.data.models.feedrelated

data class SmallHashTagModel(
    val hashTagKey : String
)

/*
 * Holds the text for a retry prompt, with "Tap to retry" as the default.
 */
package com.obvodor.content.data.models.feedrelated

data class RetryModel(
    val refreshMessage : String = "Tap to retry"
)

/*
 * Holds a loading message, which defaults to "Loading..." when none is given.
 */
package com.obvodor.content.data.models.feedrelated

data class LoadingModel(
        val loadingMessageString : String = "Loading..."
)

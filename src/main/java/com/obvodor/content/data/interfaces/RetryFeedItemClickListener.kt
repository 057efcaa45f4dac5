/*
 * Takes no arguments, so the tap carries no row or position.
 */
package com.obvodor.content.data.interfaces

/**
 * Tap on the retry row of a feed.
 */
interface RetryFeedItemClickListener {
    fun onClick()
}

package com.obvodor.inbox.data.repository

/**
 * Holds the items of one page of a feed.
 */
internal data class SinglePage<T>(
    val listOfItems: List<T>,
)

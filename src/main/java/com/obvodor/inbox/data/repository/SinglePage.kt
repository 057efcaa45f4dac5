/*
 * Holds one page of items of any type as a list.
 */
package com.obvodor.inbox.data.repository

data class SinglePage<T>(
    val listOfItems: List<T>,
)

/*
 * Pairs a list of Int values with a list of SinglePage values.
 */
package com.obvodor.inbox.data.repository

data class PaginatedFeed<T>(
    val pageList: List<Int>,
    val listOfPages: List<SinglePage<T>>,
)

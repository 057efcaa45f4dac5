/*
 * Suspend contract for loading search home page data as a Result.
 */
package com.obvodor.obvodor.search.data.apis

interface SearchHomeApi {

    suspend fun getSearchHomePageData(currentAppUserKey: String): Result<SearchHomeDataModel>

}

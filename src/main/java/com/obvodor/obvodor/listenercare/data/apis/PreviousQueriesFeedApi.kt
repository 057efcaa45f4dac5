/*
 * Fetches one page of a user's previous queries, sized by pageSize and continued from lrk.
 */
package com.obvodor.obvodor.listenercare.data.apis

interface PreviousQueriesFeedApi {
    suspend fun getPreviousQueryList(currentAppUserKey: String, pageSize: Int, lrk: String?): Result<HashMap<String, Any?>>
}

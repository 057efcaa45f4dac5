/*
 * Contract for getting or creating the inbox shared with a listener, returning its key.
 */
package com.obvodor.userprofile.data.apis

interface GetOrCreateInboxApi {
    suspend fun getInboxKeyWithThisUser(currentAppUserKey: String, listenerKey: String): Result<String>
}

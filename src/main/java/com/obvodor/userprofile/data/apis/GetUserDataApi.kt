/*
 * Loads a user's detailed data as a map; the user is named by key or handle.
 */
package com.obvodor.userprofile.data.apis

interface GetUserDataApi {
    suspend fun getDetailedUserDataOfThisUser(
        currentAppUserKey: String,
        userKey: String?,
        userHandle: String?
    ): Result<HashMap<String, Any?>>
}

/*
 * Declares a suspend lookup of a dynamic link for a user key.
 */
package com.obvodor.userprofile.data.apis

interface GetDynamicLinkApi {
    suspend fun getDynamicLinkOfThisUser(userKey: String): Result<String?>
}

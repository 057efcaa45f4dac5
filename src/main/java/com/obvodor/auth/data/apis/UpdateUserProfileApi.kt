/*
 * Declares suspend operations for deleting an account, reloading the user, and updating handle and
 * languages, each returning a Result.
 */
package com.obvodor.auth.data.apis

interface UpdateUserProfileApi{
    suspend fun deleteThisUserAccount(userKey: String): Result<Any>

    suspend fun reloadObvoDorUser(): Result<Any?>
    suspend fun updateFirebaseUserDetails(
        oldObvodorHandle: String?,
        newObvoDorHandle: String,
        selectedLanguages: ArrayList<String>
    )
            : Result<Any?>
}

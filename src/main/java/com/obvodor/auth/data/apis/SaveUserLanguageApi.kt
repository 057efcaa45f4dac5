/*
 * Declares a suspending call that saves a user's language and returns a map Result.
 */
package com.obvodor.auth.data.apis

import com.obvodor.auth.data.enums.UserLanguage

interface SaveUserLanguageApi {
    suspend fun saveUserLanguage(userLanguage: UserLanguage, currentAppUserKey: String): Result<HashMap<String, Any?>>
}

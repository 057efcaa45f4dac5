/*
 * Declares a suspending app-data initialization call that returns a Result of an optional map.
 */
package com.obvodor.auth.data.apis

interface InitializeAppApi {
    suspend fun initializeAppData(currentAppUserKey: String, currentAppUserPhoneNumber: String?, userLanguage: String, authIdToken: String?): Result<HashMap<String, Any>?>
}

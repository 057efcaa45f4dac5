/*
 * Declares the call that asks the server to change a user's in-session state.
 */
package com.obvodor.healing.userstate.data.apis

interface InSessionUserStateApi {
    suspend fun requestToChangeUserState(currentAppUserKey: String, healingSessionKey: String, newUserState : Int, extraValues : Map<String, Any?>?): Result<Any>
}

package com.obvodor.healing.healing.data.apis

import com.obvodor.healing.healing.data.models.insessionuser.InSessionOtherUserModel

/**
 * Fetches the other participant of a session; errors come back as a failed Result.
 */
interface OtherUserDetailsOfThisSessionApi {

  /**
   * Gets the [InSessionOtherUserModel] of the other user in the healing session,
   * if an error occurs, returns a failure result.
   */
  suspend fun getOtherUserDetailsOfThisSession(
    currentAppUserKey: String,
    sessionUID: String,
    otherUserKey: String,
  ): Result<InSessionOtherUserModel>
}

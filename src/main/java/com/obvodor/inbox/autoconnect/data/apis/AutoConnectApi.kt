/*
 * Contract for fetching the next user to auto-connect with, for a session type and current user.
 */
package com.obvodor.inbox.autoconnect.data.apis

import com.obvodor.healing.healing.data.models.HealingSessionType

interface AutoConnectApi {

    suspend fun getUserToAutoConnect(
        selectedSessionType: HealingSessionType,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>>
}

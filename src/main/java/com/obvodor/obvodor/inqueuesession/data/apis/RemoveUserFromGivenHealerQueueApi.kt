/*
 * Declares the contract for taking a user out of a listener's queue, returning an
 * IntentToChangeStateModel inside ObvoDorContentResource on success.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.IntentToChangeStateModel
import kotlin.Result

interface RemoveUserFromGivenHealerQueueApi {

    suspend fun removeUserFromQueue(
        listenerKey: String,
        listenerName: String,
        currentAppUserKey: String
    ): Result<ObvoDorContentResource<IntentToChangeStateModel>>
}

/*
 * Declares the contract for asking the queue service to add a user to a chosen listener's queue
 * with an availability preference.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.obvodor.auth.data.enums.Availability
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import kotlin.Result

interface JoinMeInQueueOfThisListenerApi {
    suspend fun requestWithPreference(preference: Availability,
        selectedListenerKey: String,
        currentAppUserKey: String
        ): Result<ObvoDorContentResource<Any>>
}

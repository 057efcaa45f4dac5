/*
 * Declares a suspend call that fetches the current app user's in-queue entries as a list of
 * InQueueOfListenerModel.
 */
package com.obvodor.obvodor.inqueuesession.data.apis

import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel

interface GetThisUserInQueueDetailsApi {

    suspend fun getThisUserInQueueDetails(currentAppUserKey : String) : Result<ObvoDorContentResource<ArrayList<InQueueOfListenerModel>>>

}

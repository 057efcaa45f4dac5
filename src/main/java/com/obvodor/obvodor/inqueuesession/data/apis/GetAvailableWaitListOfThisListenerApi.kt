package com.obvodor.obvodor.inqueuesession.data.apis

import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.WaitListDataModel

interface GetAvailableWaitListOfThisListenerApi {

    /**
     * Returns Result.success with a ObvoDorContentResource.Error when the server answers but
     * refuses; Result.failure only on transport errors.
     */
    suspend fun getAvailableWaitListOfThisListener(selectedListenerKey : String , currentAppUserKey : String) : Result<ObvoDorContentResource<WaitListDataModel>>

}

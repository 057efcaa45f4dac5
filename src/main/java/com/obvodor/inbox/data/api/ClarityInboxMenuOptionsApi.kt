package com.obvodor.inbox.data.api

import com.obvodor.inbox.data.models.ClarityInboxOptionsModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource

interface ClarityInboxMenuOptionsApi {
    /**
     * Server-side "ERROR" answers arrive as ObvoDorInboxResource.Error inside a successful Result.
     */
    suspend fun getClarityMenuOptions(
        currentAppUserKey: String
    ) : Result<ObvoDorInboxResource<ClarityInboxOptionsModel>>
}

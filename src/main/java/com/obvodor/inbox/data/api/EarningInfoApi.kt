/*
 * Declares suspend lookups of earning rates by inbox or by session, each returning a
 * Result-wrapped map of raw fields.
 */
package com.obvodor.inbox.data.api

interface EarningInfoApi {

    suspend fun getEarningRatesForThisInbox(
        inboxKey: String,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>>

    suspend fun getEarningRatesForThisSession(
        sessionKey: String,
        currentAppUserKey: String
    ): Result<HashMap<String, Any?>>

}

/*
 * Contract for publishing a user's typing or online inbox state.
 */
package com.obvodor.inbox.data.api

interface InboxUserStateApi {
    suspend fun makeThisUseStateAsTyping(inboxKey: String, userKey: String)

    suspend fun makeThisUserStateAsOnline(inboxKey: String, userKey: String)
}

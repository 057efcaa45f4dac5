package com.obvodor.healing.healing.data.apis

/**
 * Reports client state changes in a healing session to the server.
 */
interface HealingEventsApi {

  /**
   * Emits the client state change event of this user to the server.
   */
  suspend fun logClientStateChangeEvent(
    eventTime: Long,
    currentAppUserKey: String,
    sessionKey: String,
    stateParams: Map<String, Any>,
  )
}

/*
 * Reports a user's client state change in a healing session as a realtime event. It builds a fixed
 * topic descriptor and a message holding the event time, user key, session key and state
 * parameters.
 */
package com.obvodor.healing.healing.data.apis

import com.obvodor.connectivity.repos.RealtimeEventEmitter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class HealingEventsApiImpl @Inject constructor(
  private val realtimeEventEmitter: RealtimeEventEmitter,
  private val externalCoroutineScope: CoroutineScope,
) : HealingEventsApi {

  companion object {
    private const val TAG = "HealingEventsApi"
  }

  override suspend fun logClientStateChangeEvent(
    eventTime: Long,
    currentAppUserKey: String,
    sessionKey: String,
    stateParams: Map<String, Any>,
  ) {

    val topicJson = JSONObject(
      mapOf(
        "location" to "asia_south1",
        "name" to "CLIENT_STATE_CHANGED",
        "source" to "healing~userEvents",
        "version" to "0"
      )
    )


    val messageJson = JSONObject(
      mapOf(
        "et" to eventTime,
        "uk" to currentAppUserKey,
        "hsk" to sessionKey,
        "sp" to stateParams,
      )
    )

    topicJson.toString().logOnDebug()
    messageJson.toString().logOnDebug()

    // The emit runs in the injected scope on the IO dispatcher, so this function returns without
    // waiting for delivery and the emit is not cancelled with the caller's coroutine.
    externalCoroutineScope.launch(Dispatchers.IO) {
      // Emit this event to the server.
      realtimeEventEmitter.emitEventToServer(
        topicJson,
        messageJson,
      )
    }
  }
}

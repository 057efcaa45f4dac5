/*
 * Sending uses suspend functions, and only emitEventForOnlyServer hands back an answer, as a
 * Result of JSONObject; receiving uses two non-suspending getters that each return a Flow for one
 * source and filter map.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Events to and from the server over the realtime link, and events kept inside the app. Each
 * event is an envelope {attr, data} whose data is Base64 of the JSON text; the flows hand back
 * (attributes, decoded data) pairs of one source whose data matches every entry of dataFiltersMap.
 */
interface RealtimeEventEmitter {
    suspend fun emitEventForAppOnly(attributes: JSONObject, data: JSONObject)

    suspend fun emitEventForOnlyServer(attributes: JSONObject, data: JSONObject): Result<JSONObject>

    suspend fun emitEventToServer(attributes: JSONObject, data: JSONObject)

    fun getRealtimeEventsFlow(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>>

    fun getRealtimeEventsForAppOnly(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>>
}

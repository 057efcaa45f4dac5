/*
 * Single-method contract; the Flow is obtained without suspending, so a caller can build it
 * anywhere and collect it later in a coroutine.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Server states ("SERVER_STATE") of one source, as (attributes, decoded data) pairs whose data
 * matches every entry of dataFiltersMap.
 */
interface RealtimeStateEmitter {
    fun getRealtimeServerStatesFlow(source: String, dataFiltersMap: HashMap<String, Any>): Flow<Pair<JSONObject, JSONObject>>
}

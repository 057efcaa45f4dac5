/*
 * Converts raw JSON state messages into meta/data pairs by collecting upstream through a
 * ServerStatesMapCollector wrapped around each downstream collector.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ServerStatesMapFlow (
    private val upstream: Flow<JSONObject>
) : Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        upstream.collect(ServerStatesMapCollector(collector))
    }
}

/*
 * Applies source and data filtering to an upstream pair flow; each collect wraps the downstream
 * collector in a fresh ServerStatesFilterCollector carrying this flow's settings.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ServerStatesFilterFlow(
    private val upstream: Flow<Pair<JSONObject, JSONObject>>,
    private val source: String,
    private val dataFilters: HashMap<String, Boolean>
) : Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        upstream.collect(ServerStatesFilterCollector(collector, source, dataFilters))
    }
}

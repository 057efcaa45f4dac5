/*
 * Wraps an upstream pair flow so that each collection routes values through
 * RealtimeEventsFilterCollector, keeping only pairs that match the source and data filters.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.Pair

class RealtimeEventsFilterFlow(
    private val flow: Flow<Pair<JSONObject, JSONObject>>,
    private val source: String,
    private val dataFiltersMap: HashMap<String, Any>
) : Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        flow.collect(RealtimeEventsFilterCollector(collector, source, dataFiltersMap))
    }
}

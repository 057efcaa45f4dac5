/*
 * Turns a raw JSON flow into a pair flow by collecting upstream through a
 * RealtimeEventsMapCollector wrapped around each downstream collector.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class RealtimeEventsFlowMap(private val upstream: Flow<JSONObject>) :
    Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        upstream.collect(RealtimeEventsMapCollector(collector))
    }
}

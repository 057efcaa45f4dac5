/*
 * Adapts a raw JSON message flow into meta/data pairs by collecting upstream through an
 * AppOnlyMapCollector wrapped around each downstream collector.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AppOnlyMapFlow (
    private val upstream: Flow<JSONObject>
) : Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        upstream.collect(AppOnlyMapCollector(collector))
    }
}

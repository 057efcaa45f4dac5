/*
 * Wraps an upstream pair flow so each collection routes every pair through a new
 * AppOnlyFilterCollector holding this flow's source and filters.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AppOnlyFilterFlow(
    private val upstream: Flow<Pair<JSONObject, JSONObject>>,
    private val source: String,
    private val dataFilters: HashMap<String, Boolean>
) : Flow<Pair<JSONObject, JSONObject>> {
    override suspend fun collect(collector: FlowCollector<Pair<JSONObject, JSONObject>>) {
        upstream.collect(AppOnlyFilterCollector(collector, source, dataFilters))
    }
}

/*
 * Forwards a meta/data pair only when meta "source" equals the configured source and each data
 * filter matches; other pairs are dropped.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class AppOnlyFilterCollector(
    private val downstream: FlowCollector<Pair<JSONObject, JSONObject>>,
    private val source: String,
    private val dataFilters: HashMap<String, Boolean>
) : FlowCollector<Pair<JSONObject, JSONObject>> {
    override suspend fun emit(value: Pair<JSONObject, JSONObject>) {
        val isRelevantSource = value.first.opt("source") == source
        if (!isRelevantSource)
            return
        // Emit only when every filter entry matches the event data
        val shouldEmit = dataFilters.entries.map {
            // A missing key yields null and fails; an empty filter map lets every same-source pair
            // through.
            value.second.opt(it.key) == it.value
        }.contains(false).not()
        if (shouldEmit)
            downstream.emit(value)
    }
}

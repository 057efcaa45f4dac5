/*
 * Forwards a pair only when the first object's "source" equals the given source and the second
 * object matches every filter entry; all other pairs are dropped silently.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.Pair

class RealtimeEventsFilterCollector<T : Pair<JSONObject, JSONObject>>(
    private val collector: FlowCollector<T>,
    private val source: String,
    private val dataFiltersMap: HashMap<String, Any>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val data = value
        val filterCriteria = data.first.opt("source") == source

        if (filterCriteria) {
            // Example: with filters {"type":"chat"}, data {"type":"chat"} passes, while a missing
            // key gives null and fails; an empty map lets every pair with a matching source
            // through.
            val collective = dataFiltersMap.map { (key, ob) ->
                val compareValue = data.second.opt(key)
                compareValue == ob
            }.contains(false).not()
            if (collective) collector.emit(value)
        }
    }
}

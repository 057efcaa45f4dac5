/*
 * Turns each raw event object into an (attr, data) pair, where data is a base64 string decoded as
 * UTF-8 JSON.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject
import kotlin.Pair

class RealtimeEventsMapCollector(
    private val collector: FlowCollector<Pair<JSONObject, JSONObject>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val event = value as JSONObject
        // Throws if the value is not a JSONObject or if "attr" is absent.
        val dataAttr = event.get("attr") as JSONObject

        val dataStr = event.opt("data") as? String
        val decodedData = dataStr?.decodeBase64()?.utf8()

        // Absent data, or data that is not valid base64, yields an empty object.
        val dataObj = decodedData?.let(::JSONObject) ?: JSONObject()
        collector.emit(dataAttr to dataObj)
    }
}

/*
 * Turns each raw JSON message into a meta/data pair: "attr" becomes the meta object and base64
 * "data" is decoded into a second JSON object.
 */
package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

 class AppOnlyMapCollector (
    private val downstream: FlowCollector<Pair<JSONObject, JSONObject>>
) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        // A missing or non-object "attr" throws here.
        val meta = value["attr"] as JSONObject
        // "data" holds base64-encoded JSON; fall back to an empty object
        val utf8 = (value.opt("data") as? String)?.decodeBase64()?.utf8()
        val data = utf8?.let {
            JSONObject(it)
        } ?: JSONObject()
        downstream.emit(meta to data)
    }
}

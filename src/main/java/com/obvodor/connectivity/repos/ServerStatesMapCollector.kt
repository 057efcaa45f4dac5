package com.obvodor.connectivity.repos

import kotlinx.coroutines.flow.FlowCollector
import okio.ByteString.Companion.decodeBase64
import org.json.JSONObject

 class ServerStatesMapCollector (
    private val downstream: FlowCollector<Pair<JSONObject, JSONObject>>
) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        // The "attr" cast is unchecked, so a missing attr throws and ends collection.
        val meta = value["attr"] as JSONObject
        // "data" holds base64-encoded JSON; fall back to an empty object if it can't be decoded
        val data = (value.opt("data") as? String)
            ?.decodeBase64()
            ?.utf8()?.let {
                // Non-JSON decoded text makes JSONObject throw, not fall back to an empty object.
                JSONObject(it)
            } ?: JSONObject()
        downstream.emit(meta to data)
    }
}

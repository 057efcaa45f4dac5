/*
 * Kotlin entry points that forward to JSONConverter, returning its Java map and list types
 * unchanged.
 */
package com.obvodor.utilities.data

import org.json.JSONArray
import org.json.JSONObject

class JSONUtils {
    companion object {
        // No declared return type: the map keeps the Java type, so callers may take it as
        // HashMap<String, Any> or HashMap<String, Any?>.
        fun jsonToMap(json: JSONObject) = JSONConverter.toMap(json)

        /**
         * Renamed on the JVM because both jsonToMap forms take one JSONObject and would otherwise
         * clash.
         */
        @JvmName("jsonObjectToMap")
        fun JSONObject.jsonToMap() = JSONConverter.toMap(this)

        fun toList(result: JSONArray) = JSONConverter.toList(result)
    }
}

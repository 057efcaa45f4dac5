/*
 * Supplies a fixed nested JSON sample in three forms: the raw string, a parsed JSONObject, and a
 * HashMap produced from it by JSONUtils.jsonToMap.
 */
package com.obvodor.utilities.data

import org.json.JSONObject

object DummyJSONTesting {

    private const val TEST_STRING =
        "{\"sd\":{\"csd\":{\"ss\":\"NS\",\"info\":\"+50% off\",\"ein\":\"2 Days\",\"wb\":\"Rs.400\"},\"spl\":[{\"pk\":\"PLAN_KEY_1\",\"pc\":\"Rs.500\",\"dpc\":\"RS.450\",\"sv\":\"Rs.50\",\"ap\":\"Rs. 50\",\"vdt\":\"3 Days\",\"isP\":true},{\"pk\":\"PLAN_KEY_2\",\"pc\":\"Rs.5000\",\"dpc\":\"RS.4000\",\"sv\":\"Rs.1000\",\"ap\":\"Rs. 3600\",\"vdt\":\"28 Days\",\"isP\":false}]}}"


    /**
     * Each call parses the string again, so callers receive a separate map every time.
     */
    fun getTestHashMap(): HashMap<String, Any> {

        return JSONUtils.jsonToMap(getTestJSONObject())
    }

    fun getTestJSONObject(): JSONObject {
        return JSONObject(getTestJsonString())
    }

    fun getTestJsonString(): String {
        return TEST_STRING
    }

}

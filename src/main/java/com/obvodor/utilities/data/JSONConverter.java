/*
 * Recursively copies an org.json tree into HashMap and ArrayList values. toMap and toList each
 * walk one level and hand every child to convert, which calls back into them for nested objects
 * and arrays.
 */
package com.obvodor.utilities.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Walks org.json values into plain collections: JSONObject becomes HashMap, JSONArray becomes
 * ArrayList, JSONObject.NULL becomes null. Kept in Java so the Kotlin callers of JSONUtils can
 * read the map as HashMap<String, Any> or HashMap<String, Any?>.
 */
final class JSONConverter {

    private JSONConverter() {
    }

    static HashMap<String, Object> toMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // An explicit JSON null is stored as a null value under its key, so containsKey still
            // reports that key.
            map.put(key, convert(json.opt(key)));
        }
        return map;
    }

    static ArrayList<Object> toList(JSONArray array) {
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(convert(array.opt(i)));
        }
        return list;
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) return toMap((JSONObject) value);
        if (value instanceof JSONArray) return toList((JSONArray) value);
        if (value == JSONObject.NULL) return null;
        // Strings, numbers and booleans are returned as they are.
        return value;
    }
}

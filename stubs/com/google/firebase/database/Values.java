// Stand-in for Firebase Realtime Database (firebase-database) for this build: how values are stored.
// A stored node is null (absent), a Boolean, Long, Double or String, or a TreeMap of child key to
// node (never empty). Maps are never changed once built; a write copies the maps along its path.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Values {
    static final Gson GSON = new Gson();

    /** Keys that are 32-bit integers come first in numeric order, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private Values() {
    }

    static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        if (key.length() > 1 && (key.charAt(0) == '0' || key.startsWith("-0"))) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static TreeMap<String, Object> newMap() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** Turns what a caller writes into a stored node; ServerValue.TIMESTAMP becomes {@code now}. */
    static Object normalize(Object value, long now) {
        if (value == null) return null;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character || value instanceof Enum) return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        if (value instanceof Number) return number((Number) value);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return now;
            TreeMap<String, Object> out = newMap();
            for (Map.Entry<?, ?> e : map.entrySet()) {
                Object child = normalize(e.getValue(), now);
                if (child != null) out.put(String.valueOf(e.getKey()), child);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) {
            TreeMap<String, Object> out = newMap();
            int i = 0;
            for (Object item : (Collection<?>) value) {
                Object child = normalize(item, now);
                if (child != null) out.put(Integer.toString(i), child);
                i++;
            }
            return out.isEmpty() ? null : out;
        }
        // Arrays are stored as lists here. The Firebase client throws DatabaseException for arrays
        // and asks for Lists.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(Array.get(value, i));
            return normalize(list, now);
        }
        if (value instanceof JsonElement) return normalize(fromJson((JsonElement) value), now);
        // A model object: its fields, as Gson sees them.
        return normalize(fromJson(GSON.toJsonTree(value)), now);
    }

    private static Object number(Number n) {
        if (n instanceof Double || n instanceof Float) {
            double d = n.doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return (long) d;
            return d;
        }
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) return n.longValue();
        double d = n.doubleValue();
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0e15) return n.longValue();
        return d;
    }

    static Object fromJson(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) map.put(entry.getKey(), fromJson(entry.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(fromJson(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            java.math.BigDecimal d = p.getAsBigDecimal();
            if (d.stripTrailingZeros().scale() <= 0 && d.abs().compareTo(java.math.BigDecimal.valueOf(Long.MAX_VALUE)) <= 0) return d.longValue();
            return d.doubleValue();
        }
        return p.getAsString();
    }

    /** The node as plain Java values: HashMap, ArrayList (for keys 0..n), Long, Double, String, Boolean. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        @SuppressWarnings("unchecked") Map<String, Object> map = (Map<String, Object>) node;
        int max = -1;
        boolean allInts = true;
        for (String key : map.keySet()) {
            Integer i = asInt(key);
            if (i == null || i < 0) {
                allInts = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (allInts && max < 2 * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) list.add(toPlain(map.get(Integer.toString(i))));
            return list;
        }
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    static Object get(Object node, List<String> path) {
        for (String seg : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(seg);
        }
        return node;
    }

    /** A new root with {@code value} (already normalized) at {@code path}; parents left empty vanish. */
    static Object set(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        TreeMap<String, Object> map = newMap();
        if (node instanceof Map) {
            @SuppressWarnings("unchecked") Map<String, Object> old = (Map<String, Object>) node;
            map.putAll(old);
        }
        String seg = path.get(index);
        Object child = set(map.get(seg), path, index + 1, value);
        if (child == null) map.remove(seg);
        else map.put(seg, child);
        return map.isEmpty() ? null : map;
    }
}

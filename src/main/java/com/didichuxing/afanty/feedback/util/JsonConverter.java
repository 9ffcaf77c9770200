/*
 * Converts nested maps and lists to org.json objects and back, recursing through
 * toJsonObject/toJsonArray in one direction and toMap/toList in the other. Only String, Integer,
 * Long, Float and Double values, plus Map and List (JSONObject and JSONArray when reading back),
 * are carried over. Any other value, including null and Boolean, is dropped without notice.
 * toJsonString is the public entry point and turns every failure into an empty string.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Converts map to json string
     *
     * @return json string
     */
    public static String toJsonString(Map<String, Object> params) {

        // A null map yields the empty string while an empty map yields "{}", so the two cases stay
        // distinct.
        if (params == null) {
            return "";
        }

        if (params.size() == 0) {
            return "{}";
        }

        String jsonString = "";

        // Anything thrown while building ends here, such as a ClassCastException from a top-level
        // map whose keys are not Strings, and the result stays the empty string.
        try {
            jsonString = toJsonObject(params).toString();
        } catch (Throwable t) {

        }


        return jsonString;

    }

    /**
     * Each key is handled in its own try block, so a failing value drops only that key. For
     * example, {"a":1,"b":true} becomes {"a":1} because Boolean matches no branch.
     */
    private static JSONObject toJsonObject(Map<String, Object> map) {

        JSONObject out = new JSONObject();

        Set<String> keys = map.keySet();

        for (String key : keys) {

            try {

                Object obj = map.get(key);

                if (obj instanceof String) {

                    out.put(key, (String)obj);

                } else if (obj instanceof Integer) {

                    out.put(key, (Integer)obj);

                } else if (obj instanceof Long) {

                    out.put(key, (Long)obj);

                } else if (obj instanceof Float) {

                    out.put(key, (Float)obj);

                } else if (obj instanceof Double) {

                    out.put(key, (Double)obj);

                } else if (obj instanceof Map) {

                    // Nested maps become nested JSONObjects through this same method, so nesting
                    // depth is limited only by the call stack.
                    out.put(key, toJsonObject((Map<String, Object>)obj));

                } else if (obj instanceof List) {

                    out.put(key, toJsonArray((List<Object>)obj));

                }

            } catch (Exception e) {

            }

        }

        return out;

    }

    /**
     * Unlike toJsonObject there is no per-element try here, so an exception from one element
     * leaves this array and reaches the enclosing key's handler in toJsonObject, or toJsonString.
     */
    private static JSONArray toJsonArray(List<Object> list) {

        JSONArray out = new JSONArray();

        for (Object obj : list) {

            if (obj instanceof String) {

                out.put((String)obj);

            } else if (obj instanceof Integer) {

                out.put((Integer)obj);

            } else if (obj instanceof Long) {

                out.put((Long)obj);

            } else if (obj instanceof Float) {

                out.put((Float)obj);

            } else if (obj instanceof Double) {

                out.put((Double)obj);

            } else if (obj instanceof Map) {

                out.put(toJsonObject((Map<String, Object>)obj));

            } else if (obj instanceof List) {

                out.put(toJsonArray((List<Object>)obj));

            }

        }

        return out;

    }

    /**
     * Reads each JSON value back into Java types, turning nested objects into HashMaps and nested
     * arrays into LinkedLists; JSONObject.NULL, Booleans and other types are skipped.
     */
    private static Map<String, Object> toMap(JSONObject jsonObject) {

        Map<String, Object> out = new HashMap<String, Object>();

        Iterator<String> keys = jsonObject.keys();

        while (keys.hasNext()) {

            try {

                // keys.next() sits inside the try, so an exception while fetching or reading one
                // entry skips just that entry and the loop continues with hasNext.
                String key = keys.next();

                Object obj = jsonObject.get(key);

                if (obj instanceof String) {

                    out.put(key, (String)obj);

                } else if (obj instanceof Integer) {

                    out.put(key, (Integer)obj);

                } else if (obj instanceof Long) {

                    out.put(key, (Long)obj);

                } else if (obj instanceof Float) {

                    out.put(key, (Float)obj);

                } else if (obj instanceof Double) {

                    out.put(key, (Double)obj);

                } else if (obj instanceof JSONObject) {

                    out.put(key, toMap((JSONObject)obj));

                } else if (obj instanceof JSONArray) {

                    out.put(key, toList((JSONArray)obj));

                }

            } catch (Exception e) {
                continue;

            }

        }

        return out;

    }

    /**
     * Element order is kept, but unsupported elements are left out, so later indexes shift down:
     * [1, true, 2] becomes [1, 2].
     */
    private static List<Object> toList(JSONArray jsonArray) {

        List<Object> out = new LinkedList<Object>();

        int size = jsonArray.length();

        for (int i = 0; i < size; ++i) {

            try {

                Object obj = jsonArray.get(i);

                if (obj instanceof String) {

                    out.add((String)obj);

                } else if (obj instanceof Integer) {

                    out.add((Integer)obj);

                } else if (obj instanceof Long) {

                    out.add((Long)obj);

                } else if (obj instanceof Float) {

                    out.add((Float)obj);

                } else if (obj instanceof Double) {

                    out.add((Double)obj);

                } else if (obj instanceof JSONObject) {

                    out.add(toMap((JSONObject)obj));

                } else if (obj instanceof JSONArray) {

                    out.add(toList((JSONArray)obj));

                }

            } catch (Exception e) {
                continue;

            }

        }

        return out;

    }

}

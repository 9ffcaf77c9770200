/*
 * Parses a JSON string into the given class with a new Gson.
 */
package com.didi.map.sdk.assistant.action;

import com.google.gson.Gson;

public class JsonUtils {

    static public <T> T fromJson2(String jsonString, Class<T> cls) {
        return new Gson().fromJson(jsonString, cls);
    }

}

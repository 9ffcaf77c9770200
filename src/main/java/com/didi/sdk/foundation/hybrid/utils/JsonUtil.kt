/*
 * Builds a shallow copy of a JSONObject with one extra entry added, and gives the string form of a
 * nullable JSONObject.
 */
package com.didi.sdk.foundation.hybrid.utils

import org.json.JSONObject

class JsonUtil {
    companion object {
        @JvmStatic
        fun copyFrom(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any exception is caught here, so the caller gets null instead of a throw.
            return kotlin.runCatching {
                val newJson = JSONObject()
                src?.run {
                    this.keys()?.forEach { s ->
                        newJson.put(s, this.opt(s))
                    }
                }
                // Put last, so it replaces a copied key of the same name: src {a:1} with (a, 2)
                // gives {a:2}.
                newJson.put(extras.first, extras.second)
                newJson
            }.getOrNull()
        }

        @JvmStatic
        fun toString(json: JSONObject?): String? {
            return json?.toString()
        }
    }
}

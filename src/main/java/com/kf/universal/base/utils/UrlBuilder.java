/*
 * Appends query parameters to a URL string, choosing "?" or "&" as the separator, and parses a
 * URL's query into a key-value map.
 */
package com.kf.universal.base.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UrlBuilder {

    private String url;

    public UrlBuilder(String url) {
        this.url = url;
    }

    public UrlBuilder addParam(String key, String value) {
        return addParam(key, value, false);
    }

    public UrlBuilder addParam(String key, String value, boolean encode) {
        // A pair with an empty key or an empty value is skipped entirely, so no bare "key=" is
        // appended.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }

        appendSeparator();
        appendKeyValue(key, value, encode);

        return this;
    }

    public String getUrl() {
        return this.url;
    }

    private void appendSeparator() {
        // With an empty url no separator is added, so the first pair is appended without a "?".
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        if (this.url.endsWith("?") || this.url.endsWith("&")) {
            return;
        }
        // Example: "a.com" becomes "a.com?", "a.com?x=1" becomes "a.com?x=1&", and "a.com?" is
        // left as it is.
        if (!this.url.contains("?")) {
            this.url = this.url.concat("?");
        } else {
            this.url = this.url.concat("&");
        }
    }

    private void appendKeyValue(String key, String value, boolean encode) {
        this.url = this.url.concat(key).concat("=");
        if (encode) {
            String encoderUrl;
            String encodeAfter;
            try {
                encodeAfter = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                encodeAfter = URLEncoder.encode(value);
            }
            // URLEncoder encodes spaces as "+", which is rewritten here to "%20"; values that are
            // not encoded are appended verbatim.
            encoderUrl =
                    !TextUtils.isEmpty(encodeAfter) ? encodeAfter.replaceAll("\\+", "%20")
                            : encodeAfter;
            this.url = this.url.concat(encoderUrl);
        } else {
            this.url = this.url.concat(value);
        }
    }

    private static String extractQuery(String url) {
        String result = null;
        String trimedPath = url.trim();
        // The loop keeps only the last piece after a "?", so "a?b?c" yields "c"; a URL with no "?"
        // yields null.
        String[] arr = trimedPath.split("[?]");
        if (trimedPath.length() > 1 && arr.length > 1) {
            for (int i = 1; i < arr.length; i++) {
                result = arr[i];
            }
        }
        return result;

    }

    public static Map<String, String> parseQuery(String url) {
        Map<String, String> result = new HashMap<String, String>();
        String paraString = extractQuery(url);
        if (TextUtils.isEmpty(paraString)) {
            return result;
        }

        String[] entries = paraString.split("[&]");

        for (String entry : entries) {
            // Only the first two "=" pieces are used: "k=a=b" maps k to "a", and "k=" or "k" maps
            // k to an empty string. A later duplicate key overwrites an earlier one, and values
            // are not decoded.
            String[] keyvalue = entry.split("[=]");
            if (keyvalue.length > 1) {
                result.put(keyvalue[0], keyvalue[1]);
            } else {
                if (!TextUtils.isEmpty(keyvalue[0])) {
                    result.put(keyvalue[0], "");
                }
            }
        }
        return result;
    }
}

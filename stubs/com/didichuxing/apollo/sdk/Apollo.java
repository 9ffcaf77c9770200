/*
 * Stand-in for the toggle SDK (com.didichuxing.apollo.sdk), which is outside code. It loads the
 * toggles of one namespace from the toggle server: GET <url>toggles?namespace=<ns>&<params>, whose
 * reply is {"toggles":{"<name>":true|false,...}} (params with no value are left out), and answers
 * from what it loaded; an unknown toggle is not allowed. The system property apollo.server.url, when set, replaces the configured URL.
 */
package com.didichuxing.apollo.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Apollo {

    public interface ToggleListener {
        void onToggleChanged(ApolloToggle toggle);
    }

    private static final String TAG = "Apollo";
    private static final ExecutorService sFetcher = Executors.newSingleThreadExecutor();
    private static final Handler sMain = new Handler(Looper.getMainLooper());
    private static final Map<String, Boolean> sToggles = new HashMap<>();
    private static final Map<String, List<ToggleListener>> sListeners = new HashMap<>();
    private static String sUrl;
    private static String sNamespace;
    private static Callable<Map<String, Object>> sParams;

    private Apollo() {
    }

    public static synchronized void init(String url, String namespace,
                                         Callable<Map<String, Object>> params) {
        sUrl = url;
        sNamespace = namespace;
        sParams = params;
    }

    /** Fetches the namespace's toggles in the background; listeners hear of changed toggles. */
    public static void refresh() {
        sFetcher.execute(() -> {
            try {
                Map<String, Boolean> loaded = fetch();
                sMain.post(() -> apply(loaded));
            } catch (Exception e) {
                Log.w(TAG, "toggle fetch failed", e);
            }
        });
    }

    public static synchronized ApolloToggle getToggle(String name) {
        Boolean allowed = sToggles.get(name);
        return new ApolloToggle(name, allowed != null && allowed);
    }

    public static synchronized void addToggleListener(String name, ToggleListener listener) {
        List<ToggleListener> list = sListeners.get(name);
        if (list == null) {
            list = new ArrayList<>();
            sListeners.put(name, list);
        }
        list.add(listener);
    }

    private static Map<String, Boolean> fetch() throws Exception {
        String base;
        StringBuilder query = new StringBuilder();
        synchronized (Apollo.class) {
            base = System.getProperty("apollo.server.url", sUrl);
            query.append("namespace=").append(URLEncoder.encode(sNamespace, "UTF-8"));
            Map<String, Object> params = sParams == null ? null : sParams.call();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    if (e.getValue() == null) {
                        continue;
                    }
                    query.append('&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "toggles?" + query).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("toggle server answered " + conn.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
            }
            JSONObject toggles = new JSONObject(body.toString("UTF-8")).getJSONObject("toggles");
            Map<String, Boolean> loaded = new HashMap<>();
            for (Iterator<String> it = toggles.keys(); it.hasNext(); ) {
                String name = it.next();
                loaded.put(name, toggles.getBoolean(name));
            }
            return loaded;
        } finally {
            conn.disconnect();
        }
    }

    private static void apply(Map<String, Boolean> loaded) {
        Map<ApolloToggle, List<ToggleListener>> changed = new LinkedHashMap<>();
        synchronized (Apollo.class) {
            for (Map.Entry<String, List<ToggleListener>> e : sListeners.entrySet()) {
                boolean allowed = Boolean.TRUE.equals(loaded.get(e.getKey()));
                if (getToggle(e.getKey()).isAllowed() != allowed) {
                    changed.put(new ApolloToggle(e.getKey(), allowed), new ArrayList<>(e.getValue()));
                }
            }
            sToggles.clear();
            sToggles.putAll(loaded);
        }
        for (Map.Entry<ApolloToggle, List<ToggleListener>> e : changed.entrySet()) {
            for (ToggleListener listener : e.getValue()) {
                listener.onToggleChanged(e.getKey());
            }
        }
    }
}

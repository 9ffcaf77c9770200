/*
 * A single shared HTTP client. send turns a NetRequest into an OkHttp call, GET parameters going
 * into the query and any other method's into a form body, and enqueues it. Every outcome, whether
 * network failure, non-2xx status, unreadable body or parsed reply, ends in deliver, which posts
 * to the main thread and calls onReceiveResponse only for a BaseNetResponse with errno 0, else
 * onReceiveError. The reply type is read through GenericTypes from the callback's
 * NetRequestCallback type argument.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.tools.utils.GenericTypes;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the app's requests and reads the JSON replies into the type the callback names.
 */
public final class NetClient {

    /** The app's server; the system property driver.server.url points it elsewhere. */
    private static final String APP_SERVER = "https://api.example";
    private static final NetClient INSTANCE = new NetClient();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * Callbacks are always run on this main-looper handler, never on OkHttp's threads.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    private NetClient() {
    }

    public static NetClient getInstance() {
        return INSTANCE;
    }

    /** The base URL of a server address: an address with no scheme is reached over https. */
    public static String buildBaseUrl(String address) {
        return address.contains("://") ? address : "https://" + address;
    }

    /** The base URL of the app's server. */
    public static String getAppServerUrl() {
        // The property is read on each call, so setting it takes effect from the next call on.
        return System.getProperty("driver.server.url", APP_SERVER);
    }

    public void send(NetRequest request, NetRequestCallback<?> callback) {
        // HttpUrl.get throws on a host that is not a full http or https URL, on the caller's
        // thread and before any callback; one leading slash is dropped so "/a/b" is added as the
        // segments a and b.
        HttpUrl.Builder url = HttpUrl.get(request.host).newBuilder().addPathSegments(request.path.replaceFirst("^/", ""));
        Request.Builder http = new Request.Builder();
        // Only GET uses the query; any other value is sent as a POST form. Values go through
        // String.valueOf, so a null value is sent as the text "null".
        if (request.method == NetRequestType.GET) {
            for (Map.Entry<String, ?> e : request.params.entrySet()) {
                url.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
            }
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, ?> e : request.params.entrySet()) {
                form.add(e.getKey(), String.valueOf(e.getValue()));
            }
            http.post(form.build());
        }
        client.newCall(http.url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogService.getInstance().logWarning("request failed: " + request.path, e);
                // A network failure delivers null, which the callback sees as an error with a null
                // response.
                deliver(callback, request.path, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object parsed = null;
                // try-with-resources closes the body on every path, parse failures included.
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply is not parsed, so its errno and errmsg never reach the
                    // callback; it arrives as an error with null.
                    if (response.isSuccessful() && body != null) {
                        parsed = gson.fromJson(body.charStream(),
                                GenericTypes.argumentOf(callback, NetRequestCallback.class, BaseNetResponse.class));
                    }
                } catch (Exception e) {
                    // A malformed body is logged and leaves parsed null, so the callback gets an
                    // error instead of the exception reaching OkHttp.
                    LogService.getInstance().logWarning("unreadable reply: " + request.path, e);
                }
                deliver(callback, request.path, parsed);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(NetRequestCallback callback, String path, Object parsed) {
        // A null callback makes the request fire-and-forget.
        if (callback == null) {
            return;
        }
        mainHandler.post(() -> {
            // A parsed value that is not a BaseNetResponse, or any errno but 0, is an error: errno
            // 101, say, hands the whole reply to onReceiveError.
            if (parsed instanceof BaseNetResponse && ((BaseNetResponse) parsed).errno == 0) {
                callback.onReceiveResponse(path, parsed);
            } else {
                callback.onReceiveError(path, parsed instanceof BaseNetResponse ? (BaseNetResponse) parsed : null);
            }
        });
    }
}

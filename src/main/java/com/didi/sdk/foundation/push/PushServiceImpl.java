/*
 * Implements PushService over PushClient. Incoming frames take two routes: each business callback
 * registers its own receiver under its command code and gets the raw bytes as UTF-8 text, while
 * the one DMC receiver registered in the constructor parses every DMC frame as a BinaryMsg and
 * hands its JSON payload, read into each matching listener's type, to those listeners. Connecting
 * runs on one worker thread; start listeners and broadcast receivers are called on the main
 * thread. The volatile flags are shared across these threads: paused drops incoming frames and
 * enabled false turns start into a no-op.
 */
package com.didi.sdk.foundation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.BusinessContext;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.push.CommonDiPushListener;
import com.didi.sdk.business.api.push.DmcDiPushListener;
import com.didi.sdk.business.api.push.OnStartPushListener;
import com.didi.sdk.business.api.push.PushConfig;
import com.didi.sdk.business.api.push.PushService;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushClient;
import com.didi.sdk.push.PushKey;
import com.didi.sdk.push.PushReceiveListener;
import com.didi.sdk.tools.utils.GenericTypes;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.google.gson.Gson;
import com.squareup.wire.Message;
import com.squareup.wire.Wire;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The push service, over the push connection. Business callbacks get the payload of their command
 * code as a String; DMC listeners get the DMC messages of their types with the content read into
 * their type. While paused, received messages are dropped. The server's address is the system
 * property push.server.address, else the URL given to setUrl, else the state's push host.
 */
@ServiceProvider(PushService.class)
public final class PushServiceImpl implements PushService {

    private static final String TAG = "PushService -> ";

    private final PushClient client = PushClient.getClient();
    /**
     * One thread runs every connectNow, so connects from connect, start and reset never overlap
     * and run in call order.
     */
    private final ExecutorService connector = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();
    private final Wire wire = new Wire();
    /**
     * Keeps the receiver made for each callback, so removeBusinessCallback can unregister that
     * same object; the map is concurrent, so adds and removes may come from different threads.
     */
    private final Map<CommonDiPushListener, PushReceiveListener<ByteArrayPushResponse>> businessCallbacks =
            new ConcurrentHashMap<>();
    /**
     * Copy-on-write sets let onDmcMessage and the main-thread loops iterate while listeners are
     * added or removed, with no lock; a listener added twice is kept once.
     */
    private final Set<DmcDiPushListener<?>> dmcListeners = new CopyOnWriteArraySet<>();
    private final Set<DPushListener> dPushListeners = new CopyOnWriteArraySet<>();
    private final Set<TPushListener> tPushListeners = new CopyOnWriteArraySet<>();
    private final Set<OnStartPushListener> startListeners = new CopyOnWriteArraySet<>();
    private final Set<BroadcastReceiver> receivers = new CopyOnWriteArraySet<>();
    /**
     * One receiver object, so the DMC key is registered once however many DMC listeners there are.
     */
    private final PushReceiveListener<ByteArrayPushResponse> dmcReceiver = this::onDmcMessage;
    private final PushKey dmcKey = PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeDmcPushReq.getValue());
    private volatile PushConfig state;
    private volatile String url;
    /**
     * Set by start, cleared by stop; reset reconnects only while it is true.
     */
    private volatile boolean running;
    private volatile boolean paused;
    /**
     * Starts true; once setEnabled(false) is called, start returns at once until it is enabled
     * again.
     */
    private volatile boolean enabled = true;

    public PushServiceImpl() {
        // The DMC receiver is registered once for the object's life; listeners found through
        // ServiceLoader join any added later with addListener.
        client.registerReceiveListener(dmcKey, dmcReceiver);
        for (DmcDiPushListener<?> listener : ServiceLoader.load(DmcDiPushListener.class)) {
            dmcListeners.add(listener);
        }
    }

    @Override
    public void connect() {
        // Returns at once; the attempt runs on the worker thread, and its failures are only
        // logged.
        connector.execute(this::connectNow);
    }

    private void connectNow() {
        // Sources in order: the property, then the url from setUrl, then the state's push host.
        // With no property, url null and a host of "push.host:8443", the client connects to
        // push.host on port 8443.
        String address = System.getProperty("push.server.address", url);
        if (address == null && state != null) {
            address = state.getPushHost();
        }
        // An empty string from the property or setUrl is not replaced by the state's host; it
        // stops here with a warning.
        if (address == null || address.isEmpty()) {
            LogService.getInstance().logWarning(TAG + "no push server address");
            return;
        }
        // The last colon splits host from port: "h:80" gives h and 80, no colon gives port 443,
        // and a port that is not a number throws and is logged below.
        int colon = address.lastIndexOf(':');
        try {
            client.connect(colon < 0 ? address : address.substring(0, colon),
                    colon < 0 ? 443 : Integer.parseInt(address.substring(colon + 1)));
        } catch (Exception e) {
            // Connect failures are not thrown; callers learn of them only through isConnected, or
            // the offline flag in start.
            LogService.getInstance().logWarning(TAG + "connect to " + address + " failed", e);
        }
    }

    @Override
    public void disconnect() {
        // running is left as it was, so reset can still reconnect afterwards.
        client.disconnect();
    }

    @Override
    public void heartbeat() {
        // A heartbeat is an empty body under the heartbeat command code.
        client.send(MsgType.kMsgTypeHeartbeatReq.getValue(), new byte[0]);
    }

    @Override
    public BigInteger sendMessage(MsgType code, Message msg) {
        // Each overload turns its message into bytes and returns client.send's BigInteger
        // unchanged.
        return client.send(code.getValue(), msg.toByteArray());
    }

    @Override
    public BigInteger sendMessage(int commandCode, Message message) {
        return client.send(commandCode, message.toByteArray());
    }

    @Override
    public BigInteger sendMessage(int commandCode, BinaryMsg binaryMsg) {
        return client.send(commandCode, binaryMsg.toByteArray());
    }

    @Override
    public BigInteger sendMessage(int commandCode, byte[] pushBody) {
        return client.send(commandCode, pushBody);
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public void setPaused(boolean paused) {
        // setPaused, pause and resume only flip the flag; the connection stays up, and frames that
        // arrive while paused are not kept.
        this.paused = paused;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }

    /** Connects and tells the start listeners, offline when no connection could be made. */
    @Override
    public void start() {
        // While disabled, nothing connects and no start listener is told.
        if (!enabled) {
            return;
        }
        running = true;
        // start clears paused, so a service paused earlier receives again.
        paused = false;
        connector.execute(() -> {
            connectNow();
            // Read once, right after connectNow returns on the worker thread, and then posted to
            // the listeners on the main thread.
            boolean offline = !client.isConnected();
            main.post(() -> {
                for (OnStartPushListener listener : startListeners) {
                    listener.onStartPush(offline);
                }
            });
        });
    }

    @Override
    public void stop() {
        // stop leaves paused and all listeners as they are.
        running = false;
        client.disconnect();
    }

    @Override
    public void flush() {
        // Flush errors are logged and never reach the caller.
        try {
            client.flush();
        } catch (Exception e) {
            LogService.getInstance().logWarning(TAG + "flush failed", e);
        }
    }

    @Override
    public void reset() {
        client.disconnect();
        // Reconnects through the worker thread only between start and stop; otherwise reset only
        // disconnects.
        if (running) {
            connect();
        }
    }

    @Override
    public void dispatchIntent(Intent intent) {
        // Uses the state's app when a state is set, else the BusinessContext's context; it is
        // picked on the calling thread, before the post.
        Context context = state != null ? state.getApp() : BusinessContext.getInstance().getContext();
        // Receivers get the intent on the main thread, in the order they were registered.
        main.post(() -> {
            for (BroadcastReceiver receiver : receivers) {
                receiver.onReceive(context, intent);
            }
        });
    }

    @Override
    public void setConfig(OnStartPushListener listener) {
        // setConfig and clearConfig only manage the listeners that start tells.
        startListeners.add(listener);
    }

    @Override
    public void clearConfig(OnStartPushListener listener) {
        startListeners.remove(listener);
    }

    @Override
    public void setUrl(String url) {
        // Read by connectNow on the next connect; a connection already open is not moved.
        this.url = url;
    }

    @Override
    public void addListener(DmcDiPushListener<?> listener) {
        dmcListeners.add(listener);
    }

    @Override
    public void removeListener(DmcDiPushListener<?> listener) {
        dmcListeners.remove(listener);
    }

    @Override
    public void setBusinessCallback(CommonDiPushListener callback) {
        // Checks paused on every frame and decodes the whole frame as UTF-8; an exception from the
        // callback is logged and not rethrown.
        PushReceiveListener<ByteArrayPushResponse> receiver = response -> {
            if (paused) {
                return;
            }
            try {
                callback.onReceived(new String(response.getOriginData(), StandardCharsets.UTF_8));
            } catch (Throwable t) {
                LogService.getInstance().logWarning(TAG + "business callback failed", t);
            }
        };
        // putIfAbsent makes a second call with an equal callback do nothing, so only the first
        // receiver is registered and one callback never gets a frame twice.
        if (businessCallbacks.putIfAbsent(callback, receiver) == null) {
            client.registerReceiveListener(PushKey.Creator.createPushMsgKey(callback.getTargetMsgType()), receiver);
        }
    }

    @Override
    public void removeBusinessCallback(CommonDiPushListener callback) {
        // The stored receiver is the object PushClient knows, and the key is rebuilt from
        // getTargetMsgType, which must return what it did at registration; an unknown callback
        // does nothing.
        PushReceiveListener<ByteArrayPushResponse> receiver = businessCallbacks.remove(callback);
        if (receiver != null) {
            client.unregisterReceiveListener(PushKey.Creator.createPushMsgKey(callback.getTargetMsgType()), receiver);
        }
    }

    @Override
    public void addListener(DPushListener listener) {
        dPushListeners.add(listener);
    }

    @Override
    public void removeListener(DPushListener listener) {
        dPushListeners.remove(listener);
    }

    @Override
    public void addListener(TPushListener pushListener) {
        tPushListeners.add(pushListener);
    }

    @Override
    public void removeListener(TPushListener pushListener) {
        tPushListeners.remove(pushListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling stops at once; enabling does not start, so start must still be called.
        if (!enabled) {
            stop();
        }
    }

    @Override
    public PushConfig getState() {
        return state;
    }

    @Override
    public void setState(PushConfig state) {
        // The new state's push host is used only from the next connect on.
        this.state = state;
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        receivers.add(receiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isActive() {
        // True only when started, not paused and connected right now.
        return running && !paused && client.isConnected();
    }

    @Override
    public void release() {
        stop();
        // Removing while iterating the keySet is allowed, since ConcurrentHashMap's views tolerate
        // it; the DMC receiver stays registered, so frames still reach onDmcMessage with no
        // listeners left.
        for (CommonDiPushListener callback : businessCallbacks.keySet()) {
            removeBusinessCallback(callback);
        }
        dmcListeners.clear();
        dPushListeners.clear();
        tPushListeners.clear();
        startListeners.clear();
        receivers.clear();
    }

    /** A content of the form @string/name is that string resource; any other is itself. */
    @Override
    public String resolveValue(Context context, String content) {
        if (content != null && content.startsWith("@string/")) {
            // substring(8) drops the 8 characters of "@string/": "@string/push_title" looks up the
            // string named push_title in the context's own package.
            int id = context.getResources().getIdentifier(content.substring(8), "string", context.getPackageName());
            // getIdentifier gives 0 when there is no such resource, and the content is then
            // returned as it came.
            if (id != 0) {
                return context.getString(id);
            }
        }
        return content;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onDmcMessage(ByteArrayPushResponse response) {
        // Paused frames are dropped before any parsing.
        if (paused) {
            return;
        }
        BinaryMsg msg;
        try {
            // A frame that does not parse as BinaryMsg is logged and dropped; catching Throwable
            // keeps anything from escaping into the push client.
            msg = wire.parseFrom(response.getOriginData(), BinaryMsg.class);
        } catch (Throwable t) {
            LogService.getInstance().logWarning(TAG + "DMC message dropped", t);
            return;
        }
        // No payload gives "", which Gson reads as null, so the listener then gets a DmcMsg with
        // null content.
        String json = msg.payload == null ? "" : msg.payload.utf8();
        for (DmcDiPushListener listener : dmcListeners) {
            // A listener may name several types; the first match delivers once and the break
            // leaves its list, so a type listed twice is not delivered twice.
            for (int type : listener.getTargetMsgTypes()) {
                if (type == msg.type) {
                    try {
                        // The JSON is parsed again for each listener into its own type argument,
                        // so each gets its own object; a parse or listener error is logged and the
                        // loop goes on to the next listener.
                        listener.onReceived(new DmcMsg(type, gson.fromJson(json,
                                GenericTypes.argumentOf(listener, DmcDiPushListener.class, Object.class))));
                    } catch (Throwable t) {
                        LogService.getInstance().logWarning(TAG + "DMC listener failed", t);
                    }
                    break;
                }
            }
        }
    }
}

/*
 * Stand-in for the push connection SDK (com.didi.sdk.push), which is outside code. It keeps one
 * TCP connection to the push server and exchanges frames: a 4-byte message type, an 8-byte message
 * id and a 4-byte length, big-endian, then that many bytes. Each received frame goes, on the main
 * thread, to the receive listeners whose key is its type: those registered here and those listed
 * for PushReceiveListener in META-INF/services that are PushKeys.
 */
package com.didi.sdk.push;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.didichuxing.foundation.spi.ServiceLoader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class PushClient {

    public static final class Option {
        /** The token the push server knows this client by. */
        public volatile String token = "";
    }

    private static final String TAG = "PushClient";
    private static final PushClient CLIENT = new PushClient();

    public final Option option = new Option();
    private final Map<Long, List<PushReceiveListener<ByteArrayPushResponse>>> listeners = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicLong nextId = new AtomicLong(1);
    private volatile Socket socket;
    private volatile DataOutputStream out;

    @SuppressWarnings("unchecked")
    private PushClient() {
        for (PushReceiveListener<?> l : ServiceLoader.load(PushReceiveListener.class)) {
            if (l instanceof PushKey) {
                registerReceiveListener((PushKey) l, (PushReceiveListener<ByteArrayPushResponse>) l);
            }
        }
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public void registerReceiveListener(PushKey key, PushReceiveListener<ByteArrayPushResponse> listener) {
        listeners.computeIfAbsent(key.generateKey(), k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void unregisterReceiveListener(PushKey key, PushReceiveListener<ByteArrayPushResponse> listener) {
        List<PushReceiveListener<ByteArrayPushResponse>> list = listeners.get(key.generateKey());
        if (list != null) {
            list.remove(listener);
        }
    }

    /** Connects to host:port and starts reading frames; a live connection is kept. */
    public synchronized void connect(String host, int port) throws IOException {
        if (isConnected()) {
            return;
        }
        Socket s = new Socket(host, port);
        socket = s;
        out = new DataOutputStream(s.getOutputStream());
        Thread reader = new Thread(() -> read(s), "push-reader");
        reader.setDaemon(true);
        reader.start();
    }

    public synchronized void disconnect() {
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    /** Writes one frame; returns its id, or null when there is no connection. */
    public synchronized BigInteger send(int msgType, byte[] data) {
        DataOutputStream o = out;
        if (o == null) {
            return null;
        }
        long id = nextId.getAndIncrement();
        try {
            o.writeInt(msgType);
            o.writeLong(id);
            o.writeInt(data.length);
            o.write(data);
            o.flush();
            return BigInteger.valueOf(id);
        } catch (IOException e) {
            Log.w(TAG, "send failed", e);
            disconnect();
            return null;
        }
    }

    public synchronized void flush() throws IOException {
        if (out != null) {
            out.flush();
        }
    }

    private void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int type = in.readInt();
                in.readLong();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                List<PushReceiveListener<ByteArrayPushResponse>> list = listeners.get((long) type);
                if (list != null) {
                    ByteArrayPushResponse response = new ByteArrayPushResponse(type, data);
                    for (PushReceiveListener<ByteArrayPushResponse> l : list) {
                        main.post(() -> l.onReceive(response));
                    }
                }
            }
        } catch (IOException e) {
            if (socket == s) {
                Log.w(TAG, "connection lost", e);
                disconnect();
            }
        }
    }
}

/*
 * Forwards every PushService call to one implementation found through the foundation
 * ServiceLoader, which is looked up once when the singleton is built. Each method first checks
 * that delegate is non-null. With no provider, void methods do nothing, the sendMessage overloads,
 * getState and resolveValue return null, and isConnected, isRunning and isActive return false.
 * Callers reach it only through getInstance. Any required order of calls such as connect, start,
 * pause or release is left to the delegate.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * 封装PushService的实现, 实现推送组件插拔式加载
 *
 */
public final class PushServiceManager implements PushService {
    /**
     * Evaluated once in the constructor and final, so the instance keeps this provider for its
     * lifetime. The null checks below cover a lookup that yields no implementation.
     */
    private final PushService delegate = com.didichuxing.foundation.spi.ServiceLoader.load(PushService.class)
            .get();

    /**
     * The JVM initializes this holder class on the first getInstance call, so the lookup runs
     * lazily and exactly once without explicit locking.
     */
    private static final class SingletonHolder {
        static final PushServiceManager INSTANCE = new PushServiceManager();
    }

    public static final PushServiceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Private so that getInstance is the only way to obtain the manager and only one delegate
     * lookup happens.
     */
    private PushServiceManager() {
    }

    @Override
    public void connect() {
        if (delegate != null) {
            delegate.connect();
        }
    }

    @Override
    public void disconnect() {
        if (delegate != null) {
            delegate.disconnect();
        }
    }

    @Override
    public void heartbeat() {
        if (delegate != null) {
            delegate.heartbeat();
        }
    }

    /**
     * Returns the delegate's BigInteger unchanged. Without a provider it returns null, so callers
     * must null-check the result before using it.
     */
    @Override
    public BigInteger sendMessage(MsgType code, Message msg) {
        if (delegate != null) {
            return delegate.sendMessage(code, msg);
        }
        return null;
    }

    /**
     * Same contract as the MsgType overload, but the command is a raw int such as a CommandCodes
     * value.
     */
    @Override
    public BigInteger sendMessage(int commandCode, Message message) {
        if (delegate != null) {
            return delegate.sendMessage(commandCode, message);
        }
        return null;
    }

    /**
     * The null result when no provider exists cannot be told apart from a null returned by the
     * delegate itself.
     */
    @Override
    public BigInteger sendMessage(int commandCode, BinaryMsg binaryMsg) {
        if (delegate != null) {
            return delegate.sendMessage(commandCode, binaryMsg);
        }
        return null;
    }

    /**
     * The raw byte body is handed over as-is; the manager neither copies nor validates it.
     */
    @Override
    public BigInteger sendMessage(int commandCode, byte[] pushBody) {
        if (delegate != null) {
            return delegate.sendMessage(commandCode, pushBody);
        }
        return null;
    }

    /**
     * Reports false when no provider is loaded, so a missing implementation looks the same as a
     * disconnected one.
     */
    @Override
    public boolean isConnected() {
        if (delegate != null) {
            return delegate.isConnected();
        }
        return false;
    }

    @Override
    public void setPaused(boolean paused) {
        if (delegate != null) {
            delegate.setPaused(paused);
        }
    }

    @Override
    public void pause() {
        if (delegate != null) {
            delegate.pause();
        }
    }

    @Override
    public void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    /**
     * Without a delegate the intent is silently dropped.
     */
    @Override
    public void dispatchIntent(Intent intent) {
        if (delegate != null) {
            delegate.dispatchIntent(intent);
        }
    }

    @Override
    public void setConfig(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.setConfig(listener);
        }
    }

    @Override
    public void clearConfig(OnStartPushListener listener) {
        if (delegate != null) {
            delegate.clearConfig(listener);
        }
    }

    @Override
    public void setUrl(String url) {
        if (delegate != null) {
            delegate.setUrl(url);
        }
    }

    /**
     * The add and remove listener overloads only forward. Registrations made while the delegate is
     * null are lost and are not replayed later.
     */
    @Override
    public void addListener(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }
    }

    @Override
    public void removeListener(DmcDiPushListener<?> listener) {
        if (delegate != null) {
            delegate.removeListener(listener);
        }
    }

    @Override
    public void setBusinessCallback(CommonDiPushListener callback) {
        if (delegate != null) {
            delegate.setBusinessCallback(callback);
        }
    }

    @Override
    public void removeBusinessCallback(CommonDiPushListener callback) {
        if (delegate != null) {
            delegate.removeBusinessCallback(callback);
        }
    }

    @Override
    public void addListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.addListener(listener);
        }
    }

    @Override
    public void removeListener(com.didi.sdk.dpush.DPushListener listener) {
        if (delegate != null) {
            delegate.removeListener(listener);
        }
    }

    @Override
    public void addListener(com.didi.sdk.tpush.TPushListener pushListener) {
        if (delegate != null) {
            delegate.addListener(pushListener);
        }
    }

    @Override
    public void removeListener(com.didi.sdk.tpush.TPushListener pushListener) {
        if (delegate != null) {
            delegate.removeListener(pushListener);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setEnabled(enabled);
        }
    }

    /**
     * Null here means either that no provider is loaded or that the delegate itself returned null.
     */
    @Override
    public PushConfig getState() {
        return delegate != null ? delegate.getState() : null;
    }

    @Override
    public final void setState(PushConfig state) {
        if (delegate != null) {
            delegate.setState(state);
        }
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    /**
     * The && short-circuits, so delegate.isRunning() is never called on a null delegate.
     */
    @Override
    public boolean isRunning() {
        return delegate != null && delegate.isRunning();
    }

    @Override
    public boolean isActive() {
        return delegate != null && delegate.isActive();
    }

    @Override
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }


    /**
     * Yields null instead of the content when no provider exists, so callers that display the
     * result need a fallback.
     */
    @Override
    public String resolveValue(Context context, String content) {
        return delegate != null ? delegate.resolveValue(context, content) : null;
    }
}

package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 *
 * Push管理器接口
 *
 */
@ServiceProviderInterface
public interface PushService {

    /**
     * 命令码接口
     */
    interface CommandCodes {
        /**
         * Each constant's name repeats its own value, so changing a value also means renaming the
         * constant, or the name will no longer match.
         */
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_54 = 54;
        int CODE_111 = 111;
        int CODE_114 = 114;
        int CODE_202 = 202;
        int CODE_301 = 301;
        int CODE_303 = 303;
        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;

        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;

        int CODE_3300 = 3300;
    }

    /**
     * 连接服务
     */
    void connect();

    /**
     * 断开服务
     */
    void disconnect();

    /**
     * 发送心跳包
     */
    void heartbeat();

    /**
     * 发送消息到服务端
     * @param code 消息码
     * @param msg 消息
     * @return {@link BigInteger}
     */
    BigInteger sendMessage(MsgType code, Message msg);

    /**
     * 发送消息到服务端
     * @param commandCode 消息码
     * @param message 消息
     * @return {@link BigInteger}
     */
    BigInteger sendMessage(int commandCode, Message message);

    /**
     * 发送消息到服务端
     * @param commandCode 消息码
     * @param binaryMsg 消息
     * @return {@link BigInteger}
     */
    BigInteger sendMessage(int commandCode, BinaryMsg binaryMsg);

    /**
     * 发送消息到服务端
     * @param commandCode 消息码
     * @param pushBody 消息
     * @return {@link BigInteger}
     */
    BigInteger sendMessage(int commandCode, byte[] pushBody);

    /**
     * 判断是否已经连接服务器
     * @return  true :已连接 false: 未连接
     */
    boolean isConnected();

    /**
     * Like every method here, these calls are dropped without effect when PushServiceManager has
     * no implementation loaded.
     */
    void setPaused(boolean paused);

    void pause();

    void resume();

    /**
     * 开启推送消息接收
     */
    void start();

    /**
     * 停止推送消息接收
     */
    void stop();

    void flush();

    void reset();

    /**
     * 发送消息
     * @param intent
     */
    void dispatchIntent(Intent intent);

    /**
     * 设置连接配置
     * @param listener   {@link OnStartPushListener}
     */
    void setConfig(OnStartPushListener listener);

    void clearConfig(OnStartPushListener listener);

    void setUrl(String url);

    /**
     * Listener overloads are chosen at compile time by the argument's static type, so a bare null
     * argument is ambiguous and must be cast to pick one.
     */
    void addListener(DmcDiPushListener<?> listener);

    void removeListener(DmcDiPushListener<?> listener);

    /**
     * The business callback is added and removed through its own pair of methods, separate from
     * the addListener and removeListener overloads.
     */
    void setBusinessCallback(CommonDiPushListener callback);

    void removeBusinessCallback(CommonDiPushListener callback);

    void addListener(com.didi.sdk.dpush.DPushListener listener);

    void removeListener(com.didi.sdk.dpush.DPushListener listener);

    void addListener(com.didi.sdk.tpush.TPushListener pushListener);

    void removeListener(com.didi.sdk.tpush.TPushListener pushListener);

    void setEnabled(boolean enabled);

    /**
     * Through PushServiceManager this is null when no implementation is loaded, so callers must
     * check before using the result.
     */
    PushConfig getState();

    void setState(PushConfig state);

    /**
     * 注册广播
     * @param receiver 广播实现内部具体逻辑
     */
    void registerReceiver(BroadcastReceiver receiver);

    /**
     * 解绑广播
     * @param receiver
     */
    void unregisterReceiver(BroadcastReceiver receiver);


    /**
     * 是否正在运行
     * @return
     */
    boolean isRunning();

    /**
     * Through PushServiceManager both this and isRunning report false when no implementation is
     * loaded.
     */
    boolean isActive();

    /**
     * 释放推送组件
     */
    void release();

    /**
     * 消息内容
     * @param context
     * @param content
     * @return String
     */
    String resolveValue(Context context, String content);
}

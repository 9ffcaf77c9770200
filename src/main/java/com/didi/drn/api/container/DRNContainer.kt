/*
 * Defines the contract for a container that hosts React Native content, joining the messaging and
 * container roles it extends. Several callbacks have default bodies that only log and return a
 * neutral value (null context, empty map, null surface, UNKNOWN engine state, false reload flag),
 * so an implementer gets real behaviour only by overriding them. Argument fetching, host
 * attachment, host lookup, the delegate and the container state have no default and must be
 * supplied. Container state is a plain Int that should hold one of the companion's state
 * constants, and the companion also holds the string keys for lifecycle and JS-call events.
 */
package com.didi.drn.api.container

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.LogUtil
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject
import java.util.LinkedHashMap

interface DRNContainer : DRNMessenger, RNContainer {

    /**
     * The default gives no context, so callers must cope with null unless the implementer
     * overrides this.
     */
    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * 各项子类引擎准备完成
     */
    fun onRenderSuccess() {
        LogUtil.log("onRenderSuccess default impl...")
    }

    /**
     * 给出容器的性能指标
     * @param item 性能的维度
     * @param time 附带的时间戳
     * @return 维度信息与附加信息的集合
     */
    fun onPerformanceItem(
        item: String,
        time: Long
    ): Map<String, Long> {
        // The default only logs the item and timestamp; nothing is recorded.
        LogUtil.log("onPerformanceItem default impl...,with: item = $item, time = $time")
        // Returns a new empty LinkedHashMap, which keeps the order in which an override adds its
        // metric entries.
        return LinkedHashMap()
    }

    /**
     * Has no default, and an implementation may throw JSONException while reading or filling the
     * JSON; args may be null.
     */
    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)


    /**
     * 引擎状态变化回调
     * @param state 引擎状态
     */
    fun onEngineState(state: DRNInstanceState) {
        LogUtil.log("onEngineState default impl...")
    }

    /**
     * This overload and the next differ only in the type of initialProps (Bundle or
     * WritableNativeMap); both default to null, meaning no surface is created.
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    /**
     * Has no default, so each implementer decides how to bind itself to the given ReactHost.
     */
    fun attachReactNative(reactHost: ReactHost)

    /**
     * 容器状态变化时, 改变当前容器的状态
     * @param state 状态值
     * 1. [RN_CONTAINER_STATE_NORMAL]
     * 2. [RN_CONTAINER_STATE_ERROR]
     */
    fun setContainerState(state: Int)

    /**
     * 用于容器在各个生命周期时状态流转的判断
     */
    fun getContainerState(): Int

    fun getReactHost(): ReactHost?

    fun getCurEngineState(): DRNInstanceState {
        LogUtil.log("getCurEngineState default impl...")
        // UNKNOWN is reported whenever an implementer does not track the engine state.
        return DRNInstanceState.UNKNOWN
    }

    fun getReloadState(): Boolean {
        LogUtil.log("getReloadState default impl...")
        return false
    }

    /**
     * 业务方代理方法
     */
    fun getDelegate(): DRNBusinessDelegate?

    fun setDelegate(delegate: DRNBusinessDelegate)

    /**
     * The state values are -1 for error and 1 for normal; only DRN_INSTANCE_CONFIG and
     * DRN_CONTAINER_DELEGATE are public, while the other constants are internal and visible only
     * inside this module.
     */
    companion object {

        /**
         * 引擎运行错误状态
         */
        internal const val RN_CONTAINER_STATE_ERROR: Int = -1

        /**
         * 当前DRN引擎运行正常
         */
        internal const val RN_CONTAINER_STATE_NORMAL: Int = 1

        /**
         * [RN_CONTAINER_DISAPPEAR] 容器从屏幕消失的标记KEY
         */
        internal const val RN_CONTAINER_DISAPPEAR: String = "RN_CONTAINER_DISAPPEAR"
        /**
         * [RN_CONTAINER_APPEAR] 容器出现(屏幕上能看见容器)的标记KEY
         */
        internal const val RN_CONTAINER_APPEAR: String = "RN_CONTAINER_APPEAR"
        /**
         * [APP_ACTIVE] 应用切换到前台的标记KEY
         */
        internal const val APP_ACTIVE: String = "APP_ACTIVE"
        /**
         * [APP_BACKGROUND] 应用从前台切换到后台的标记KEY
         */
        internal const val APP_BACKGROUND: String = "APP_BACKGROUND"
        /**
         * [DRN_INSTANCE_CONFIG] 当前实例属性
         */
        const val DRN_INSTANCE_CONFIG: String = "DRN_INSTANCE_CONFIG"
        /**
         * [DRN_CONTAINER_DELEGATE] 容器属性
         */
        const val DRN_CONTAINER_DELEGATE: String = "DRN_CONTAINER_DELEGATE"

        /**
         * [DRN_CALL_JS_EVENT] 容器调用JS函数事件
         */
        internal const val DRN_CALL_JS_EVENT: String = "DRN_CALL_JS_EVENT"
    }
}

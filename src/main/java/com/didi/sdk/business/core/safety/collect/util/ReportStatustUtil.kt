package com.didi.sdk.business.core.safety.collect.util

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager

import androidx.core.content.ContextCompat

import com.didi.sdk.business.api.LocateSwitch
import com.didi.sdk.business.core.safety.collect.model.type.BTBondState
import com.didi.sdk.business.core.safety.collect.model.type.GrantStatus
import com.didi.sdk.business.core.safety.collect.model.type.ToggleStatus
import com.didi.sdk.tools.utils.ktx.appContext
import com.peltelin.driver.util.HookUtil

/**
 *
 * 获取主动安全上报相关状态工具类
 *
 */
object ReportStatustUtil {


    /**
     * 是否是使用中的设备（总开关状态）：
     * 0：未使用(关闭) 1：使用中(开启) 2：未知
     */
    fun getWifiToggleStatus(): Int {
        val wm = HookUtil.obtainSystemService(appContext().applicationContext, Context.WIFI_SERVICE
        ) as? WifiManager
        // Yields UNKNOWN when the service is missing or is not a WifiManager, because the safe cast
        // returns null.
        return if (wm == null) ToggleStatus.UNKNOWN else if (wm.isWifiEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }

    /**
     * 获取定位服务开关状态：
     * 0：关闭 1：开启
     */
    fun getLocateToggleStatus(): Int {
        // Any status other than 0 counts as on.
        return if (LocateSwitch.get().locateStatus() == 0) ToggleStatus.CLOSE else ToggleStatus.OPEN
    }

    /**
     * 是否是使用中的设备（总开关状态）：
     * 0：未使用(关闭) 1：使用中(开启) 2：未知
     */
    fun getBluetoothToggleStatus(): Int {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A null default adapter means the device has no Bluetooth, reported as UNKNOWN.
        return if (bluetoothAdapter == null) ToggleStatus.UNKNOWN else if (bluetoothAdapter.isEnabled) ToggleStatus.OPEN else ToggleStatus.CLOSE
    }

    /**
     * 获取定位权限授权状态：
     * 0：未授权 1：已授权
     */
    fun getLocatePermsGrantStatus(): Int {
        // Bitwise and of two DENIED/GRANTED (0/1) flags gives GRANTED only when both fine and
        // coarse location are granted.
        return (if (ContextCompat.checkSelfPermission(appContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) GrantStatus.GRANTED else GrantStatus.DENIED) and (if (ContextCompat.checkSelfPermission(appContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) GrantStatus.DENIED else GrantStatus.GRANTED)
    }

    /**
     * 判断蓝牙的绑定状态
     * 0：未绑定
     * 1：绑定
     */
    fun getBluetoothBondState(bondStateSystem: String? = null): Int {
        // Anything except "bonded", including null and "unbonded", gives UN_BONDED.
        return if (bondStateSystem == "bonded") BTBondState.BONDED
        else if (bondStateSystem == "unbonded") BTBondState.UN_BONDED else BTBondState.UN_BONDED
    }


}

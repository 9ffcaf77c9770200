/*
 * Builds one ReportMsg from the current switch and permission states and the phone's bonded
 * Bluetooth devices. It then hands the report to UploadDeviceMsgManager under this tag. backParams
 * is copied into the report unchanged.
 */
package com.didi.sdk.business.core.safety.collect

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import com.didi.sdk.business.api.SafetyLog
import com.didi.sdk.business.core.safety.collect.core.upload.UploadDeviceMsgManager
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.collect.model.type.CollectType
import com.didi.sdk.business.core.safety.collect.model.type.UserType
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import com.didi.sdk.business.core.safety.collect.util.SafetyConstants

/**
 * Collects the device report the safety server asks for (switches, location permission and the
 * phone's bonded Bluetooth devices) and uploads it.
 */
object SafetyCollectManager {

    private const val TAG = "SafetyCollect"

    @JvmStatic
    fun startCollect(backParams: String) {
        // The arguments follow ReportMsg's constructor order; swapping two status calls would swap
        // their fields in the report.
        val report = ReportMsg(
            CollectType.BLUETOOTH,
            UserType.DRIVER,
            ReportStatustUtil.getWifiToggleStatus(),
            ReportStatustUtil.getBluetoothToggleStatus(),
            ReportStatustUtil.getLocateToggleStatus(),
            ReportStatustUtil.getLocatePermsGrantStatus(),
            bondedDevices(),
            backParams
        )
        UploadDeviceMsgManager.upload(TAG, report)
    }

    private fun bondedDevices(): List<ReportMsg.BTDevice> {
        val devices = try {
            // getDefaultAdapter is null on a device without Bluetooth, which gives an empty device
            // list.
            BluetoothAdapter.getDefaultAdapter()?.bondedDevices.orEmpty()
        } catch (e: SecurityException) {
            SafetyLog.getInstance().info(TAG, "no Bluetooth permission, ${e.message}")
            emptySet<BluetoothDevice>()
        }
        // Caps the list at BT_COLLECT_MAX_COUNT before mapping, so devices past the cap are never
        // read.
        return devices.take(SafetyConstants.BT_COLLECT_MAX_COUNT).map {
            val bond = if (it.bondState == BluetoothDevice.BOND_BONDED) "bonded" else "unbonded"
            // The bond state is passed as the string "bonded" or "unbonded" and turned into its
            // report code.
            ReportMsg.BTDevice(it.name, it.address, ReportStatustUtil.getBluetoothBondState(bond))
        }
    }
}

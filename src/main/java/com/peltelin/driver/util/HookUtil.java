package com.peltelin.driver.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.ToggleRegistry;
import com.didi.sdk.business.api.ToggleCallbacks;
import com.didi.sdk.business.api.BusinessContext;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.apollo.sdk.ApolloToggle;
import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.other.privacy.PrivacyConsent;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * Static replacements for device identifier and network lookups; most return empty values and log
 * the caller's stack instead of reading the device.
 */
public final class HookUtil {

    private static final String logTag = "HookUtil ->";
    /**
     * Starts false, so getWifiInfo reads real Wi-Fi info until the toggle callback reports
     * otherwise.
     */
    public static Boolean hookEnabled = false;
    /**
     * The limit is checked after appending, so buildStackTrace emits stackDepth + 2 frames: with
     * 3, indices 0 to 4, five frames.
     */
    private static final int stackDepth = 3;

    public static void registerHookToggle() {
        ToggleRegistry.getInstance().addToggleListener(
                "kf_android_hook_system",
                new ToggleCallbacks.ToggleListener() {
                    @Override
                    public void onToggleChanged(ApolloToggle apolloToggle) {
                        // Once this is true, getWifiInfo always returns null.
                        HookUtil.hookEnabled = apolloToggle.isAllowed();
                    }
                }
        );
    }

    /**
     * Always returns an empty string and records the caller's stack trace.
     */
    public static final String getSimSerialNumber() {
        LogService.getInstance().logWarning(logTag + "getSimSerialNumber");
        // A new Throwable captures the current stack, so the logged trace shows which caller asked
        // for the identifier.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("simserialnumber", buildStackTrace(trace), "");
        return "";
    }

    /**
     * Subscriber ID (IMSI) — always returns an empty string, like getSimSerialNumber.
     */
    public static final String getSubscriberId() {
        LogService.getInstance().logWarning(logTag + "getSubscriberId");
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("subscriberid", buildStackTrace(trace), "");
        return "";
    }

    /**
     * Returns WifiInfo when hook protection is not active and the necessary permission is
     * granted. Returns {@code null} otherwise — callers must handle the null case.
     */
    public static WifiInfo getWifiInfo() {
        // A null app context skips the lookup entirely and falls through to null.
        if (!hookEnabled && getAppContext() != null) {
            try {
                if (SystemUtil.checkPermission(getAppContext(), "android.permission.ACCESS_WIFI_STATE")) {
                    // WIFI_SERVICE is requested from the application context rather than the
                    // caller's context.
                    WifiManager wifiManager = (WifiManager) getAppContext()
                            .getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    return wifiManager != null ? wifiManager.getConnectionInfo() : null;
                }
            } catch (Exception e) {
                LogService.getInstance().logWarning(
                        logTag + "getWifiInfo",
                        e
                );
            }
        }
        return null;
    }

    /**
     * Returns an empty string — callers should NOT depend on this for authentication
     * or analytics fingerprinting.
     */
    public static String getMacAddress() {
        LogService.getInstance().logWarning(logTag + "getMacAddress");
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("mac", buildStackTrace(trace), "");
        return "";
    }

    /**
     * Returns an empty string in place of the BSSID.
     */
    public static String getBssid() {
        LogService.getInstance().logWarning(logTag + "getBSSID");
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("bssid", buildStackTrace(trace), "");
        return "";
    }

    public static String getSsid() {
        LogService.getInstance().logWarning(logTag + "getSSID");
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("ssid", buildStackTrace(trace), "");
        return "";
    }

    /**
     * Always returns an empty string instead of ANDROID_ID and records the caller's stack trace.
     */
    public static String getAndroidId(Settings.Secure settingsSecure,
                                      ContentResolver contentResolver,
                                      String settingName) {
        // Unlike the other getters, this writes no LogService warning; only the hook event is
        // recorded.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        logHookEvent("android_id", buildStackTrace(trace), "");
        return "";
    }

    /**
     * Routes system-service lookups through the app context when the
     * hhdriver_system_service_hook Apollo toggle is enabled.
     */
    public static Object obtainSystemService(Context context, String serviceName) {
        // This local shadows the static hookEnabled; this path depends only on the
        // hhdriver_system_service_hook toggle, read on every call.
        boolean hookEnabled = ToggleRegistry.getInstance()
                .getToggle("hhdriver_system_service_hook")
                .isAllowed();
        if (hookEnabled) {
            // The caller's context is ignored here.
            return DriverApplication.getInstance().getSystemService(serviceName);
        }
        return context.getSystemService(serviceName);
    }

    public static Context getAppContext() {
        return BusinessContext.getInstance().getContext();
    }

    /**
     * Serialises the top frames of the call stack (up to index {@link #stackDepth} + 1) as:
     * "ClassNamemethodNamelineNumber:N\n"
     */
    public static String buildStackTrace(StackTraceElement[] frames) {
        // A null or empty array yields an empty string.
        StringBuilder sb = new StringBuilder();
        if (frames != null && frames.length > 0) {
            for (int i = 0; i < frames.length; i++) {
                sb.append(frames[i].getClassName())
                        .append(frames[i].getMethodName())
                        .append("lineNumber:").append(frames[i].getLineNumber())
                        .append("\n");
                // The break comes after the append, so the frame at index stackDepth + 1 is still
                // included.
                if (i > stackDepth) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    public static void logHookEvent(String eventType, String stackTrace, String extra) {
        HookLogWriter.recordEvent(eventType, stackTrace, extra);
    }

    /**
     * Always returns an empty list.
     */
    public static List<InterfaceAddress> getInterfaceAddresses() {
        LogService.getInstance().logInfo(
                logTag + "getInterfaceAddresses"
        );
        // A new list on every call, so a caller adding to it affects no one else.
        return new ArrayList<>(1);
    }

    /**
     * Delegates to the real host address when the privacy check passes;
     * otherwise returns an empty string.
     */
    public static String getHostAddress(InetAddress inetAddress) {
        LogService.getInstance().logInfo(logTag + "getHostAddress");
        // Consent is checked on each call; inetAddress is dereferenced only when consent is
        // granted.
        return PrivacyConsent.getInstance().isGranted()
                ? inetAddress.getHostAddress()
                : "";
    }

    public static byte[] getAddressBytes(InetAddress inetAddress) {
        LogService.getInstance().logInfo(logTag + "getAddress");
        // An empty array rather than null, so callers can check length without a null test.
        return PrivacyConsent.getInstance().isGranted()
                ? inetAddress.getAddress()
                : new byte[0];
    }
}

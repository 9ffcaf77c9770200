/*
 * Singleton over the "imconfig" SharedPreferences file that serves the driver's phone and numeric
 * id, keeping both in static volatile fields after the first successful read. getUid parses the id
 * text from getDriverIdString. getDriverIdString returns the cached number when one is set and
 * otherwise the stored "new_driver_id" value. The account id comes from the login library's store
 * rather than from this file.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.unifylogin.api.LoginFacade;

/**
 * IM相关配置的本地存储（单例）
 */
public final class ImConfig extends PrefsBase {

    private static ImConfig instance;

    //司机手机号码
    private static volatile String driverPhone;

    public static final String GUIDE_VERSION_KEY = "guide_version";
    public static final String CANCEL_MAP_KEY = "cancel_map";
    public static final String MIN_SYS_KEY = "min_sys";
    public static final String HAVE_NEW_VERSION_KEY = "have_new_version";
    public static final String BOTTOM_BAR_POP_TIPS_KEY = "bottom_bar_first_pop_tips";

    private ImConfig(Context context) {
        super(context);
    }

    /**
     * 单例实例化
     *
     * @return 单例
     */
    public static ImConfig getInstance(Context context) {
        synchronized (ImConfig.class) {
            if (instance == null) {
                synchronized (ImConfig.class) {
                    if (instance == null) {
                        instance = new ImConfig(context);
                    }
                }
            }
            return instance;
        }
    }

    @Override
    protected String getPreferenceName() {
        return "imconfig";
    }

    /**
     * get current driver phone
     *
     * @return driver phone
     */
    public String getDriverPhone() {
        // Only a non-empty value sticks: if "driver_phone" is missing the result is null, and
        // every later call reads storage again.
        if (StringUtils.isEmpty((CharSequence) driverPhone)) {
            synchronized (ImConfig.class) {
                if (StringUtils.isEmpty((CharSequence) driverPhone)) {
                    driverPhone = getString("driver_phone", null);
                }
            }
        }
        return driverPhone;
    }


    private static volatile String cachedValue;

    /**
     * 获取当前登录账号
     */
    public String getAccountId() {
        return LoginFacade.getStore().getAccountId();
    }


    //缓存的UID
    private static volatile long cachedUid;

    /**
     * 获取UID
     *
     * @return uid
     */
    public long getUid() {
        // Example: a stored "12345" is parsed once and cached; a missing key yields "0", so the
        // uid stays 0 and is read again, with a warning, on each call.
        try {
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getDriverIdString());
            }
        } catch (Exception e) {
            // A non-numeric or empty stored id lands here and leaves cachedUid at 0; building the
            // message reads the id a second time.
            BusinessApi.getLogger().warn("uid parse long has exception, current uid is: " + getDriverIdString() + "NumberFormatException, rturn 0");
        }

        if (cachedUid == 0) {
            BusinessApi.getLogger().warn("IMLog   getdddrrrrt()  IMDLong=" + cachedUid);
        }
        return cachedUid;
    }


    private static volatile String cachedIdText;

    /**
     * 字符形式的uid
     */
    public String getDriverIdString() {
        // 0 acts as "not cached": any non-zero cachedUid is returned as its decimal text without
        // touching storage.
        String driverId = String.valueOf(cachedUid);
        synchronized (ImConfig.class) {
            if (cachedUid != 0) {
                return driverId;
            }

            driverId = getString("new_driver_id", "0");

            if (TextUtils.isEmpty(driverId)) {
                BusinessApi.getLogger().warn("IMLog" + " getdddid() IMDddc=" + driverId);
            }

            return driverId;
        }
    }
}

/*
 * Singleton holder for driver profile values stored in the "driverInfo" SharedPreferences file
 * through PrefsBase's typed getters. Public key constants name the entries, but within this class
 * only the car type and role keys are read, and the car type is also cached in memory.
 * clearPreferences empties the file and drops that cache together, so the next getCarType reads
 * from storage again.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;

/**
 * 司机信息的本地存储（单例）
 */
public final class DriverInfo extends PrefsBase {

    private static DriverInfo instance;
    public static final int COOP_MODE_NONE = 0;
    public static final String COOP_MODE_KEY = "coop_mode";
    //司机头像
    public static final String PHOTO_URL_KEY = "driver_photo_url";
    public static final String DOUBLE_IDENTITY_KEY = "driver_double_identity";
    public static final String LICENSE_KEY = "license";
    public static final String NAME_KEY = "driver_name";
    public static final String CAR_TYPE_KEY = "car_type";
    public static final String COMPANY_KEY = "company";

    //账户余额等key
    public static final String BALANCE_KEY = "driver_balance";
    public static final String NEAREST_ACCOUNT_KEY = "nearest_account";
    public static final String SERIAL_ID_KEY = "driver_serialid";

    public static final String CITY_NAME_KEY = "driver_city_name";
    public static final String CURRENT_CITY_NAME_KEY = "driver_current_city_name";
    public static final String CITY_ID_KEY = "driver_city_id";
    public static final String ROLE_KEY = "driver_role";
    public static final int DEFAULT_ROLE = 2;
    public static final String QRCODE_URL_KEY = "qrcode_url";
    public static final String BUSINESS_ID_KEY = "driver_business_id";

    /**
     * Once loaded, getCarType keeps returning this value even if the stored car type later
     * changes, until clearPreferences drops it. A missing key yields "", which is cached as well.
     */
    private String carType = null;

    private DriverInfo(Context context) {
        super(context);
    }

    /**
     * 唯一的实例
     *
     * @return 这个单例
     */
    public static DriverInfo getInstance(Context context) {
        // The Context is used only on the first call; later calls return the existing instance
        // whatever context they pass.
        synchronized (DriverInfo.class) {
            if (instance == null) {
                synchronized (DriverInfo.class) {
                    if (instance == null) {
                        instance = new DriverInfo(context);
                    }
                }
            }
            return instance;
        }
    }

    @Override
    protected String getPreferenceName() {
        return "driverInfo";
    }

    /**
     * 获取车型
     */
    public String getCarType() {
        // The null check, not emptiness, decides whether storage is read, so only the first call
        // after construction or after clearPreferences touches the file.
        if (carType == null) {
            carType = getString(CAR_TYPE_KEY, "");
        }
        return carType;
    }

    /**
     * 获取司机的角色
     *
     * @return 角色，默认为2
     */
    public int getDriverRole() {
        // A missing role key yields DEFAULT_ROLE, 2, rather than 0.
        return getInt(ROLE_KEY, DEFAULT_ROLE);
    }

    /**
     * 清空存储的数据
     */
    public void clearPreferences() {
        // Resetting carType after clear() keeps the cache from serving the old car type once the
        // file is empty.
        clear();
        carType = null;
    }
}

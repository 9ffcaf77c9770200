/*
 * Groups the storage library's constants in one class: file and database names, preference keys,
 * configuration keys, and small integer code tables. Nested interfaces make each group's members
 * implicitly public static final, so they are read as, for example,
 * StorageConstants.ConfigKeys.MAX_CACHE_SIZE. StoredDriverInfo builds its per-driver preference
 * keys from the driver key strings here.
 */
package com.didichuxing.tracklib.storage;

/**
 * 统一管理存储相关常量
 */
public class StorageConstants {
    
    public interface MmkvFile {
        /** MMKV 统一存储文件名 */
        String NAME = "security_tracker_mmkv";
    }
    
    public interface DatabaseNames {
        /** 主数据库名称 */
        String DATABASE_NAME = "security_tracker_database";
        /** 请求数据库名称 */
        String REQUESTS_DB = "security_tracker_requests";
    }

    /**
     * StoredDriverInfo sets its "C" driver-id prefix only when bizType equals 259 and the app
     * source is the hitchhiking one.
     */
    public interface BizTypes {
        /** 业务类型：顺风车 */
        int HITCHHIKING = 259;
    }
    
    /**
     * The code tables below name integers by their value, so two tables can hold equal numbers
     * that are still separate constants.
     */
    public interface EventCodes {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int FIVE = 5;
        int ZERO = 0;
    }
    
    public interface StatusCodes {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
        int NINE = 9;
    }
    
    public interface ModeA {
        int ONE = 1;
        int TWO = 2;
    }

    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DRIVER_INFO_PREFS = "SP_DRIVER_INFO";
    public static final String DRIVER_NAME_KEY = "SP_DRIVER_NAME";
    public static final String DEVICE_ID_KEY = "device_id";
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    /**
     * StoredDriverInfo puts the driver id in front of this key and the country key before hashing
     * them, so driverId "123" gives "123SP_KEY_DRIVER_COORDINATE". Each driver then has their own
     * stored entry.
     */
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String CALL_RECORD_PREFS = "SP_CALL_RECORD";
    public static final String EVENT_BACKGROUND_PREFS = "SP_EVENT_BACKGROUND";
    public static final String EVENT_PHONE_PREFS = "SP_EVENT_PHONE";
    /**
     * "UTF-8" is a standard charset name, so it can be passed to String.getBytes(String) or to new
     * String(byte[], String).
     */
    public static final String CHARSET_NAME = "UTF-8";
    public static final String VERSION = "CJ-1.0.0";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    /**
     * The leading and trailing slashes let a base path and a file name such as DEVICE_ID_FILE be
     * joined around it with no extra separators.
     */
    public static final String STORAGE_DIR = "/security_tracker/";
    /**
     * The value begins with a dot, so putting it after another name gives a dotted string without
     * adding a separator.
     */
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";

    public interface ConfigKeys {
        /** 业务配置键名 */
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
        /** 开放配置映射键名 */
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        /** 开放免干扰配置键名 */
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        /** 配置限制映射键名 */
        String CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        /** 启用日志键名 */
        String ENABLE_LOG_KEY = "enable_log";
        /** 启用网络缓存键名 */
        String ENABLE_NETWORK_CACHE_KEY = "enable_network_cache";
        /** 传感器模型配置键名 */
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        
        /**
         * LOG_ENABLED, ENABLED, DEFAULT_FLAG and SENSOR_FLAG_ON all hold 1 but are separate
         * constants, so changing one leaves the others as they are.
         */
        int LOG_ENABLED = 1;
        int ENABLED = 1;
        int MAX_CACHE_SIZE = 512;

        /** 心跳限制键名 */
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        /** 通用限制键名 */
        String COMMON_LIMIT_KEY = "omega_limit_common";
        
        int MODE_TWO = 2;
        int MODE_FOUR = 4;
        int EIGHT = 8;
        
        /**
         * Every buffer and chunk size in this group is a power of two, from 16 up to 1024.
         * MIN_CHUNK and MIN_BUFFER_SIZE are both 32.
         */
        int MAX_BUFFER_SIZE = 1024;
        int MIN_BUFFER_SIZE = 32;
        int SMALL_FIELD_SIZE = 16;
        int DEFAULT_FLAG = 1;
        
        int SENSOR_FLAG_ON = 1;
        
        int CHUNK_SIZE = 128;
        int SMALL_CHUNK = 64;
        int MEDIUM_CHUNK = 256;
        int MIN_CHUNK = 32;
    }
    
    /**
     * The values run from -2 to 4 in steps of one.
     */
    public interface SignCodes {
        int MINUS_TWO = -2;
        int MINUS_ONE = -1;
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }
    
    public interface LevelCodes {
        int MINUS_ONE = -1;
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
        int FOUR = 4;
    }
    
    public interface CycleCodes {
        int ONE = 1;
        int TWO = 2;
        int THREE = 3;
    }
    
    public interface ModeB {
        int ONE = 1;
        int TWO = 2;
    }
    
    /**
     * POS_LIMIT and NEG_LIMIT are symmetric at ±200. NEG_STEP is the negative of PERCENT_MAX.
     */
    public interface Bounds {
        int ZERO = 0;
        int PERCENT_MAX = 100;
        int NEG_STEP = -100;
        int POS_LIMIT = 200;
        int NEG_LIMIT = -200;
    }
    
    /**
     * MAX_QUEUE_SIZE holds 500 batches of BATCH_SIZE, because 5000 / 10 = 500.
     */
    public interface RequestLimits {
        int MAX_RETRIES = 3;
        int BATCH_SIZE = 10;
        int MAX_QUEUE_SIZE = 5000;
    }

    /**
     * The value is a String, not the int -1, so it must be compared with equals and not with ==.
     */
    public static final String INVALID = "-1";
}

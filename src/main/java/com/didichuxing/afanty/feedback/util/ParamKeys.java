/*
 * Holds string constants shared across the feedback code. Most are short field names for request
 * parameters; the rest are the UTF-8 charset name, the log tag used by LogUtil and a suffix for a
 * file provider authority.
 */
package com.didichuxing.afanty.feedback.util;

public class ParamKeys {

    /**
     * The key sent on the wire differs from the constant's name, for example appVersion is "av"
     * and mobileId is "mi", so parsers must match the string values.
     */
    public static final String sessionId = "ss";
    public static final String requestId = "rid";
    public static final String orderId = "oid";
    public static final String phoneCountryCode = "pcc";
    public static final String countryCode = "ccc";
    public static final String imsi = "imsi";
    public static final String cityId = "cityId";
    public static final String mobileId = "mi";
    public static final String platformType = "pt";
    public static final String appName = "an";
    public static final String appVersion = "av";
    public static final String osType = "ot";
    public static final String osVersion = "ov";
    public static final String brand = "b";
    public static final String model = "m";
    /**
     * This is a charset name for encoding, not a parameter key.
     */
    public static final String charsetUtf8 = "UTF-8";
    public static final String simInfo = "si";
    public static final String networkType = "nt";
    public static final String carrier = "carrier";
    public static final String systemMachineId = "smi";
    public static final String appVersionName = "avn";
    public static final String language = "lang";
    public static final String userId = "uid";
    public static final String altUserId = "huiduid";
    public static final String messageId = "msgid";
    public static final String businessId = "businessId";
    public static final String screenshots = "screenshots";
    public static final String logcat = "logcat";
    public static final String osVersionName = "ovn";
    /**
     * LogUtil passes this as the tag for every info and error line.
     */
    public static final String omegaSdkTag = "omegasdk";
    public static final String customInfo = "custom_info";
    public static final String sequence = "seq";
    public static final String fileSequence = "f_seq";
    public static final String isDebug = "isDebug";
    public static final String navigation = "nav";
    public static final String fileProviderSuffix = ".mas.feedback.fileProvider";

    /**
     * Has the same value as orderId, so either constant yields the key "oid".
     */
    public static final String orderIdLegacy = "oid";

}

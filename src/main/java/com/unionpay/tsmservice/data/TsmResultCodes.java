/*
 * Holds result codes as string constants and translates codes from two sources into a shared
 * output scheme. mapThirdPartyErrorCode turns a third-party SDK status into a code that starts
 * with "2", or an empty string for the SDK's success value. mapResultCode looks a service code up
 * in a fixed table that yields codes in the 000xx range, and otherwise prefixes "1". Both methods
 * are static and keep no state, so they can be called in any order and from any thread.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

/**
 * Every member is static and the constants are plain strings, so callers compare codes with
 * equals, never by identity or numeric value.
 */
public class TsmResultCodes {
    /**
     * The constants are not in numeric order, and the four-digit, five-digit and one-digit groups
     * are separate strings, so "0045" and "10045" never match each other.
     */
    public static final String CODE_0012 = "0012";
    public static final String CODE_0013 = "0013";
    public static final String CODE_0014 = "0014";
    public static final String CODE_0015 = "0015";
    public static final String CODE_0016 = "0016";
    public static final String CODE_0017 = "0017";
    public static final String CODE_0018 = "0018";
    public static final String CODE_0019 = "0019";
    public static final String CODE_0020 = "0020";
    public static final String CODE_0021 = "0021";
    public static final String CODE_0022 = "0022";
    public static final String CODE_0023 = "0023";
    public static final String CODE_0024 = "0024";
    public static final String CODE_0025 = "0025";
    public static final String CODE_0026 = "0026";
    public static final String CODE_0027 = "0027";
    public static final String CODE_0028 = "0028";
    public static final String CODE_0029 = "0029";
    public static final String CODE_0030 = "0030";
    public static final String CODE_0031 = "0031";
    public static final String CODE_0032 = "0032";
    public static final String CODE_0033 = "0033";
    public static final String CODE_0034 = "0034";
    public static final String CODE_0035 = "0035";
    public static final String CODE_0036 = "0036";
    public static final String CODE_0040 = "0040";
    public static final String CODE_10053 = "10053";
    public static final String CODE_0041 = "0041";
    public static final String CODE_0042 = "0042";
    public static final String CODE_0043 = "0043";
    public static final String CODE_0044 = "0044";
    public static final String CODE_0045 = "0045";
    public static final String CODE_0046 = "0046";
    public static final String CODE_0047 = "0047";
    public static final String CODE_0048 = "0048";
    public static final String CODE_0049 = "0049";
    public static final String CODE_0050 = "0050";
    public static final String CODE_0051 = "0051";
    public static final String CODE_0052 = "0052";
    public static final String CODE_0053 = "0053";
    public static final String CODE_0054 = "0054";
    public static final String CODE_0055 = "0055";
    public static final String CODE_0056 = "0056";
    public static final String CODE_1003 = "1003";
    public static final String CODE_10000 = "10000";
    public static final String CODE_10001 = "10001";
    public static final String CODE_10002 = "10002";
    public static final String CODE_10003 = "10003";
    public static final String CODE_10004 = "10004";
    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";
    /**
     * The one-character codes differ from the four-digit ones, so equals on "0" does not match
     * "0000".
     */
    public static final String CODE_0 = "0";
    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_3 = "3";
    public static final String CODE_4 = "4";

    /**
     * "0000" is the value that mapResultCode turns into an empty string.
     */
    public static final String CODE_0000 = "0000";
    public static final String CODE_0001 = "0001";
    public static final String CODE_0002 = "0002";
    public static final String CODE_0003 = "0003";
    public static final String CODE_0004 = "0004";
    public static final String CODE_0005 = "0005";
    public static final String CODE_10047 = "10047";
    /**
     * RESULT_CODE_10001 has the same value as CODE_10001, so either name passes the same equals
     * checks; the same holds for 10000, 10002, 10003 and 10004.
     */
    public static final String RESULT_CODE_10001 = "10001";
    public static final String CODE_10041 = "10041";
    public static final String CODE_10038 = "10038";
    public static final String CODE_10043 = "10043";
    public static final String CODE_10014 = "10014";
    public static final String CODE_10020 = "10020";
    public static final String CODE_10005 = "10005";
    public static final String CODE_10049 = "10049";
    public static final String RESULT_CODE_10002 = "10002";
    public static final String CODE_10009 = "10009";
    public static final String CODE_10031 = "10031";
    public static final String CODE_10027 = "10027";
    public static final String CODE_10023 = "10023";
    public static final String CODE_10021 = "10021";
    public static final String CODE_10022 = "10022";
    public static final String CODE_10040 = "10040";
    public static final String CODE_10025 = "10025";
    public static final String CODE_10034 = "10034";
    public static final String CODE_10042 = "10042";
    public static final String RESULT_CODE_10000 = "10000";
    public static final String CODE_10012 = "10012";
    public static final String CODE_10036 = "10036";
    public static final String CODE_10013 = "10013";
    public static final String CODE_10026 = "10026";
    public static final String CODE_10050 = "10050";
    public static final String CODE_10048 = "10048";
    public static final String CODE_10044 = "10044";
    public static final String CODE_10007 = "10007";
    public static final String CODE_10018 = "10018";
    public static final String CODE_10032 = "10032";
    public static final String CODE_10037 = "10037";
    public static final String RESULT_CODE_10004 = "10004";
    public static final String CODE_10039 = "10039";
    public static final String CODE_10029 = "10029";
    public static final String CODE_10011 = "10011";
    public static final String CODE_10017 = "10017";
    public static final String CODE_10019 = "10019";
    public static final String CODE_10016 = "10016";
    public static final String CODE_10006 = "10006";
    public static final String CODE_10010 = "10010";
    public static final String RESULT_CODE_10003 = "10003";
    public static final String CODE_10008 = "10008";
    public static final String CODE_10033 = "10033";
    public static final String CODE_10052 = "10052";
    public static final String CODE_10030 = "10030";
    public static final String CODE_10024 = "10024";
    public static final String CODE_10035 = "10035";
    public static final String CODE_10015 = "10015";
    public static final String CODE_10028 = "10028";
    public static final String CODE_0006 = "0006";
    public static final String CODE_0007 = "0007";
    public static final String CODE_0008 = "0008";
    public static final String CODE_0009 = "0009";
    public static final String CODE_0010 = "0010";
    public static final String CODE_0011 = "0011";

    // Maps a third-party SDK result code to an internal code prefixed with "2"; success maps to "".
    public static String mapThirdPartyErrorCode(String paramString) {
        // TextUtils.isEmpty is true for both null and "", so a null input returns "20000" here and
        // never reaches the concat below.
        if (TextUtils.isEmpty(paramString))
            return "20000";
        // The SDK comparisons ignore case, so "third_party_sdk_0001" matches as well;
        // mapResultCode uses case-sensitive equals instead.
        if ("000000".equalsIgnoreCase(paramString)) {
            return "";
        }
        // This branch only reassigns the value and reaches the return at the end, which gives the
        // same result as the early returns in the branches below.
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(paramString)) {
            paramString = "20001";
        } else {
            // The named SDK codes map to fixed values and skip the "2" prefix, so
            // "THIRD_PARTY_SDK_0002" gives "20044", not "2THIRD_PARTY_SDK_0002".
            if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(paramString)) {
                paramString = "20044";
                return paramString;
            }
            if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(paramString)) {
                paramString = "20045";
                return paramString;
            }
            // Any other non-empty code is kept whole behind a "2", so "E12" becomes "2E12" and
            // "000001" becomes "2000001"; the length is not fixed.
            paramString = "2".concat(String.valueOf(paramString));
        }
        return paramString;
    }

    // Maps a service result code to an external code; unmapped codes are prefixed with "1".
    public static String mapResultCode(String paramString) {
        // A null or empty code skips the whole table and returns "00000" at the end.
        if (!TextUtils.isEmpty(paramString)) {
            // The success code must be exactly "0000"; "000000" or "00" falls through to the "1"
            // prefix.
            if ("0000".equals(paramString)) {
                return "";
            }
            // Each input string matches at most one branch, so the order of the checks does not
            // change the result.
            if ("10001".equals(paramString)) {
                return "00001";
            }

            if ("10017".equals(paramString)) {
                return "00004";
            }
            if ("10019".equals(paramString)) {
                return "00005";
            }
            if ("10022".equals(paramString)) {
                return "00006";
            }
            if ("10023".equals(paramString)) {
                return "00007";
            }
            if ("10018".equals(paramString)) {
                return "00008";
            }
            if ("10024".equals(paramString)) {
                return "00009";
            }
            if ("10021".equals(paramString)) {
                return "00010";
            }
            if ("10020".equals(paramString)) {
                return "00011";
            }
            if ("10028".equals(paramString)) {
                return "00012";
            }
            // 10004, 10010 and 10016 give the same "00001" as 10001, so a caller cannot tell these
            // four inputs apart from the output.
            if ("10004".equals(paramString)) {
                return "00001";
            }
            if ("10010".equals(paramString)) {
                return "00001";
            }
            if ("10016".equals(paramString)) {
                return "00001";
            }

            // The output numbers do not follow the input order, for example 10027 gives "00033"
            // while 10029 gives "00023".
            if ("10027".equals(paramString)) {
                return "00033";
            }
            if ("10029".equals(paramString)) {
                return "00023";
            }
            if ("10030".equals(paramString)) {
                return "00024";
            }
            if ("10031".equals(paramString)) {
                return "00035";
            }
            if ("10032".equals(paramString)) {
                return "00025";
            }
            if ("10033".equals(paramString)) {
                return "00034";
            }
            if ("10034".equals(paramString)) {
                return "00029";
            }
            if ("10035".equals(paramString)) {
                return "00030";
            }
            if ("10036".equals(paramString)) {
                return "00032";
            }
            if ("10037".equals(paramString)) {
                return "00026";
            }
            if ("10038".equals(paramString)) {
                return "00027";
            }
            if ("10039".equals(paramString)) {
                return "00028";
            }
            if ("10040".equals(paramString)) {
                return "00036";
            }
            if ("10042".equals(paramString)) {
                return "00054";
            }
            // This entry compares the four-character string "0045", so "10045" does not match it
            // and gets the "1" prefix instead.
            if ("0045".equals(paramString)) {
                return "00046";
            }
            if ("10052".equals(paramString)) {
                return "00053";
            }
            if ("10048".equals(paramString)) {
                return "00048";
            }
            // 10046 and 10051 are matched here even though the class declares no constant with
            // either value.
            if ("10046".equals(paramString)) {
                return "00049";
            }
            if ("10047".equals(paramString)) {
                return "00047";
            }
            if ("10049".equals(paramString)) {
                return "00051";
            }
            if ("10050".equals(paramString)) {
                return "00052";
            }
            if ("10051".equals(paramString)) {
                return "00050";
            }
            // Unlisted codes keep their text behind a "1", so "10002" becomes "110002" and "0012"
            // becomes "10012", which equals the value of CODE_10012.
            return "1".concat(String.valueOf(paramString));
        }
        // An empty or null input gives "00000", a different result from the empty string returned
        // for "0000".
        return "00000";
    }
}

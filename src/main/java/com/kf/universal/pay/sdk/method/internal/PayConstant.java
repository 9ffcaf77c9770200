/*
 * Groups integer status codes as compile-time constants inside the nested StatusCodes class, read
 * as PayConstant.StatusCodes.CODE_n.
 */
package com.kf.universal.pay.sdk.method.internal;

public class PayConstant {

    /**
     * 相关错误码
     */
    public class StatusCodes {
        /**
         * StatusCodes is an inner class, but static final int constants are still allowed in it.
         * Each value equals the number in its name, and the codes are neither sorted nor
         * contiguous.
         */
        public static final int CODE_134 = 134;
        public static final int CODE_133 = 133;
        public static final int CODE_126 = 126;
        public static final int CODE_127 = 127;
        public static final int CODE_128 = 128;
        public static final int CODE_118 = 118;
        public static final int CODE_171 = 171;
        public static final int CODE_172 = 172;
        public static final int CODE_173 = 173;
        public static final int CODE_170 = 170;
        public static final int CODE_182 = 182;
        public static final int CODE_408 = 408;
        public static final int CODE_194 = 194;
        public static final int CODE_209 = 209;
        public static final int CODE_308 = 308;
    }
}

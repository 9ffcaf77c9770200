/*
 * Immutable settings for SafetyGod.start, created only through the nested Builder. start copies
 * each getter's value into the JSON parameters it passes to SafetyCore.
 */
package com.didi.safety.god.api;

public class SafetyConfig {
    private boolean debug;
    private String debugEnv;
    private String keeperId; // 用户keeperID
    /**
     * An int here, unlike the String bizCode static on SafetyGod; start sends this int value and
     * ignores the static one.
     */
    private int bizCode;
    private boolean enableScreenRecord;
    private String token; // 请求认证的token

    /**
     * The Builder always supplies style, so this initializer is overwritten on every build; the
     * effective default is the Builder's 0.
     */
    private int style = 0;
    private String cardArray;

    private String cameraPermissionInstructions;

    /**
     * The constructor is private, so build() is the only way to get an instance. Each field is
     * copied at build time, so later Builder calls do not alter configs already built.
     */
    private SafetyConfig(Builder builder) {
        this.bizCode = builder.bizCode;
        this.debug = builder.debug;
        this.debugEnv = builder.debugEnv;
        this.token = builder.token;
        this.keeperId = builder.keeperId;
        this.cardArray = builder.cardArray;
        this.enableScreenRecord = builder.enableScreenRecord;
        this.style = builder.style;
        this.cameraPermissionInstructions = builder.cameraPermissionInstructions;
    }


    public boolean isDebug() {
        return debug;
    }

    public String getDebugEnv() {
        return debugEnv;
    }

    public boolean isEnableScreenRecord() {
        return enableScreenRecord;
    }

    public String getToken() {
        return token;
    }

    public int getBizCode() {
        return bizCode;
    }

    public String getKeeperId() {
        return keeperId;
    }

    public String getCardArray() {
        return cardArray;
    }

    public int getStyle() {
        return style;
    }

    public String getCameraPermissionInstructions() {
        return cameraPermissionInstructions;
    }

    /**
     * Unset fields default to null for strings, 0 for bizCode and style, and false for both flags.
     */
    public final static class Builder {
        private String keeperId;  // 用户keeperID
        private int bizCode;
        private String token; // 请求认证的token
        private String cardArray;
        private String debugEnv;
        private boolean enableScreenRecord = false;
        private boolean debug = false;
        private int style = 0;
        private String cameraPermissionInstructions;

        public Builder setCardArray(String cardArray) {
            this.cardArray = cardArray;
            return this;
        }

        public Builder setKeeperId(String keeperId) {
            this.keeperId = keeperId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setBizCode(int bizCode) {
            this.bizCode = bizCode;
            return this;
        }

        public Builder setEnableScreenRecord(boolean enableScreenRecord) {
            this.enableScreenRecord = enableScreenRecord;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDebugEnv(String debugEnv) {
            this.debugEnv = debugEnv;
            return this;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setCameraPermissionInstructions(String cameraPermissionInstructions){
            this.cameraPermissionInstructions = cameraPermissionInstructions;
            return this;
        }

        /**
         * Each call returns a new instance, so one Builder can produce several configs, for
         * example two that differ only in token.
         */
        public SafetyConfig build() {
            return new SafetyConfig(this);
        }
    }
}

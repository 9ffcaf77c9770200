/*
 * Holds one deduction entry, such as a coupon, that Gson fills from JSON through the snake_case
 * keys in the SerializedName annotations. Serializable lets the whole object be passed on as one
 * value.
 */
package com.kf.universal.pay.sdk.method.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeductionInfo implements Serializable {
    @SerializedName("cost")
    public long cost;
    @SerializedName("name")
    public String name;
    /**
     * deduction and deductionLeft are strings, so these amounts stay as the JSON gives them,
     * unlike the numeric cost.
     */
    @SerializedName("deduction")
    public String deduction; // 可抵扣部分
    @SerializedName("deduction_left")
    public String deductionLeft; // 剩余部分
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("coupon_id")
    public String couponId;
    @SerializedName("brand_coupon_id")
    public String brandCouponId;
    @SerializedName("type")
    public int type;
    @SerializedName("tag")
    public String tag;
    @SerializedName("tag_icon")
    public String tag_icon;
    @SerializedName("url")
    public String url;
    @SerializedName("channel_id")
    public int channelId;
    @SerializedName("status")
    public int status;
    @SerializedName("show_cancel_btn")
    public int showCancelBtn;
    @SerializedName("display_key")
    public DeductionDisplayKey displayKey;

    /**
     * These two fields have no SerializedName, so Gson maps them by their field names as written.
     */
    public String deduction_id;
    public String info;

    // 抵扣类型
    public static final int TYPE_1 = 1;
    /**
     * Gson skips static fields by default, so these type constants never appear in the JSON.
     */
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;
    public static final int TYPE_8 = 8;
}

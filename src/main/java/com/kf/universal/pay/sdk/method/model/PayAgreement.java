/*
 * Gson model of a payment agreement: the agreement text plus a list of contracts, each with a name
 * and url.
 */
package com.kf.universal.pay.sdk.method.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayAgreement {

    @SerializedName("agree_text")
    public String agreeText; // 协议内容
    @SerializedName("contracts")
    public List<Contract> contracts; //协议合同名称+url

    /**
     * Static nested, so Gson can create instances without an outer PayAgreement.
     */
    public static class Contract {
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;
    }
}

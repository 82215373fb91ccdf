/*
 * Holds the seven strings of a WeChat pay request, all read-only through getters. timestamp stays
 * text, so it is passed on without being parsed.
 */
package com.norvaren.breedapp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat pay request from pay; the key "package" is a Java keyword.
 */
public class ConfirmPayWechatBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * Without this annotation Gson would look for a key named packageX and leave the field null.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }
}

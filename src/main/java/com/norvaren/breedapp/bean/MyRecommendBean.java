/*
 * Holds only reqrurl, read through its getter, with no setter.
 */
package com.norvaren.breedapp.bean;

/**
 * The user's recommendation QR code (reqrcode).
 */
public class MyRecommendBean {

    private String reqrurl;

    public String getReqrurl() {
        return reqrurl;
    }
}

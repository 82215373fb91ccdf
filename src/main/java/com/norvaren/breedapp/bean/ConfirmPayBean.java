/*
 * Holds only the payurl string, read through its getter, with no setter.
 */
package com.norvaren.breedapp.bean;

/**
 * The Alipay order string from pay.
 */
public class ConfirmPayBean {

    private String payurl;

    public String getPayurl() {
        return payurl;
    }
}

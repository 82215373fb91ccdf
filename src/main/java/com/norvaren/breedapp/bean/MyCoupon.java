/*
 * Holds money, minmoney, strtime and endtime as strings with getters only; any parsing or
 * comparison happens in callers.
 */
package com.norvaren.breedapp.bean;

/**
 * A coupon of the user (mybonus).
 */
public class MyCoupon {

    private String money;
    private String minmoney;
    private String strtime;
    private String endtime;

    public String getMoney() {
        return money;
    }

    public String getMinmoney() {
        return minmoney;
    }

    public String getStrtime() {
        return strtime;
    }

    public String getEndtime() {
        return endtime;
    }
}

/*
 * Holds a coupon's id, amount and minmoney as Strings; every field must stay serializable, since
 * the object travels through Intent extras.
 */
package com.norvaren.breedapp.bean;

import java.io.Serializable;

/**
 * A coupon usable on an order (buybonus). Passed in Intents.
 */
public class SelectCouponBean implements Serializable {

    private String ubonus_id;
    private String money;
    private String minmoney;

    public String getUbonus_id() {
        return ubonus_id;
    }

    public String getMoney() {
        return money;
    }

    public String getMinmoney() {
        return minmoney;
    }
}

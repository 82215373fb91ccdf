/*
 * Adds a buy limit and a sale window to GoodsDetailsBean. All three are Strings; the times must be
 * parsed and multiplied by 1000 before comparing with System.currentTimeMillis().
 */
package com.norvaren.breedapp.bean;

/**
 * Flash-sale or group-buy goods (actdetail); strtime/endtime are unix seconds, num the most one may buy.
 */
public class SeckillGoodsDetailsBean extends GoodsDetailsBean {

    private String num;
    private String strtime;
    private String endtime;

    public String getNum() {
        return num;
    }

    public String getStrtime() {
        return strtime;
    }

    public String getEndtime() {
        return endtime;
    }
}

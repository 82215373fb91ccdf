/*
 * One flash-sale or group-buy row, Serializable so a whole row can be passed in an Intent extra.
 * All values are Strings and nothing is parsed here: a sold share must be computed by callers, for
 * example snum "30" of num "120" gives 30 / 120 = 25 percent.
 */
package com.norvaren.breedapp.bean;

import java.io.Serializable;

/**
 * A flash-sale or group-buy row (secklist, teamlist); snum is how many are sold of num. Passed in Intents.
 */
public class SkillListBean implements Serializable {

    private String id;
    private String img;
    private String name;
    private String price;
    private String yprice;
    private String num;
    private String snum;
    private String endtime;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getYprice() {
        return yprice;
    }

    public String getNum() {
        return num;
    }

    public String getSnum() {
        return snum;
    }

    public String getEndtime() {
        return endtime;
    }
}

/*
 * One after-sale request row. types and audtype stay raw Strings, so code that branches on them
 * must compare against the exact digits and letters listed below; return_money is unparsed text
 * too.
 */
package com.norvaren.breedapp.bean;

/**
 * An after-sale request (unlists); types 2 exchange, 3 refund; audtype N pending, M refused, Y accepted.
 */
public class RefundListBean {

    private String name;
    private String imgs;
    private String return_money;
    private String audtype;
    private String types;

    public String getName() {
        return name;
    }

    public String getImgs() {
        return imgs;
    }

    public String getReturn_money() {
        return return_money;
    }

    public String getAudtype() {
        return audtype;
    }

    public String getTypes() {
        return types;
    }
}

/*
 * Holds only order_sn, read through its getter, with no setter.
 */
package com.norvaren.breedapp.bean;

/**
 * The order created by suborder.
 */
public class ConfirmOrderBean {

    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}

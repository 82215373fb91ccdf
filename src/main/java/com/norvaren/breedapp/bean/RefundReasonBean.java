/*
 * The name is fixed at construction; check starts false and changes only through setCheck, which
 * does not touch any other reason.
 */
package com.norvaren.breedapp.bean;

/**
 * An after-sale reason; check marks the chosen one.
 */
public class RefundReasonBean {

    private String name;
    private boolean check;

    public RefundReasonBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

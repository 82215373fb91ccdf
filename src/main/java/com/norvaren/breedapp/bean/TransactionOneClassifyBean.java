/*
 * A category id and name from the server plus a check flag set only locally; check starts false,
 * and unchecking the previously selected category is left to the caller.
 */
package com.norvaren.breedapp.bean;

/**
 * A top category (catelist); check marks the selected one locally.
 */
public class TransactionOneClassifyBean {

    private String id;
    private String name;
    private boolean check;

    public String getId() {
        return id;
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

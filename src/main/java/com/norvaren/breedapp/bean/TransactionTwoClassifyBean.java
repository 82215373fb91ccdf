/*
 * One goods entry of a category: id, name and image URL as read-only Strings set by parsing.
 */
package com.norvaren.breedapp.bean;

/**
 * Goods of a category (categoods).
 */
public class TransactionTwoClassifyBean {

    private String id;
    private String name;
    private String img;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }
}

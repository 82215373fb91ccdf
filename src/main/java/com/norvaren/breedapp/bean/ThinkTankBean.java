/*
 * One question in title with its answer in desc, both read-only Strings set by parsing.
 */
package com.norvaren.breedapp.bean;

/**
 * A question and answer (thinklist).
 */
public class ThinkTankBean {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}

/*
 * A video's url and name, read-only Strings filled by parsing.
 */
package com.norvaren.breedapp.bean;

/**
 * An expert video (exvideolist).
 */
public class VedioBean {

    private String url;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }
}

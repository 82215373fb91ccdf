/*
 * Wraps the single src String the server returns for an upload.
 */
package com.norvaren.breedapp.bean;

/**
 * An uploaded image (unimg, userimg): its URL.
 */
public class RefundImageBean {

    private String src;

    public String getSrc() {
        return src;
    }
}

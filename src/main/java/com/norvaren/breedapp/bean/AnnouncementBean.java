/*
 * Holds one string, the notice body, and offers only a getter.
 */
package com.norvaren.breedapp.bean;

/**
 * A system notice (getsystem); system is HTML.
 */
public class AnnouncementBean {

    private String system;

    public String getSystem() {
        return system;
    }
}

/*
 * Holds six string fields of an address. Only is_user has a setter, so the default flag can change
 * on an object that already exists while the rest stays as received. Being Serializable, the whole
 * object can go into a Bundle extra; fields never filled stay null.
 */
package com.norvaren.breedapp.bean;

import java.io.Serializable;

/**
 * One delivery address (addrelist); is_user is "1" for the default one. Passed in Intents.
 */
public class AddressListBean implements Serializable {

    private String id;
    private String name;
    private String mobile;
    private String city;
    private String addre;
    private String is_user;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCity() {
        return city;
    }

    public String getAddre() {
        return addre;
    }

    public String getIs_user() {
        return is_user;
    }

    public void setIs_user(String is_user) {
        this.is_user = is_user;
    }
}

/*
 * Read-only holder for the user profile. All seven values are Strings with getters but no setters
 * or constructor, so only reflection-based parsing of the server JSON fills them, and a missing
 * key leaves its field null.
 */
package com.norvaren.breedapp.bean;

/**
 * The user's profile (userinfo).
 */
public class PersonDataBean {

    private String jifen;
    private String username;
    private String mobile;
    private String reqrcode;
    private String headimgurl;
    private String ismember;
    private String user_id;

    public String getJifen() {
        return jifen;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReqrcode() {
        return reqrcode;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getIsmember() {
        return ismember;
    }

    public String getUser_id() {
        return user_id;
    }
}

/*
 * Holds a member's username, addtime and headimgurl strings, read through getters only.
 */
package com.norvaren.breedapp.bean;

/**
 * A team member (myteam).
 */
public class MyTeamBean {

    private String username;
    private String addtime;
    private String headimgurl;

    public String getUsername() {
        return username;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}

/*
 * Adds a token string to the inherited profile fields, so one object carries both the profile and
 * the session.
 */
package com.norvaren.breedapp.bean;

/**
 * The logged-in user (login): the profile of userinfo and the session token.
 */
public class LoginBean extends PersonDataBean {

    private String token;

    public String getToken() {
        return token;
    }
}

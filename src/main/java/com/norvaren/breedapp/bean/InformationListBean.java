/*
 * Holds one row's id, title, cate and addtime. cate stays the raw letter, so checks compare
 * strings. Being Serializable, a row can go into an extra whole.
 */
package com.norvaren.breedapp.bean;

import java.io.Serializable;

/**
 * A news list row (infoslist); cate Y is information (资讯), N industry news (行业). Passed in Intents.
 */
public class InformationListBean implements Serializable {

    private String id;
    private String title;
    private String cate;
    private String addtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCate() {
        return cate;
    }

    public String getAddtime() {
        return addtime;
    }
}

/*
 * Holds an article's title, addtime and content strings with getters only; nothing here formats
 * the time.
 */
package com.norvaren.breedapp.bean;

/**
 * A news article (infosdetail); content is HTML.
 */
public class InformationDetailstBean {

    private String title;
    private String addtime;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getContent() {
        return content;
    }
}

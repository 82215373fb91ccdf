/*
 * Holds an expert's id, name, info, desc, tel and head image URL as strings, read through getters
 * only. Nothing converts or checks them, so tel stays in the text form received.
 */
package com.norvaren.breedapp.bean;

/**
 * An expert (expert); id is the ex_id of the expert's videos.
 */
public class ExpertServiceBean {

    private String id;
    private String name;
    private String info;
    private String desc;
    private String tel;
    private String headimgurl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public String getDesc() {
        return desc;
    }

    public String getTel() {
        return tel;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}

/*
 * One row of the points history, kept as four raw Strings. Nothing here parses money or checks
 * addsub, so callers compare the text themselves; a missing key gives null.
 */
package com.norvaren.breedapp.bean;

/**
 * A points record (intelist); addsub Y adds, N takes away.
 */
public class PointsListBean {

    private String infos;
    private String addtime;
    private String money;
    private String addsub;

    public String getInfos() {
        return infos;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getMoney() {
        return money;
    }

    public String getAddsub() {
        return addsub;
    }
}

/*
 * Adds a city list to AreaBean's id and name; the constructor leaves child_city null, so only
 * parsing fills it.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * A province of res/raw/area, shown in the region picker.
 */
public class ProvinceBean extends AreaBean {

    private List<CityBean> child_city;

    public ProvinceBean(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<CityBean> getChild_city() {
        return child_city;
    }
}

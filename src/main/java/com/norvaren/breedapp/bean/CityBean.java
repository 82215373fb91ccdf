/*
 * Adds a list of child areas to an area. The constructor leaves child_area null, and getChild_area
 * returns it as it is.
 */
package com.norvaren.breedapp.bean;

import java.util.List;

/**
 * A city of res/raw/area, shown in the region picker.
 */
public class CityBean extends AreaBean {

    private List<AreaBean> child_area;

    public CityBean(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<AreaBean> getChild_area() {
        return child_area;
    }
}

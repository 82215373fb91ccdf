/*
 * Pairs an area id with its name. getPickerViewText returns the name, so the picker shows names
 * while code can still read the id of the chosen entry.
 */
package com.norvaren.breedapp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A district of res/raw/area, shown in the region picker.
 */
public class AreaBean implements IPickerViewData {

    private String areaId;
    private String areaName;

    public AreaBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}

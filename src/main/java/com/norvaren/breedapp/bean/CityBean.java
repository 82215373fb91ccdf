package com.norvaren.breedapp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * A city of res/raw/area, shown in the region picker.
 */
public class CityBean implements IPickerViewData {

    private String areaId;
    private String areaName;
    private List<AreaBean> child_area;

    public CityBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaBean> getChild_area() {
        return child_area;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}

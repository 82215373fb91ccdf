package com.norvaren.breedapp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;
import java.util.List;

/**
 * A province of res/raw/area, shown in the region picker.
 */
public class ProvinceBean implements IPickerViewData {

    private String areaId;
    private String areaName;
    private List<CityBean> child_city;

    public ProvinceBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CityBean> getChild_city() {
        return child_city;
    }

    @Override
    public String getPickerViewText() {
        return areaName;
    }
}

/*
 * Gson type token whose generic superclass lets AreaPicker parse the area JSON into a BaseJson
 * holding an ArrayList of ProvinceBean.
 */
package com.norvaren.breedapp.utils;

import com.google.gson.reflect.TypeToken;
import com.norvaren.breedapp.bean.ProvinceBean;
import com.norvaren.breedapp.httpconfig.BaseJson;

import java.util.ArrayList;

class ProvinceListType extends TypeToken<BaseJson<ArrayList<ProvinceBean>>> {
    final AreaPicker owner;

    ProvinceListType(AreaPicker owner) {
        super();
        this.owner = owner;
    }
}

/*
 * Builds a three-level province, city and district picker from a bundled JSON resource. The
 * constructor stores the three lists and creates the picker. initPickerData reads the raw area
 * file, parses it with Gson through ProvinceListType, appends to those same lists and hands them
 * to the picker, so it must run before showPicker. The lists stay index-aligned: cities.get(i)
 * holds the cities of provinces.get(i), and areas.get(i).get(j) holds the districts of city j in
 * that province.
 */
package com.norvaren.breedapp.utils;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.norvaren.breedapp.R;
import com.norvaren.breedapp.bean.AreaBean;
import com.norvaren.breedapp.bean.CityBean;
import com.norvaren.breedapp.bean.ProvinceBean;
import com.norvaren.breedapp.httpconfig.BaseJson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AreaPicker {

    private Context context;
    public OptionsPickerView pickerView;
    /**
     * These empty lists are only defaults: the constructor replaces them with the caller's lists,
     * so rows appended by initPickerData also appear in the caller's references.
     */
    private ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<CityBean>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaBean>>> areas = new ArrayList<>();

    public AreaPicker(Context context,
                      ArrayList<ProvinceBean> provinces,
                      ArrayList<ArrayList<CityBean>> cities,
                      ArrayList<ArrayList<ArrayList<AreaBean>>> areas) {
        this.context = context;
        this.provinces = provinces;
        this.cities = cities;
        this.areas = areas;

        //三级联动效果
        pickerView = new OptionsPickerView(context);
        pickerView.setCancelable(true);

    }

    /**
     * 初始化滑轮
     */
    public void initPickerData() {
        String jsonData = readAreaJson();
        Gson gson = new Gson();
        // The TypeToken subclass keeps the full generic type at runtime, so Gson builds a BaseJson
        // whose data is an ArrayList of ProvinceBean.
        BaseJson<ArrayList<ProvinceBean>> baseJson = gson.fromJson(jsonData, new ProvinceListType(this).getType());
        ArrayList<ProvinceBean> data = baseJson.getData();
        for (ProvinceBean bean: data) {
            provinces.add(new ProvinceBean(bean.getAreaId(),bean.getAreaName()));
            List<CityBean> cityData = bean.getChild_city();
            ArrayList<CityBean> cityTeam=new ArrayList<>();
            ArrayList<ArrayList<AreaBean>> thisCityAreas=new ArrayList<>();
            for (CityBean cityBean :
                    cityData) {
                cityTeam.add(new CityBean(cityBean.getAreaId(),cityBean.getAreaName()));
                List<AreaBean> areaBeanList = cityBean.getChild_area();
                ArrayList<AreaBean> areaTeam = new ArrayList<>();
                if(areaBeanList!=null) {
                    for(AreaBean areaBean:areaBeanList){
                        areaTeam.add(new AreaBean(areaBean.getAreaId(),areaBean.getAreaName()));
                    }
                }else {
                    // A city with no district list gets one entry that repeats its own id and
                    // name, so the third wheel still has a row for that city.
                    areaTeam.add(new AreaBean(cityBean.getAreaId(),cityBean.getAreaName()));
                }
                thisCityAreas.add(areaTeam);
            }
            cities.add(cityTeam);
            areas.add(thisCityAreas);
        }

        pickerView.setPicker(provinces, cities, areas, true);
        pickerView.setTitle("");
        pickerView.setCyclic(false, false, false);
    }

    /**
     * Reads R.raw.area in one read and decodes it as UTF-8 (the file's encoding); returns an
     * empty string on IOException.
     */
    public String readAreaJson() {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(R.raw.area);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            return "";
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * The wheels hold data only if initPickerData has run before this call.
     */
    public void showPicker() {
        pickerView.show();
    }

}

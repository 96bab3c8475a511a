/*
 * Province row for a picker. Through IPickerViewData, the picker shows the province name as the
 * row text. The cities and their area names are read through plain getters. There are no setters,
 * so the values come only from whatever fills the fields.
 */
package com.gartano.zjz.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json: its cities, each with its areas.
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

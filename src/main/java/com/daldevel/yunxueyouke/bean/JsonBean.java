/*
 * Models one province with its cities, and each city carries a plain list of area names. The
 * picker reads the province through getPickerViewText, and callers walk down to cities and areas
 * through the getters.
 */
package com.daldevel.yunxueyouke.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * assets/province.json 中的省份：name 省名，city 为城市列表，每个城市带 area 区县列表
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    // PickerView 用它作为省份的显示文字
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * CityBean does not implement IPickerViewData, so a picker can show it only once its name has
     * been taken out through getName.
     */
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

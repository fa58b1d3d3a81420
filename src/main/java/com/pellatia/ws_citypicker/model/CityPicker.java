package com.pellatia.ws_citypicker.model;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the city list (/mapService/address/selectAllCity answers a JSON array of these).
 */
public class CityPicker implements Serializable {
    private List<CityListBean> cityList;

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityListBean> cityList) {
        this.cityList = cityList;
    }
}

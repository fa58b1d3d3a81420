package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * One city of the picker: name, area code, pinyin (for the letter index and the search) and
 * centre. Handed to the picker as the current city, with the preference key of the cached city
 * list in SP_CITY_DATA, and handed back as the picked city.
 */
public class CityListBean implements Serializable {
    private String name;
    private String code;
    private String pinyin;
    private Point centerPoint;
    private String SP_CITY_DATA;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public Point getCenterPoint() {
        return centerPoint;
    }

    public void setCenterPoint(Point centerPoint) {
        this.centerPoint = centerPoint;
    }

    public String getSP_CITY_DATA() {
        return SP_CITY_DATA;
    }

    public void setSP_CITY_DATA(String SP_CITY_DATA) {
        this.SP_CITY_DATA = SP_CITY_DATA;
    }
}

package com.syrelio.whjc.main.bean.resp;

import java.io.Serializable;

/**
 * Weather shown in the drawer header: an icon address, a description and the temperature text.
 */
public class WeatherInfoResp implements Serializable {
    private String imgUrl;
    private String desc;
    private String temp;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }
}

package com.pellatia.ws_citypicker.model;

/**
 * Where and what the picker posts to fetch the city list, and the type its reply is read into.
 */
public class CityPickerConfig {
    private String baseUrl;
    private String body;
    private HttpResponse cityPickerResp;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public HttpResponse getCityPickerResp() {
        return cityPickerResp;
    }

    public void setCityPickerResp(HttpResponse cityPickerResp) {
        this.cityPickerResp = cityPickerResp;
    }
}

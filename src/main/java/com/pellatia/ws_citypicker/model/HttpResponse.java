package com.pellatia.ws_citypicker.model;

import java.io.Serializable;

/**
 * The server's reply envelope as the picker reads it: code, message and the data as JSON text.
 */
public class HttpResponse implements Serializable {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Parses data into cls; null when data is empty or "null", or when parsing fails.
     */
    public <T> T getDataBean(Class<T> cls) {
        if (data == null || data.isEmpty() || data.equals("null")) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(data, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

package com.pellatia.cashier.http.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response envelope of the cashier's endpoints. Code 1 means success; the payload stays a raw
 * JSON string in data and is parsed on demand by getDataBean.
 */
public class HttpResponse implements Serializable {
    private int code;
    private String msg;
    private String data;

    /**
     * True only when code is 1.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    /**
     * Parses data into cls. Returns null when data is empty or "null", or when parsing fails.
     */
    public <T> T getDataBean(Class<T> cls) {
        try {
            if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                return new Gson().fromJson(data, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses data as a JSON array, each element into cls. Returns null when data is empty or not
     * an array.
     */
    public <T> List<T> getDataListBean(Class<T> cls) {
        try {
            if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
                Gson gson = new Gson();
                List<T> list = new ArrayList<>();
                for (JsonElement element : JsonParser.parseString(data).getAsJsonArray()) {
                    list.add(gson.fromJson(element, cls));
                }
                return list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg='" + msg + "', data='" + data + "'}";
    }
}

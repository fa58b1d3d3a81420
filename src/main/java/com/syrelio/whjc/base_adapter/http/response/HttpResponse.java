package com.syrelio.whjc.base_adapter.http.response;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Response envelope of every app endpoint. Code 1 means success; the payload stays a raw JSON
 * string in data and is parsed on demand by getDataBean or getDataListBean.
 */
public class HttpResponse implements Serializable {
    private int code;
    private String msg;
    private String data;
    private String url;
    private String driverAccountCategory;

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

    public String getUrl() {
        return url;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    /**
     * Parses data into cls. Returns null when data is empty or "null", or when parsing fails.
     */
    public <T> T getDataBean(Class<T> cls) {
        T t = null;
        try {
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                t = new Gson().fromJson(data, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Parses data as a JSON array of objects, each into cls. Returns null when data is null or
     * malformed.
     */
    public <T> List<T> getDataListBean(Class<T> cls) {
        try {
            if (data != null) {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                ArrayList<JsonObject> items = gson.fromJson(data, listType);
                if (items == null) {
                    return null;
                }
                List<T> list = new ArrayList<T>();
                for (JsonObject jsonObject : items) {
                    list.add(gson.fromJson(jsonObject, cls));
                }
                return list;
            }
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", msg='" + msg + '\'' + ", data='" + data + '\''
                + ", url='" + url + '\'' + '}';
    }
}

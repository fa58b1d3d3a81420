/*
 * Converts request objects into JSON request bodies using a Gson instance created on first use.
 * getBody wraps the serialized RequestApi in the DataBase envelope held by CashierManage;
 * getRequestBody serializes an object directly.
 */
package com.pellatia.cashier.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.http.response.DataBase;
import com.pellatia.common_http.RequestApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description: 收银台网络请求数据转换工具类
 */
public class RetrofitUtils {

    private static Gson gson;

    public static RequestBody getBody(RequestApi requestApi) {
        if (gson == null) {
            gson = new Gson();
        }
        String json = "";
        if (requestApi != null) {
            json = gson.toJson(requestApi);
        } else {
            json = gson.toJson(new Object());
        }

        // The RequestApi's JSON text and URL are set on the DataBase that CashierManage holds, the
        // same object HeaderInterceptor reads, and that object is then serialized as the body.
        // With a null requestApi, the data is {} and the url is null.
        DataBase dataBase = CashierManage.getInstance().getDataBase().setData(json).setUrl(requestApi != null ? requestApi.getUrl() : null);
        String json2 = gson.toJson(dataBase);
        return RequestBody.create(MediaType.parse("application/json"), json2);
    }


    public static RequestBody getRequestBody(Object obj) {
        if (gson == null) {
            gson = new Gson();
        }
        String json = "";
        if (obj != null) {
            json = gson.toJson(obj);
        } else {
            json = gson.toJson(new Object());
        }

        // A null obj becomes an empty JSON object, {}.
        String json2 = gson.toJson(obj == null ? new JsonObject() : obj);
        return RequestBody.create(MediaType.parse("application/json"), json2);
    }
}

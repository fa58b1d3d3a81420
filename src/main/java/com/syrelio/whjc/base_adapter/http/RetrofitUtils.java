/*
 * Builds JSON request bodies with media type application/json, using one lazily created static
 * Gson. getBody serializes the RequestApi to a JSON string, wraps that string and the api's URL in
 * a DataBase, then serializes the wrapper, so the request fields travel as a string inside the
 * outer object. getRequestBody serializes its argument directly.
 */
package com.syrelio.whjc.base_adapter.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syrelio.whjc.base_adapter.http.response.DataBase;
import com.pellatia.common_http.RequestApi;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetrofitUtils {
    private static  Gson gson;

    public static  RequestBody  getBody(RequestApi api){

        if (gson == null){
            gson = new Gson();
        }
        String json;

        if (api != null){
            json = gson.toJson(api);
        }else{
            json = gson.toJson(new Object());
        }

      DataBase base = new DataBase(json, api != null ? api.getUrl() : null);
        return RequestBody.create(MediaType.parse("application/json"),gson.toJson(base));

    }

    public static RequestBody getRequestBody(Object object){

        if (gson == null) {
            gson = new Gson();
        }
        String json;
        if (object != null){
            json = gson.toJson(object);
        }else{
            json = gson.toJson(new Object());
        }

        // A null argument is sent as an empty JSON object, "{}".
        if (object == null){
            object = new JsonObject();
        }
        return RequestBody.create(MediaType.parse("application/json"),gson.toJson(object));
    }


}

/*
 * Declares the Retrofit endpoints the cashier client calls. Each method takes its URL per call:
 * the POST sends a prepared body, and the two GETs send their params as query strings.
 */
package com.pellatia.cashier.http;

import com.pellatia.cashier.http.response.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    @POST
    Observable<HttpResponse> doPost(@Url() String url, @Body RequestBody body);

    @GET
    @Headers("url_name:url")
    Observable<HttpResponse> doGet(@Url String url, @QueryMap Map<String, String> filedMap);


    /**
     * Declared to emit a String instead of an HttpResponse.
     */
    @GET
    Observable<String> doGetNormal(@Url String url, @QueryMap Map<String, String> filedMap);
}

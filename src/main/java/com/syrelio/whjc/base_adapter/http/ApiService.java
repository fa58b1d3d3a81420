package com.syrelio.whjc.base_adapter.http;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;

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

    /**
     * get请求
     *
     * @param url
     * @param paramMap
     * @return
     */
    @GET
    @Headers({"url_name:url"})
    Observable<HttpResponse> doGet(@Url String url, @QueryMap Map<String, String> paramMap);

    /**
     * 普通 get 请求，返回原始字符串
     *
     * @param url
     * @param paramMap
     * @return
     */
    @GET
    Observable<String> doGetNormal(@Url String url, @QueryMap Map<String, String> paramMap);

    /**
     * post请求
     *
     * @param url
     * @param body
     * @return
     */
    @POST
    Observable<HttpResponse> doPost(@Url String url, @Body RequestBody body);

}

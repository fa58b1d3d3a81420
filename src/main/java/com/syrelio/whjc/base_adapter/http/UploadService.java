/*
 * Retrofit service for multipart POST uploads in which each call passes the full target URL; both
 * methods emit the server's HttpResponse.
 */
package com.syrelio.whjc.base_adapter.http;

import com.syrelio.whjc.base_adapter.http.response.HttpResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * 上传文件的服务接口
 */

public interface UploadService {

    @Multipart
    @POST
    Observable<HttpResponse> upLoadFile(@Url String url , @Part MultipartBody.Part file);


    /**
     * UrlInterceptor reads and removes the base_url header, and switches host only when the value
     * equals its upload_log string.
     */
    @Multipart
    @Headers("base_url:https://applog.ridehub.example")
    @POST
    Observable<HttpResponse> upLoadBaseUrlFile(@Url String url ,
                                               @Part("token") RequestBody details,
                                               @Part MultipartBody.Part file);
    }

/*
 * Rewrites the scheme, host and port of requests that carry a base_url header, keeping the path
 * and query, and strips that header before sending. Only a base_url equal to upload_log moves the
 * request to that address; any other value reuses the request's own origin, so the request goes
 * out unchanged apart from the removed header. Requests without the header pass through untouched.
 */
package com.pellatia.cashier.http.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 *  通过请求头来判断是否是上传日志的动态地址。
 */

public class UrlInterceptor implements Interceptor {
    public static String upload_log = "http://applog-test.example";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl oldUrl = request.url();
        List<String> baseUrlList = request.headers("base_url");
        if (null != baseUrlList && baseUrlList.size() > 0) {
            //移除不需要参数。
            requestBuilder.removeHeader("base_url");
            // If the header repeats, only its first value decides the target.
            String base_url = baseUrlList.get(0);
            HttpUrl httpUrl;
            if(upload_log.equals(base_url)){
                //上传日志使用logurl
                httpUrl = HttpUrl.parse(upload_log);
            }else{
                httpUrl = oldUrl;
            }
            HttpUrl newUrl = oldUrl.newBuilder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port())
                    .build();
            Log.e("OkHttp:", "intercept: "  + newUrl.toString());
            return chain.proceed(requestBuilder.url(newUrl).build());
        }
        return chain.proceed(request);
    }
}

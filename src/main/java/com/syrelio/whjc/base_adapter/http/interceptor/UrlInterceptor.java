/*
 * OkHttp interceptor that reroutes requests tagged with a base_url header. The header is stripped
 * from every tagged request, and only its first value is read. If that value equals upload_log,
 * the scheme, host and port come from upload_log while the path and query stay; otherwise the
 * original URL is kept. Untagged requests pass through unchanged.
 */
package com.syrelio.whjc.base_adapter.http.interceptor;

import android.util.Log;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 不同Host之间的切换。在服务的接口使用base_url去加入Headers标识。
 */

public class UrlInterceptor implements Interceptor {
    public static String upload_log = "http://applog-test.ridehub.example";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();
        HttpUrl url = originalRequest.url();
        List<String> headerValues = originalRequest.headers("base_url");
        if (headerValues != null && headerValues.size() > 0) {
            builder.removeHeader("base_url");
            String base_url = headerValues.get(0);
            HttpUrl httpUrl = null;

            if (upload_log.equals(base_url)){
                httpUrl = HttpUrl.parse(upload_log);
            }else {
                httpUrl = url;
            }

            HttpUrl newUrl = url.newBuilder()
                    .scheme(httpUrl.scheme())
                    .host(httpUrl.host())
                    .port(httpUrl.port())
                    .build();

            Log.e("OkHttp:" , "intercept: "+newUrl.toString());
            Request request = builder.url(newUrl).build();
            return chain.proceed(request);
        }

        return chain.proceed(originalRequest);
    }
}

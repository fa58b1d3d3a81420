/*
 * Logs each OkHttp exchange that passes through the chain: the request line, the request body, the
 * response status with elapsed time, and a copy of the response body, all under the OkHttp tag.
 * Requests whose encoded path exactly matches an entry in filterUrlList skip all logging and go
 * straight to the next interceptor. The response body is buffered in full and read from a clone,
 * so the caller still receives the unread bytes. An exception from any step is logged as an HTTP
 * failure and rethrown unchanged.
 */
package com.pellatia.cashier.http.interceptor;

import com.pellatia.wsutils.LogUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;

public class CacheLoggingInterceptor implements Interceptor {
    /**
     * Encoded paths such as "/pay/query", with no host or query, whose requests are passed through
     * unlogged; null or empty means every request is logged.
     */
    private List<String> filterUrlList;

    public List<String> getFilterUrlList() {
        return filterUrlList;
    }

    public void setFilterUrlList(List<String> filterUrlList) {
        this.filterUrlList = filterUrlList;
    }

    private static final String TAG = "OkHttp";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request request = chain.request();
        if(request == null)
            return null;
        try {
            Connection connection = chain.connection();
            HttpUrl httpUrl = request.url();
            if(null != filterUrlList && filterUrlList.size() > 0) {
                // Matching is exact string equality on the encoded path, so a trailing slash or
                // differing case counts as a different path.
                if(filterUrlList.contains(httpUrl.encodedPath())){
                    return chain.proceed(request);
                }
            }
            LogUtil.d( TAG,"--> " + request.method() + ' ' + httpUrl + (connection != null ? " " + connection.protocol() : ""));
            String requestStartMessage = "";
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                // The body is copied into a local buffer so it can be decoded as text before the
                // request is sent on.
                requestBody.writeTo(buffer);
                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    // The charset parameter of the Content-Type wins; without one, or with no
                    // Content-Type at all, UTF-8 is used.
                    charset = contentType.charset(UTF8);
                }
                requestStartMessage = buffer.readString(charset);
                LogUtil.d(TAG, requestStartMessage);

            }

            // Timing starts after the request has been logged, so the reported milliseconds cover
            // chain.proceed and everything downstream of it.
            long startNs = System.nanoTime();
            Response response = chain.proceed(request);

            if (response != null) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    long length = responseBody.contentLength();
                    long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                    String debugMes = "<-- " + response.code() + (response.message().isEmpty() ? "" : ' ' + response.message()) + ' ' + response.request().url() + " (" + tookMs + "ms" + ')';
                    LogUtil.d(TAG, debugMes);

                    String BodyString = "";
                    BufferedSource source = responseBody.source();
                    // Asking for Long.MAX_VALUE bytes pulls the whole body into the source's
                    // buffer without consuming it.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    // contentLength is -1 when the length is unknown, so such bodies are still
                    // logged; only a declared length of 0 skips the body line.
                    if (length != 0) {
                        // Reading from a clone leaves the buffered bytes in place for whoever
                        // reads the response body next.
                        BodyString = buffer.clone().readString(charset);
                        LogUtil.d(TAG, BodyString);
                    }

                }
            }
            LogUtil.d(TAG, "<-- END HTTP");
            return response;
        } catch (Exception e) {
            String debugMes1 = "<-- HTTP FAILED: " + e;
            LogUtil.e(TAG, debugMes1);
            // Rethrowing keeps the original exception type, so callers see the same failure they
            // would without this interceptor.
            throw e;
        }
    }
}

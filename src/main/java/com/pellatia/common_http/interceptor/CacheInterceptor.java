package com.pellatia.common_http.interceptor;

import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.wsutils.NetWorkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Cache rules for GET requests, used when the configuration turns the HTTP cache on. With
 * {@link #isLoadMemoryCache} a response younger than {@link #MAX_AGE} seconds is answered from the
 * cache; with {@link #isLoadDiskCache} a request made while the network is off is answered from
 * the cache however old the copy (or fails with 504 when there is none). Other methods pass
 * through unchanged.
 */
public class CacheInterceptor implements Interceptor {

    /**
     * Seconds a cached response counts as fresh.
     */
    public static final int MAX_AGE = 60;

    /**
     * Whether requests made without network may be answered from the disk cache.
     */
    public static boolean isLoadDiskCache = true;

    /**
     * Whether fresh cached responses are used instead of the network.
     */
    public static boolean isLoadMemoryCache = true;

    private final NetWorkConfiguration configuration;

    public CacheInterceptor(NetWorkConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!"GET".equals(request.method())) {
            return chain.proceed(request);
        }
        boolean online = NetWorkUtils.isNetWorkEnable(configuration.getContext());
        if (!online && isLoadDiskCache) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        } else if (!isLoadMemoryCache) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        Response response = chain.proceed(request);
        if (online && isLoadMemoryCache) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + MAX_AGE)
                    .build();
        }
        return response;
    }
}

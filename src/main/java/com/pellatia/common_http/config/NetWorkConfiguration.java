package com.pellatia.common_http.config;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;

/**
 * Network settings the OkHttp client is built from: base URL, timeouts (seconds), connection
 * pool, proxy use, HTTP cache and the retry count the request managers read back.
 */
public class NetWorkConfiguration {

    private static final long DISK_CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Retries after a failed request, read through {@link #getRetryCount()}.
     */
    private static int retryCount = 3;

    private final Context context;
    private String baseUrl;
    private int connectTimeOut = 15;
    private int readTimeout = 15;
    private int writeTimeout = 15;
    private ConnectionPool connectionPool;
    private boolean isProxy = true;
    private boolean isCache;
    private Cache diskCache;

    public NetWorkConfiguration(Context context) {
        this.context = context;
    }

    /**
     * Sets the connection pool: at most maxIdleConnections idle connections, each kept for
     * keepAliveDuration.
     */
    public NetWorkConfiguration connectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.connectionPool = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
        return this;
    }

    public NetWorkConfiguration baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    /**
     * @param connectTimeOut connect timeout in seconds
     */
    public NetWorkConfiguration connectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    /**
     * @param readTimeout read timeout in seconds
     */
    public NetWorkConfiguration setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    /**
     * @param writeTimeout write timeout in seconds
     */
    public NetWorkConfiguration setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    /**
     * @param isProxy false makes the client bypass any system proxy
     */
    public NetWorkConfiguration setPROXY(boolean isProxy) {
        this.isProxy = isProxy;
        return this;
    }

    /**
     * @param isCache true makes responses go through the HTTP disk cache
     */
    public NetWorkConfiguration setIsCache(boolean isCache) {
        this.isCache = isCache;
        return this;
    }

    /**
     * Sets the retry count for every configuration (it is process-wide).
     */
    public NetWorkConfiguration setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public int getConnectTimeOut() {
        return connectTimeOut;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * @return the configured pool, or a default one (5 idle connections kept 5 minutes)
     */
    public ConnectionPool getConnectionPool() {
        if (connectionPool == null) {
            connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
        }
        return connectionPool;
    }

    public boolean isPROXY() {
        return isProxy;
    }

    /**
     * @return whether responses go through the HTTP cache (off unless switched on)
     */
    public boolean getIsCache() {
        return isCache;
    }

    /**
     * @return the disk cache in the app's cache folder, made on first use
     */
    public Cache getDiskCache() {
        if (diskCache == null) {
            diskCache = new Cache(new File(context.getCacheDir(), "HttpCache"), DISK_CACHE_SIZE);
        }
        return diskCache;
    }

    @Override
    public String toString() {
        return "NetWorkConfiguration{baseUrl=" + baseUrl + ", connectTimeOut=" + connectTimeOut
                + ", readTimeout=" + readTimeout + ", writeTimeout=" + writeTimeout
                + ", isProxy=" + isProxy + ", isCache=" + isCache + ", retryCount=" + retryCount + "}";
    }
}

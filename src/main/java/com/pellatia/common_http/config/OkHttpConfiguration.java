/*
 * Builds and holds the OkHttpClient used for requests. Interceptors collected through
 * addInterceptor and addNetWorkInterceptors are copied into the builder only when initOkHttpClient
 * runs, so they must be added first; setOkHttpClient instead installs a ready-made client.
 * getOkHttpClient expects one of those two calls to have happened. A shared instance comes from
 * getInstance, though the public constructor lets other instances exist.
 */
package com.pellatia.common_http.config;

import com.pellatia.common_http.interceptor.CacheInterceptor;
import com.pellatia.common_http.utils.NotNullUtil;
import com.pellatia.common_http.utils.SSLFactory;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * 初始化需要的配置
 */

public class OkHttpConfiguration {

    public OkHttpClient mOkHttpClient;

    /**
     * HostNameVerifier 使用系统默认的主机名校验
     */
    public HostnameVerifier  DO_NOT_VERIFY = new HostnameVerifier() {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    };

    public static OkHttpConfiguration getInstance(){
        return OkHttpConfigurationHolder.holder;
    }

    /**
     * 添加拦截器
     */
    private ArrayList<Interceptor> interceptors=new ArrayList<>();
    /**
     * Both lists are created here and never replaced, accept duplicates, and are returned live by
     * their getters, so callers can modify them directly.
     */
    private ArrayList<Interceptor> netWorkInterceptors=new ArrayList<>();

    public OkHttpConfiguration addInterceptor(Interceptor interceptor){
        interceptors.add(interceptor);
        return this;
    }

    public OkHttpConfiguration addNetWorkInterceptors(Interceptor interceptor){
        netWorkInterceptors.add(interceptor);
        return this;
    }

    public ArrayList<Interceptor> getNetWorkInterceptors() {
        return netWorkInterceptors;
    }

    public ArrayList<Interceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * 初始化okhttp
     *
     * @param netWorkConfiguration 网络配置
     * @return
     */
    public OkHttpConfiguration initOkHttpClient(NetWorkConfiguration netWorkConfiguration) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        /** 设置https验证*/
        builder.sslSocketFactory(SSLFactory.getInstance().getSSLContext().getSocketFactory());
        builder.hostnameVerifier(DO_NOT_VERIFY);

        // Timeouts from the configuration are read as seconds, so a connect timeout of 15 means 15
        // seconds.
        builder.connectTimeout(netWorkConfiguration.getConnectTimeOut(), TimeUnit.SECONDS);
        builder.connectionPool(netWorkConfiguration.getConnectionPool());
        builder.readTimeout(netWorkConfiguration.getReadTimeout(), TimeUnit.SECONDS);
        builder.writeTimeout(netWorkConfiguration.getWriteTimeout(), TimeUnit.SECONDS);
        // When proxying is off, NO_PROXY makes the client connect directly even if the system has
        // a proxy set; otherwise OkHttp's default proxy selection applies.
        if (!netWorkConfiguration.isPROXY()) {
            builder.proxy(Proxy.NO_PROXY);
        }
        builder.retryOnConnectionFailure(true);
        if (netWorkConfiguration.getIsCache()) {
            // The same interceptor is registered at both the application and network levels,
            // backed by the configuration's disk cache; it is added before the custom
            // interceptors, so it runs first among application interceptors.
            CacheInterceptor cacheInterceptor = new CacheInterceptor(netWorkConfiguration);
            builder.addInterceptor(cacheInterceptor);
            builder.addNetworkInterceptor(cacheInterceptor);
            builder.cache(netWorkConfiguration.getDiskCache());
        }
        initInterceptors(builder);
        // Each call builds a fresh client and replaces the previous one; every list entry is added
        // once to the new builder.
        mOkHttpClient=builder.build();
        return this;
    }

    /**
     * 允许自定义OkHttpClient
     * @param okHttpClient
     */
    public OkHttpConfiguration setOkHttpClient(OkHttpClient okHttpClient) {
        NotNullUtil.checkNotNull(okHttpClient, "okHttpClient == null");
        this.mOkHttpClient = okHttpClient;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        NotNullUtil.checkNotNull(mOkHttpClient, "please call setOkHttpClient()");
        return mOkHttpClient;
    }


    /**
     * 初始化interceptor
     * @param builder
     */
    private void initInterceptors(OkHttpClient.Builder builder){
        if (getInterceptors() != null && !getInterceptors().isEmpty()){
            // Application interceptors run in list order, after the cache interceptor when caching
            // is on.
            for (Interceptor interceptor : getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }

        for (Interceptor interceptor : getNetWorkInterceptors()) {
            builder.addNetworkInterceptor(interceptor);
        }
    }

    private static class OkHttpConfigurationHolder{
        private static OkHttpConfiguration holder = new OkHttpConfiguration();
    }
}

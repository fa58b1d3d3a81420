/*
 * Holds the network setup shared by the whole process: one lazily created instance keeps the
 * Application, a NetWorkConfiguration and an OkHttpConfiguration. init fills whichever
 * configuration is still null, so a configuration set before init is kept, while setConfiguration
 * called after init has no effect because init has already filled that field.
 */
package com.pellatia.common_http;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.utils.NotNullUtil;

public class HttpApplication {

    private static  final String TAG = HttpApplication.class.getName();
    private Application context;
    private OkHttpConfiguration okHttpConfig;
    private NetWorkConfiguration configuration;

    /**
     * The holder class is only initialized on first access, which the JVM's class initialization
     * makes lazy and thread-safe.
     */
    public static HttpApplication getInstance(){
        return RetrofitHelperHolder.holder;
    }

    /**
     * 必须调用初始化
     * @param context
     */
    public void init(Application context){
        this.context = context;
        if (configuration == null){
            configuration = new NetWorkConfiguration(context);
        }
        if (okHttpConfig == null){
            // A new instance, separate from OkHttpConfiguration.getInstance(); it has no client
            // until initOkHttpClient or setOkHttpClient is called on it.
            okHttpConfig = new OkHttpConfiguration();
        }
    }

    public OkHttpConfiguration getOkHttpConfig() {
        return okHttpConfig;
    }

    public Context getContext(){
        NotNullUtil.checkNotNull(context, "请传入上下文对象");
        return this.context;
    }

    public HttpApplication setOkHttpConfig(OkHttpConfiguration okHttpConfig) {
        this.okHttpConfig = okHttpConfig;
        return this;
    }

    /**
     * 必须初始化
     * @param configuration
     * @return
     */
    public HttpApplication setConfiguration(NetWorkConfiguration configuration) {
        if (null == configuration) {
            throw new IllegalArgumentException("Initialize configuration can not be initialized with null");
        }
        // Only the first non-null configuration is stored; later calls log an error and keep the
        // old one, while the log below prints the argument rather than the stored value.
        if (null == this.configuration) {
            Log.d(TAG, "Initialize NetWorkConfiguration with configuration");
            this.configuration = configuration;
        }else{
            Log.e(TAG,
                    "Try to initialize NetWorkConfiguration which had already been initialized before. " + "To re-init NetWorkConfiguration with new configuration ");
        }
        Log.i(TAG,"ConFiguration"+configuration.toString());

        return this;
    }

    public NetWorkConfiguration getConfiguration(){
        return configuration;
    }

    private static class RetrofitHelperHolder{
        private static HttpApplication holder = new HttpApplication();
    }
}

/*
 * Sets up the application through BaseApplicationLink callbacks. onBaseContextAttached binds the
 * preferences helper to the SPNAME file. onCreate builds the HTTP stack, passes the context to the
 * map utilities, turns off debug logging, initializes load balancing, and registers an activity
 * lifecycle callback kept in a static field. The fixed return values of the overrides feed the
 * base class, and debug() also sets the HTTP log level.
 */
package com.syrelio.whjc.adapter.app;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.ArrayMap;

import com.demo.common_rx.RxApplication;
import com.syrelio.whjc.adapter.app.lifecycle.AppLifecycles;
import com.syrelio.whjc.base_adapter.BaseApplicationLink;
import com.syrelio.whjc.base_adapter.http.interceptor.UrlInterceptor;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.main.manage.ImActivityLifecycleCallback;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * @desc ApplicationLink实现类
 */

public class PassengerApplication extends BaseApplicationLink {
    /**
     * Passes every argument unchanged to BaseApplicationLink.
     */
    public PassengerApplication(Application amapApplication,
                                int loadService,
                                boolean isInit,
                                long visitTime,
                                long careTime,
                                Intent serviceIntent) {
        super(amapApplication, loadService, isInit, visitTime, careTime,
                serviceIntent);
    }

    /**
     * Name of the shared preferences file bound in onBaseContextAttached.
     */
    public static String SPNAME = "com.syrelio.whjc.passenger.data";

    /**
     * Static field that stays null until onCreate assigns and registers it.
     */
    public static ImActivityLifecycleCallback imActivityLifecycleCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first in onCreate, so the HTTP stack is configured before the map, log and
        // load-balance steps below.
        initHttpConfig();

        //地图初始化
        MapManagerUtils.getInstance().initContext(mContext);

        // logUtil初始化
        LogUtil.isDebug = false;
        // 负载均衡初始化
        LoadBalanceManager.getInstance().initLoadManager(false);
        // The same instance is stored and registered, so the static field refers to the callback
        // the application actually calls.
        imActivityLifecycleCallback = new ImActivityLifecycleCallback();
        getApplication().registerActivityLifecycleCallbacks(imActivityLifecycleCallback);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context context) {
        super.onBaseContextAttached(context);
        SharedPreferencesUtils.init(context, SPNAME);
    }

    @Override
    protected String getUMAppKey() {
        return "";
    }

    @Override
    protected boolean debug() {
        // Returning false makes initHttpConfig set the logging interceptor level to NONE.
        return false;
    }

    @Override
    protected String getBuglyTestChannel() {
        return "1000000000";
    }

    @Override
    protected String getBuglyAppId() {
        return "";
    }

    @Override
    protected boolean enableSensorsLog() {
        return false;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * 是否调试
     */
    public static boolean isDebug() {
        // Static and always false, whatever debug() returns.
        return false;
    }

    /**
     * Returns a new empty map on each call.
     */
    private ArrayMap<String, AppLifecycles> getAppDelegate() {
        return new ArrayMap<String, AppLifecycles>();
    }

    public void initHttpConfig() {
        RxApplication.getInstance()
                .setExceptionHandler(new ExceptionHandle());
        // The base URL is read once here from the load balancer's current request URL, and failed
        // requests are retried up to a count of 3.
        NetWorkConfiguration configuration = new NetWorkConfiguration(mContext)
                .connectionPool(50, 20, TimeUnit.SECONDS)
                .baseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl())
                .setRetryCount(3);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY would log full request and response bodies; with debug() false the level is NONE
        // and nothing is logged.
        loggingInterceptor.setLevel(debug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // Both interceptors, logging first and UrlInterceptor second, are added before
        // initOkHttpClient builds the client from the network configuration.
        OkHttpConfiguration okHttpConfiguration = new OkHttpConfiguration()
                // 日志打印拦截器
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new UrlInterceptor())
                .initOkHttpClient(configuration);

        // Registers both configurations and then initializes the HTTP layer with the application.
        HttpApplication.getInstance()
                .setConfiguration(configuration)
                .setOkHttpConfig(okHttpConfiguration)
                .init(getApplication());
    }
}

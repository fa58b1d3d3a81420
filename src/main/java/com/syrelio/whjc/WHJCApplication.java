package com.syrelio.whjc;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.demo.common_rx.RxApplication;
import com.demo.update_apk_library.service.NetWorkChangReceiver;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.interceptor.UrlInterceptor;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.AppManager;
import com.syrelio.whjc.main.manage.ImActivityLifecycleCallback;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.common_http.HttpApplication;
import com.pellatia.common_http.config.NetWorkConfiguration;
import com.pellatia.common_http.config.OkHttpConfiguration;
import com.pellatia.common_http.exception.ExceptionHandle;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 自定义项目Application
 */
public class WHJCApplication extends Application {
    public static Context mContext;
    public static ImActivityLifecycleCallback imActivityLifecycleCallback;
    /**
     * Preferences file name, passed to SharedPreferencesUtils in attachBaseContext.
     */
    public static String SPNAME = "com.syrelio.whjc.passenger.data";

    @Override
    public void onCreate() {
        super.onCreate();
        // Static application context, so it outlives any single Activity.
        mContext = getApplicationContext();
        ToastUtils.init(this);
        initHttpConfig();
        initArouter(this);
        initLiveDataBus();
        initNetWorkChangReceiver();
        MapManagerUtils.getInstance().initContext(getApplicationContext());
        // Logcat output is switched off unconditionally, as isDebug() also always returns false.
        LogUtil.isDebug = false;
        // File logging into the device's folder of the log directory LogReportManager zips; the
        // home screen's sign-in renames that folder to the user's (changeLogFile).
        LogUtil.init(this, Constant.DOWNLOAD_LOG_WS_PASSENGER, Utils.getUniquePsuedoID(), 3);
        LoadBalanceManager.getInstance().initLoadManager(false);
        AppManager.getAppManager().init(this);
        imActivityLifecycleCallback = new ImActivityLifecycleCallback();
        registerActivityLifecycleCallbacks(imActivityLifecycleCallback);
        // An empty VmPolicy replaces any earlier VM policy and turns on no checks.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }


    @Override
    protected void attachBaseContext(Context base) {
        // This runs before onCreate. MultiDex must be installed here so classes in secondary dex
        // files can load.
        super.attachBaseContext(base);
        MultiDex.install(base);
        // Preferences are ready before onCreate, so anything started from onCreate can read them.
        SharedPreferencesUtils.init(base, SPNAME);
    }

    /**
     * 初始化网络配置
     */
    public void initHttpConfig() {
        RxApplication.getInstance().setExceptionHandler(new ExceptionHandle());
        NetWorkConfiguration configuration = new NetWorkConfiguration(getApplicationContext())
                .connectionPool(50, 20, TimeUnit.SECONDS)
                .baseUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl())
                .setRetryCount(3);
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // The logging interceptor is kept in the chain but logs nothing at level NONE.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpConfiguration okHttpClientBuilder = new OkHttpConfiguration()
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new UrlInterceptor())
                .initOkHttpClient(configuration);
        HttpApplication.getInstance()
                .setConfiguration(configuration)
                .setOkHttpConfig(okHttpClientBuilder)
                .init(this);
    }

    /**
     * 公共模块的初始化
     */
    public void initArouter(Application application) {
        registerRouteIndexesWithoutDex();
        ARouter.init(application);
    }

    /**
     * ARouter's statics outlive one Application inside a JVM (Robolectric), so the indexes are
     * registered once.
     */
    private static boolean routeIndexesRegistered;

    /**
     * ARouter.init() finds the generated route indexes (com.alibaba.android.arouter.routes.*) by
     * scanning the APK's dex files. A plain JVM has no dex, so off ART the generated index classes
     * are handed to ARouter the way its Gradle register plugin does (LogisticsCenter.register),
     * before init().
     */
    static synchronized void registerRouteIndexesWithoutDex() {
        if (routeIndexesRegistered || "Dalvik".equals(System.getProperty("java.vm.name"))) {
            return;
        }
        routeIndexesRegistered = true;
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // "arouterapi" is ARouter's own module, "app" the AROUTER_MODULE_NAME of this build.
            for (String module : new String[]{"arouterapi", "app"}) {
                for (String kind : new String[]{"Root", "Providers", "Interceptors"}) {
                    String name = "com.alibaba.android.arouter.routes.ARouter$$" + kind + "$$" + module;
                    try {
                        Class.forName(name);
                    } catch (ClassNotFoundException absent) {
                        continue;
                    }
                    register.invoke(null, name);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register ARouter route indexes", e);
        }
    }

    /**
     * 初始化消息总线
     */
    private void initLiveDataBus() {
        LiveEventBus
                .config()
                .setContext(getApplicationContext())
                .lifecycleObserverAlwaysActive(true)
                .enableLogger(false)
                .autoClear(true);
    }

    /**
     * 网络变化监听: each network that connects is posted as "NETWORK_CHANGE" on "USER_INFO_KAY",
     * on which the home screens log in again with the stored token.
     */
    private void initNetWorkChangReceiver() {
        NetWorkChangReceiver netWorkChangReceiver = new NetWorkChangReceiver();
        netWorkChangReceiver.setOnNetConnect(new NetWorkChangReceiver.OnNetConnect() {
            @Override
            public void onNetConnect() {
                LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("NETWORK_CHANGE"));
            }

            @Override
            public void onNetDisConnect() {
            }
        });
        registerReceiver(netWorkChangReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static boolean isDebug() {
        return false;
    }


}

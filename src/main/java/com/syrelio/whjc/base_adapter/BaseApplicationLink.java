/*
 * Sets up process-wide state and libraries for an app whose Application work runs through Tinker's
 * application-like delegate. Attaching the base context installs MultiDex and then Tinker through
 * Beta. onCreate stores the Application in a static field, reads the build channel, and then
 * starts toasts, the StrictMode VM policy, ARouter and LiveEventBus in that order. Subclasses
 * supply the debug switch and the abstract configuration getters.
 */
package com.syrelio.whjc.base_adapter;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.loader.app.DefaultApplicationLike;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;

public abstract class BaseApplicationLink extends DefaultApplicationLike {
    /**
     * Static Application context, null until onCreate runs; initLiveDataBus and other code read
     * it, so they must not run before onCreate.
     */
    public static Context mContext;
    public static String channel;

    public BaseApplicationLink(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplication();
        // Channel comes from the manifest meta-data entry named CHANNEL.
        channel = SystemUtils.getAppMetaData(mContext, "CHANNEL");
        Log.w("CrashReport：", channel + "----------------------" + "getBuglyTestChannel()=" + getBuglyTestChannel());
        ToastUtils.init(getApplication());
        // A VmPolicy built with no detect calls replaces any earlier VM policy with one that
        // checks nothing.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        initBugly();
        initArouter(getApplication());
        // Must run after mContext is assigned, because the LiveEventBus config passes mContext as
        // its context.
        initLiveDataBus();
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Runs on attach, before onCreate, so secondary dex classes are loadable before Tinker and
        // the later setup run.
        MultiDex.install(base);
        Beta.installTinker(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Beta.unInit();
    }

    private void initBugly() {

    }

    public void initArouter(Application application) {
        // debug() is false here, so ARouter logging and debug mode are on only in a subclass that
        // overrides it.
        if (debug()) {
            ARouter.openLog();     // 打印日志
            ARouter.openDebug();   // 开启调试模式
        }
        ARouter.init(application);
    }

    /**
     * 初始化LiveEventBus，生命周期观察者始终处于激活状态
     */
    private void initLiveDataBus() {
        LiveEventBus
                .config()
                .setContext(mContext)
                .lifecycleObserverAlwaysActive(true)
                .enableLogger(debug())
                .autoClear(true);
    }

    /**
     * Debug switch read by initArouter and initLiveDataBus; subclasses override it to turn on
     * library logging.
     */
    protected boolean debug() {
        return false;
    }

    protected abstract boolean enableSensorsLog();

    protected abstract String getBuglyAppId();

    /**
     * Its value is written to the warning log next to the channel at startup.
     */
    protected abstract String getBuglyTestChannel();

    protected abstract String getUMAppKey();
}

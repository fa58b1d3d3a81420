/*
 * Counts started activities to detect when the app comes to the foreground, then notifies an
 * optional OnActivityResumed listener and calls CheckMqttStatusUtils.checkMqtt. onActivityStarted
 * and onActivityStopped share the counter and the configuration-change flag; the other callbacks
 * only log. It takes effect only once registered with the Application.
 */
package com.syrelio.whjc.main.manage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syrelio.whjc.adapter.utils.CheckMqttStatusUtils;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.interfaces.OnActivityResumed;
import com.pellatia.wsutils.LogUtil;

public class ImActivityLifecycleCallback  implements Application.ActivityLifecycleCallbacks  {
    private String TAG = "ImActivityLifecycleCallback";
    private int foregroundActivities = 0;//判断是否在前台的依据
    private boolean isChangingConfiguration; // 判断是否是横竖屏切换
    private OnActivityResumed onActivityResumed;

    public void setOnActivityResumed(OnActivityResumed onActivityResumed) {
        this.onActivityResumed = onActivityResumed;
    }




    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtil.i("Created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        foregroundActivities++;//可见状态加1
        // When the count goes from 0 to 1 with no rotation in progress, the foreground path runs.
        // On a rotation, the old activity stops (count 1 to 0, flag set) and the new one starts
        // (count 0 to 1, flag still true), so the foreground path is skipped.
        if (foregroundActivities == 1 && !isChangingConfiguration) { // 当前可见的activity数
            //如果不是因为屏幕旋转造成的可见activity为0
            if(null!=onActivityResumed)
                onActivityResumed.onActivityResumed();
            LogUtil.i(TAG, "application enter foreground");

            CheckMqttStatusUtils.checkMqtt(activity);

        }
        // Cleared on every start so the flag covers only the single stop-then-start pair of one
        // configuration change.
        isChangingConfiguration = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only logs; the counter is not touched here.
        LogUtil.i("  ", activity.getClass().getSimpleName() + "DeviceInfo.getInstance().isLogin===" + DeviceManager.getInstance().getUserBaseInfo().isLogin() );

    }


    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        foregroundActivities--;//可见状态减1
        if (foregroundActivities == 0) {//没有可见的activity
            LogUtil.i(TAG, "application enter background");

        }

        // Read after the count is decremented; this is the only place the flag is set to true.
        isChangingConfiguration = activity.isChangingConfigurations();//判断是否是因为横竖屏导致
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtil.i("Destroyed "+activity.getClass().getSimpleName());
    }

}

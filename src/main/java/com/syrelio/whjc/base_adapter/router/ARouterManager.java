/*
 * Static helpers that open or look up screens by ARouter path. Each start method builds a Postcard
 * for the path, adds at most one extra under the given key (string, int, Serializable, Bundle or
 * Parcelable) and navigates. The result variants pass the calling Activity and request code so the
 * result returns to that Activity. finishActivity and getActivityClass resolve the path to its
 * destination class without navigating, by completing the Postcard through LogisticsCenter.
 */
package com.syrelio.whjc.base_adapter.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.base_adapter.manager.AppManager;

import java.io.Serializable;

/**
 * 每个模块对外开放使用 ARouter到模块的路由管理类
 */

public abstract class ARouterManager {

    public static void startActivity(String url) {
        ARouter.getInstance()
                .build(url)
                .navigation();
    }


    /**
     * The key is the one the destination reads; e.g. key orderId with value "42" reaches the
     * target as a string extra named orderId.
     */
    public static void startActivityWithString(String url, String parmsKey, String parms) {
        ARouter.getInstance()
                .build(url)
                .withString(parmsKey, parms)
                .navigation();
    }

    public static void startActivitywithInt(String url, String parmsKey, int parms) {
        ARouter.getInstance()
                .build(url)
                .withInt(parmsKey, parms)
                .navigation();
    }



    public static void startActivityWithSerializable(String url, String parmsKey, Serializable parms) {
        ARouter.getInstance()
                .build(url)
                .withSerializable(parmsKey, parms)
                .navigation();
    }

    public static void startActivityWithBundle(String url, String parmsKey, Bundle bundle) {
        ARouter.getInstance()
                .build(url)
                .withBundle(parmsKey, bundle)
                .navigation();
    }

    /**
     * The action is set on the launched Intent along with the bundle extra.
     */
    public static void startActivityWithBundleAndAction(String url, String parmsKey, Bundle bundle,String action) {
        ARouter.getInstance()
                .build(url)
                .withBundle(parmsKey, bundle)
                .withAction(action)
                .navigation();
    }

    public static void startActivityWithParcelable(String url, String parmsKey, Parcelable parms){
        ARouter.getInstance()
                .build(url)
                .withParcelable(parmsKey, parms)
                .navigation();
    }


    /**
     * Builds the Intent by hand instead of navigating: completion fills in the destination class
     * and extras, which are copied into a plain Intent started for result. The flag is set again
     * on that Intent, so SINGLE_TOP is the flag that applies.
     */
    public static void startActivityForResultWithSerializable(Activity act, String url, String parmsKey, Serializable parms, int reqCode) {
        Postcard postcard = ARouter.getInstance().build(url)
                .withSerializable(parmsKey, parms)
                .withFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(act, postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        intent.setFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP );
        act.startActivityForResult( intent, reqCode);

    }

    /**
     * CLEAR_TOP with SINGLE_TOP means an existing instance of the target in the task has the
     * activities above it closed and is reused instead of a new copy being stacked.
     */
    public static void startActivityForResultWithSerializableSingleTop(Activity act,
                                                                       String url,
                                                                       String parmsKey,
                                                                       Serializable parms,
                                                                       int reqCode) {
        ARouter.getInstance().build(url)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .withSerializable(parmsKey, parms)
                .navigation(act, reqCode);

    }

    public static void startActivityForResultWithInt(Activity act, String url, String parmsKey, int parms, int reqCode) {
        ARouter.getInstance().build(url)
                .withInt(parmsKey, parms)
                .navigation(act, reqCode);
    }

    public static void startActivityForResultWithBundle(Activity act, String url, String parmsKey, Bundle parms, int reqCode) {
        ARouter.getInstance().build(url)
                .withBundle(parmsKey, parms)
                .navigation(act, reqCode);
    }

    public static void startActivityForResult(Activity act, String url,  int reqCode) {
        ARouter.getInstance().build(url)
                .navigation(act, reqCode);
    }

    /**
     * Web pages take their configuration under the fixed key WebConfigInfo, so the caller passes
     * only the path and the config object.
     */
    public static void startWebActivityWithSerializable(String url, Serializable parms) {
        ARouterManager.startActivityWithSerializable(url, "WebConfigInfo", parms);
    }

    /**
     * 销毁Activity
     */
    public static void finishActivity(String url){
        // completion is needed because build alone does not fill in the destination; the resolved
        // class is then handed to AppManager.killActivity.
        Postcard postcard = ARouter.getInstance().build(url);
        LogisticsCenter.completion(postcard);
        Class cls = postcard.getDestination();
        AppManager.getAppManager().killActivity(cls);
    }


    /**
     * 获取Activity对应的class
     */
    public static Class getActivityClass(String url){
        // Same lookup as finishActivity, returning the class without starting or closing anything.
        Postcard postcard = ARouter.getInstance().build(url);
        LogisticsCenter.completion(postcard);
        Class cls = postcard.getDestination();
        return  cls;
    }
}

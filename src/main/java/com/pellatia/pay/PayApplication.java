/*
 * At process start, sets up WeChat payment through the WXAPIUtil singleton and registers a
 * receiver for WeChat's refresh broadcast that repeats the same call. Because initWeChatPay builds
 * the API only once, repeated calls return the existing object.
 */
package com.pellatia.pay;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class PayApplication extends Application {

    private static final String TAG = "PayApplication";

    @Override
    public void onCreate() {
        super.onCreate();
        WXAPIUtil.getInstance().initWeChatPay(getApplicationContext());
        // 微信刷新广播时重新初始化
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                WXAPIUtil.getInstance().initWeChatPay(getApplicationContext());
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
}

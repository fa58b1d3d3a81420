/*
 * Checks whether the MQTT link is alive. It arms a flag, sends a listen-order check request over
 * HTTP, and reconnects if the flag is still set five seconds after the server answers. Nothing
 * runs without a login token and a working network. The flag lives in the shared user info from
 * DeviceManager, so any other code that clears it within the delay stops the reconnect.
 */
package com.syrelio.whjc.adapter.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.req.MqttClientIdReq;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.NetWorkUtils;

/**
 * @功能描述:检测mqtt的连接状态
 */

public class CheckMqttStatusUtils {
    public static void checkMqtt(Context context) {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        boolean isNetEnable;
        if (NetWorkUtils.isNetWorkEnable(context)) {
            isNetEnable = true;
        } else {
            isNetEnable = false;
        }
        if (!isNetEnable) {
            return;
        }
        // Armed before the request goes out, so a clear that arrives while the request is still in
        // flight also counts.
        DeviceManager.getInstance().getUserBaseInfo().setCurrentCheckMqttTime(true);
        MqttClientIdReq req = new MqttClientIdReq();
        req.setMqttClientId(LoadBalanceManager.getInstance().getImLoadManager().getMqttClientId());
        req.setUrl("/passenger/common/listenOrderCheck");
        // Only a successful response starts the delayed check. A failed request leaves the flag
        // set but never leads to a reconnect from here.
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse httpResponse) {
                checkMqttTime();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        HttpManager.getInstance().post(context, req);
    }

    private static void checkMqttTime() {
        // new Handler() binds to the Looper of the thread running onNext, so that thread must have
        // one or the constructor throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                    return;
                }
                boolean checkMqtt = DeviceManager.getInstance().getUserBaseInfo().isCurrentCheckMqttTime();
                if (checkMqtt) { //标记仍为true时触发重连
                    MqttManager.getInstance().reConnect();
                }
            }
        }, 5000);
    }
}

package com.syrelio.whjc.adapter.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.req.VirtualPhoneReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_http.listener.HttpOnNextListener;

import org.json.JSONObject;

/**
 * Phone calls: opens the dialer with a number, or with the masked number the server hands out for
 * an order's driver.
 */
public class SettingUtils {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        activity.startActivity(intent);
    }

    /**
     * Dials the driver of an order through a virtual number from
     * /safeCenter/virtualNum/getVirtualPhone. Without an order id the driver's own number is
     * dialled at once; without a login nothing happens. When the server gives no number, or the
     * request fails, the driver's own number is dialled.
     */
    public static void callPhoneVirtual(final Activity activity, TravleOrderResp order) {
        final String driverPhone = order.getDriverPhone();
        if (TextUtils.isEmpty(order.getOrderId()) && !TextUtils.isEmpty(driverPhone)) {
            callPhone(activity, driverPhone);
            return;
        }
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }
        VirtualPhoneReq req = new VirtualPhoneReq();
        req.setOrderId(order.getOrderId());
        if (!TextUtils.isEmpty(order.getDriverId())) {
            req.setDriverId(order.getDriverId());
        }
        req.setShowProgress(true);
        req.setUrl("/safeCenter/virtualNum/getVirtualPhone");
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                JSONObject json = FileUtils.getJsonObject(response.getData().getBytes());
                String phone = json.optString("phone");
                callPhone(activity, TextUtils.isEmpty(phone) ? driverPhone : phone);
            }

            @Override
            public void onFailure(int code, String msg) {
                callPhone(activity, driverPhone);
            }
        });
        HttpManager.getInstance().post(activity, req);
    }
}

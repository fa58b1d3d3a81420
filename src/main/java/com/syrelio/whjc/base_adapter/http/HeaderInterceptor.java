/*
 * Adds four identity headers to every request passing through this OkHttp interceptor: token, app
 * version, city code and user id. Each value is read from the DeviceManager singleton on every
 * call and passed through StringUtils.isEmptys before it is attached.
 */
package com.syrelio.whjc.base_adapter.http;

import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.bean.UserBaseInfo;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        // Read per request rather than cached, so a new login or location is reflected on the next
        // call.
        UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        Request.Builder requestBuild = chain.request().newBuilder()
                .addHeader("X-Token", StringUtils.isEmptys(userBaseInfo.getToken()))
                .addHeader("X-Version", StringUtils.isEmptys(deviceBaseInfo.getVersion()))
                .addHeader("X-CityCode", StringUtils.isEmptys(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode()))
                .addHeader("X-Uid", StringUtils.isEmptys(userBaseInfo.getUserId()));
        // Sends the rebuilt copy on down the chain; the original request object is not modified.
        return chain.proceed(requestBuild.build());

    }
}

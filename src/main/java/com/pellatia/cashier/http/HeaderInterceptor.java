/*
 * Adds four headers to every outgoing request: token, version, city code and user id. Each value
 * is read from the cashier's DataBase when the request is intercepted, so changes to that data
 * apply from the next call on.
 */
package com.pellatia.cashier.http;

import com.pellatia.cashier.CashierManage;
import com.pellatia.wsutils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * description: 收银台网络请求之header头
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // OkHttp's addHeader appends rather than replaces, so a request that already carries one
        // of these names ends up with two values for it.
        Request build = request.newBuilder()
                .addHeader("X-Token", StringUtils.isEmptys(CashierManage.getInstance().getDataBase().getToken()))
                .addHeader("X-Version", StringUtils.isEmptys(CashierManage.getInstance().getDataBase().getVersion()))
                .addHeader("X-CityCode", StringUtils.isEmptys(CashierManage.getInstance().getDataBase().getAreaCode()))
                .addHeader("X-Uid", StringUtils.isEmptys(CashierManage.getInstance().getDataBase().getUserId()))
                .build();
        Response proceed = chain.proceed(build);
        return proceed;
    }


}

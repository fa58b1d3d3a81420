/*
 * Acts as the line sink for HttpLoggingInterceptor: each message goes at info level to the SLF4J
 * logger named LogUtil.SAVE_TAG, prefixed "OkHttp -->", and unchanged to LogUtil.i.
 */
package com.pellatia.cashier.http.interceptor;

import com.pellatia.wsutils.LogUtil;

import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http log日志，同时写入 SAVE_TAG 日志并输出到 LogUtil
 *
 */

public class OKHttpLogUtils implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Logger mLogger = LoggerFactory.getLogger(LogUtil.SAVE_TAG);
        mLogger.info("OkHttp -->{}",message);
        LogUtil.i("OkHttp ",message);
    }
}

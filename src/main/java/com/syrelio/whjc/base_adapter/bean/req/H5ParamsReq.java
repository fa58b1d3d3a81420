/*
 * Builds two strings for an H5 page from key/value pairs: a query-style "key=value&key=value"
 * string in sb and a separate data string in sbData. The boolean constructor can pre-fill sb with
 * device, user, server-address and time values read from the DeviceManager and LoadBalanceManager
 * singletons. The String constructor starts with both builders empty and does not use its
 * argument. Callers chain append, appendANDString or appendData, then read the results with
 * build() and buildData(); appends that return void cannot be chained.
 */
package com.syrelio.whjc.base_adapter.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

public class H5ParamsReq {

    private StringBuilder sb;
    private StringBuilder sbData;

    public static final String AND = "&";
    public static final String SPLIT = "=";

    public static H5ParamsReq create(boolean isH5Params) {
        return new H5ParamsReq(isH5Params);
    }

    public static H5ParamsReq create(String url) {
        return new H5ParamsReq(url);
    }

    public H5ParamsReq(boolean isH5Params) {
        LogUtil.e("=========是否需要给H5的公参========111========");
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();

        sb = new StringBuilder();
        sbData = new StringBuilder();

        // When the flag is false, both builders stay empty, so build() returns "" until something
        // is appended.
        if (isH5Params) {
            appendString("softVersion", deviceBaseInfo.getVersion());
            appendString("sysVersion", deviceBaseInfo.getSystem());
            appendString("platform", deviceBaseInfo.getPlatform() + "");
            appendString("channel", deviceBaseInfo.getChannel() + "");
            appendString("deviceId", deviceBaseInfo.getDeviceId());
            appendString("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            appendString("serviveUrl", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
            // A long boxes to Object, so this goes to the Object overload and writes the current
            // time in milliseconds as digits.
            appendString("wstm", System.currentTimeMillis());
        }
    }

    public H5ParamsReq(String string) {
        LogUtil.e("=========H5ParamsReq======111==========");
        sb = new StringBuilder();
        sbData = new StringBuilder();
    }

    public String build() {
        return sb.toString();
    }

    public String buildData() {
        return sbData.toString();
    }


    /**
     * Skips null or empty values completely, so unlike append no key is written for them.
     */
    public H5ParamsReq appendData(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        appendValue(key, value);
        return this;
    }


    /**
     * Resolves to the String overload, which turns null or empty into "", so the key is still
     * written as "key=".
     */
    public H5ParamsReq append(String key, String value) {
        appendString(key, value);
        return this;
    }

    /**
     * The int, double, float and long overloads box their value and go to the Object overload,
     * where the empty-string check never applies.
     */
    public H5ParamsReq append(String key, int value) {
        appendString(key, value);
        return this;
    }

    public H5ParamsReq append(String key, double value) {
        appendString(key, value);
        return this;
    }

    public H5ParamsReq append(String key, float value) {
        appendString(key, value);
        return this;
    }

    public H5ParamsReq append(String key, long value) {
        appendString(key, value);
        return this;
    }

    /**
     * 在app的特有请求参数后面添加
     */
    public H5ParamsReq appendANDString(String key, Object value) {
        // 特殊处理, 如果null 赋予空串
        if ((value instanceof String) && ("null".equals(value)
                || TextUtils.isEmpty(value.toString()))) {
            // Only the literal text "null" and empty strings become ""; a real null reference is
            // not a String, so StringBuilder writes it as "null".
            value = "";
        }

        // Always writes "&" first, even when sb is empty, so on an empty builder appending k=v
        // gives "&k=v".
        if (sb != null) {
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
        return this;
    }

    public void appendString(String key, Object value) {
        // 特殊处理, 如果null 赋予空串
        if ((value instanceof String) && ("null".equals(value)
                || TextUtils.isEmpty(value.toString()))) {
            value = "";
        }

        // Only the first pair has no leading "&"; appending a=1 then b=2 gives "a=1&b=2".
        if (sb.length() == 0) {
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
        else {
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
    }

    public void appendString(String key, String value) {
        // 特殊处理, 如果null 赋予空串
        if (TextUtils.isEmpty(value)) {
            value = "";
        }

        if (sb.length() == 0) {
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
        else {
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
    }

    /**
     * The first value is written without its key, and later values are written as key followed by
     * value with no "=", so the key acts as the separator: ("x","1") then (",","2") gives "1,2".
     */
    public void appendValue(String key, Object value) {
        if (sbData.length() == 0) {
            sbData.append(value);
        }
        else {
            sbData.append(key);
            sbData.append(value);
        }
    }

}

/*
 * Builds parameter text for an H5 page as key=value pairs joined by "&". It can start with device,
 * user, server-address and timestamp values read from DeviceManager and LoadBalanceManager. Each
 * instance keeps two independent builders. The append family and appendString write to the first,
 * which build returns, while appendData writes to the second, which buildData returns. The append
 * methods return this so calls chain, and pairs appear in the order they are added.
 */
package com.syrelio.whjc.adapter.bean.req;

import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.bean.DeviceBaseInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.LogUtil;

public class H5ParamsReq {
    public static final String AND= "&";
    public static final String SPLIT="=";
    private StringBuilder sb;
    private StringBuilder sbData;

    public static H5ParamsReq create(boolean createCommonParam) {
        return new H5ParamsReq(createCommonParam);
    }
    public static H5ParamsReq create(String ss) {
        return new H5ParamsReq(ss);
    }

    /**
     * Reads the device info before checking the flag, so DeviceManager must already hold it even
     * when no common parameters are wanted. With the flag set, the pairs go in the order shown,
     * ending with wstm as the current time in milliseconds.
     */
    public H5ParamsReq(boolean createCommonParam){
        LogUtil.e("=========是否需要给H5的公参========111========");
        DeviceBaseInfo deviceBaseInfo = DeviceManager.getInstance().getDeviceBaseInfo();
        sb = new StringBuilder();
        sbData = new StringBuilder();
        if (createCommonParam){
            appendString("softVersion", deviceBaseInfo.getVersion());
            appendString("sysVersion", deviceBaseInfo.getSystem());
            appendString("platform", deviceBaseInfo.getPlatform() + "");
            appendString("channel", deviceBaseInfo.getChannel() + "");
            appendString("deviceId", deviceBaseInfo.getDeviceId());
            appendString("token", DeviceManager.getInstance().getUserBaseInfo().getToken());
            appendString("serviveUrl", LoadBalanceManager.getInstance().getEcarLoadManager().getRequestUrl());
            appendString("wstm",System.currentTimeMillis());
        }
    }
    /**
     * The string argument is not read; this only creates two empty builders.
     */
    public H5ParamsReq(String ss){
        LogUtil.e("=========H5ParamsReq======111==========");
        sb = new StringBuilder();
        sbData = new StringBuilder();
    }
    public String build(){
        return sb.toString();
    }
    public String buildData(){
        return sbData.toString();
    }
    /**
     * Null or empty values are skipped, so nothing at all is written for them.
     */
    public H5ParamsReq appendData(String key,String value){
        if(!TextUtils.isEmpty(value)){
            appendValue(key,value);
        }
        return this;
    }
    /**
     * Resolves to the String overload of appendString, while the numeric overloads below box their
     * value and go through the Object overload.
     */
    public H5ParamsReq append(String key,String value){
        appendString(key,value);
        return this;
    }
    public H5ParamsReq append(String key, int value){
        appendString(key,value);
        return this;
    }
    public H5ParamsReq append(String key,double value){
        appendString(key,value);
        return this;
    }
    public H5ParamsReq append(String key,float value){
        appendString(key,value);
        return this;
    }
    public H5ParamsReq append(String key,long value){
        appendString(key,value);
        return this;
    }

    /**
     * Always writes a leading "&", even into an empty builder, so a first pair added this way
     * gives text like "&a=1".
     */
    public H5ParamsReq appendANDString(String key, Object value){
        if(value instanceof String){
            if("null".equals(value) || TextUtils.isEmpty(value.toString())){
                value = "";
            }
        }
        if(null != sb){
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
        return this;
    }
    /**
     * 拼接字符串
     */
    public void appendString(String key, Object value){
        // A String that is empty or the literal text "null" becomes blank; any other value is
        // written through its string form.
        if(value instanceof String){
            if("null".equals(value) || TextUtils.isEmpty(value.toString())){
                value = "";
            }
        }
        if(sb.length() == 0){
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }else{
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
    }
    /**
     * 拼接字符串
     */
    public void appendString(String key, String value){
        // Null or empty becomes blank, but unlike the Object overload the literal text "null" is
        // kept.
        if(TextUtils.isEmpty(value)){
            value = "";
        }
        if(sb.length() == 0){
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }else{
            sb.append(AND);
            sb.append(key);
            sb.append(SPLIT);
            sb.append(value);
        }
    }
    /**
     * The key acts as a separator, not a name: the first value goes in alone and each later one is
     * preceded by its key, so adding ("|","1") then ("|","2") gives "1|2".
     */
    public void appendValue(String key, Object value){
        if(sbData.length() == 0){
            sbData.append(value);
        }else{
            sbData.append(key);
            sbData.append(value);
        }
    }



}

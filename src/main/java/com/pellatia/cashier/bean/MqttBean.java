/*
 * Holds one message envelope: an operation name, a result code, a text message, a JSON payload
 * kept as a string in data, and sender details such as device, platform, versions and token.
 * isSuccess treats code 1 as success. getDataBean and getDataListBean parse data on demand with a
 * fresh Gson into a single object or a list. The only constructor takes a BalancePayResp, which is
 * stored apart from the JSON payload and is left out of toString.
 */
package com.pellatia.cashier.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MqttBean implements Serializable {
    private String softVersion;
    private String sysVersion;
    private String op;
    private int code;
    private String data;
    private long createTime;
    private String deviceId;
    private String platform;
    private String token;
    private String msg;
    private BalancePayResp balancePayResp;

    public void setBalancePayResp(BalancePayResp data){
        this.balancePayResp=data;
    }
    public BalancePayResp getBalancePayResp(){
        return balancePayResp;
    }

    /**
     * The only constructor, so code that creates an instance must pass a BalancePayResp; every
     * other field starts at its default.
     */
    public MqttBean(BalancePayResp data){
        this.balancePayResp=data;
    }
    /**
     * Only code 1 counts as success, so an unset code of 0 reads as failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }

    private String url;//url跳转
    private String driverAccountCategory;
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDriverAccountCategory() {
        return driverAccountCategory;
    }

    public void setDriverAccountCategory(String driverAccountCategory) {
        this.driverAccountCategory = driverAccountCategory;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSoftVersion(String softVersion) {
        this.softVersion = softVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSoftVersion() {
        return softVersion;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public String getOp() {
        return op;
    }

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }

    /**
     * null, "" and the literal text "null" all count as no payload and return null. Any exception,
     * such as malformed JSON, is printed and also turned into null, so a null result can mean
     * either an empty payload or one that could not be parsed.
     */
    public <T> T getDataBean(Class<T> classOfT) {
        try {
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                return (new Gson()).fromJson(this.data, classOfT);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses in two steps: first data into a list of JsonObject, then each element into classOfT
     * on its own. For example, [{"a":1},{"a":2}] yields a list of two items. Elements that are not
     * objects, such as [1,2], fail the first step. Only JsonSyntaxException is caught here; other
     * runtime exceptions reach the caller.
     */
    public <T> List<T> getDataListBean(Class<T> classOfT) {
        try {
            if (this.data == null) {
                return null;
            } else {
                // The anonymous TypeToken subclass keeps the generic element type available at
                // runtime. Erasure rules out building a list of classOfT directly, which is why
                // the elements are converted one at a time.
                Type typeOfT = (new TypeToken<ArrayList<JsonObject>>() {
                }).getType();
                ArrayList<JsonObject> jsonList = (new Gson()).fromJson(this.data, typeOfT);
                // Gson returns null for empty input or the literal null, so "" and "null" end here
                // with a null result, not an empty list.
                if (jsonList == null) {
                    return null;
                }
                ArrayList<T> list = new ArrayList<>();

                for (JsonObject jsonObject : jsonList) {
                    T obj = (new Gson()).fromJson(jsonObject, classOfT);
                    list.add(obj);
                }

                return list;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String toString() {
        return "MqttBean{softVersion='" + this.softVersion + '\'' + ", sysVersion='" + this.sysVersion + '\'' + ", op='" + this.op + '\'' + ", code=" + this.code + ", data='" + this.data + '\'' + ", createTime=" + this.createTime + ", deviceId='" + this.deviceId + '\'' + ", platform='" + this.platform + '\'' + ", token='" + this.token + '\'' + ", msg='" + this.msg + '\'' + ", url='" + this.url + '\'' + ", driverAccountCategory='" + this.driverAccountCategory + '\'' + ", status=" + this.status + '}';
    }
}

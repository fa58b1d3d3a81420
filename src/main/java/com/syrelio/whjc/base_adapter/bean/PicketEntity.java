/*
 * Serializable message envelope that carries request metadata (software and system version, op,
 * device id, platform, token, url) and response fields (code, msg, status and a data payload held
 * as JSON text). isSuccess treats only code 1 as success. getDataBean and getDataListBean parse
 * the data text on demand with Gson, into one object or a list of cls. Both return null instead of
 * throwing when the payload is empty or malformed.
 */
package com.syrelio.whjc.base_adapter.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PicketEntity implements Serializable {
    private String softVersion;
    private String sysVersion;
    private String op;
    private int code;
    /**
     * Raw JSON text, not parsed on arrival; the two parsing methods below convert it each time
     * they are called.
     */
    private String data;
    private long createTime;
    private String deviceId;
    private String platform;
    private String token;
    private String msg;
    private String url;
    private String driverAccountCategory;
    private int status;

    /**
     * Only code 1 counts as success; an unset code is 0 and reads as failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }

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
     * Returns null for null, empty or literal "null" data, and also when parsing throws; the
     * exception is only printed.
     */
    public <T> T getDataBean(Class<T> cls) {
        T t = null;
        try {
            if (!TextUtils.isEmpty(data) && !data.equals("null")) {
                Gson gson = new Gson();
                t = gson.fromJson(data, cls);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * Returns null for null data, for JSON that parses to null (such as an empty string) or on a
     * JsonSyntaxException; other exceptions propagate. For example, "[{...},{...}]" gives two
     * items and "[]" gives an empty list.
     */
    public <T> List<T> getDataListBean(Class<T> cls) {
        try {
            if (data != null) {
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<JsonObject>>() {
                }.getType();
                // Parses into a list of JsonObject first and then converts each element with cls,
                // because the erased T cannot form a type token for List of T.
                ArrayList<JsonObject> _disposeList = gson.fromJson(data, listType);
                if (_disposeList == null) {
                    return null;
                }
                List<T> disposeList = new ArrayList<T>();
                for (JsonObject jsonObject : _disposeList) {
                    Gson itemGson = new Gson();
                    T item = itemGson.fromJson(jsonObject, cls);
                    disposeList.add(item);
                }
                return disposeList;
            }
        } catch (JsonSyntaxException jse) {
            jse.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "PicketEntity{" + "softVersion='" + softVersion + '\'' + ", sysVersion='" + sysVersion + '\'' + ", op='" + op + '\'' + ", code=" + code + ", data='" + data + '\'' + ", createTime=" + createTime + ", deviceId='" + deviceId + '\'' + ", platform='" + platform + '\'' + ", token='" + token + '\'' + ", msg='" + msg + '\'' + ", url='" + url + '\'' + ", driverAccountCategory='" + driverAccountCategory + '\'' + ", status=" + status + '}';
    }
}

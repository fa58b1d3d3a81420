package com.syrelio.whjc.main.bean.resp;

import java.io.Serializable;

/**
 * Data of the "/passenger/push/rejectDevice" push: the device that signed in with this account and
 * the message shown when this device is logged out.
 */
public class OffLineResp implements Serializable {
    private String deviceId;
    private String msg;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

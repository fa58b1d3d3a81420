package com.syrelio.whjc.login.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of /app/userCenter/user/login: the phone number and SMS code for an SMS login (both empty
 * for a token login), the login type, the device's IMEI and the area code of the last location.
 */
public class LoginInfoReq extends EcarRequestApi {

    private String phone;
    private String sms;
    private int loginType;
    private String imei;
    private String areaCode;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}

package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

/**
 * Body of /passenger/personal/updatePhoneNumber: the new number and the SMS code sent to it.
 */
public class ModifyPhoneReq extends EcarRequestApi {
    private String phoneNumber;
    private String sms;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }
}

/*
 * Request body for asking the server to send an SMS code. It carries the phone number, an integer
 * SMS type, a signature string, a ticket and randstr pair, and an identifier flag on top of the
 * base request fields.
 */
package com.syrelio.whjc.login.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class MsgInfoReq extends EcarRequestApi {

    String ticket;
    String randstr;
    String userPhone;
    /**
     * This is a plain int and is not checked here; SmsCodeEnum lists the numeric codes used in
     * this module.
     */
    int smsType;
    String signStr;
    /**
     * Defaults to false when it is never set.
     */
    boolean identifierCode;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public boolean isIdentifierCode() {
        return identifierCode;
    }

    public void setIdentifierCode(boolean identifierCode) {
        this.identifierCode = identifierCode;
    }
}

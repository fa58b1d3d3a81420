/*
 * SMS request body with a phone number, an int SMS type, a signature string and a boolean
 * identifier-code flag. None of these fields has a default except the primitives, which start at 0
 * and false.
 */
package com.syrelio.whjc.account.bean.req;

import com.syrelio.whjc.base_adapter.loadbalanc.entity.EcarRequestApi;

public class MsgInfoReq extends EcarRequestApi {

    private String userPhone;
    private int smsType;
    private String signStr;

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
    /**
     * Package-private like a plain field, but read and written through the accessors below.
     */
    boolean identifierCode;
    public boolean isIdentifierCode() {
        return identifierCode;
    }

    public void setIdentifierCode(boolean identifierCode) {
        this.identifierCode = identifierCode;
    }
}

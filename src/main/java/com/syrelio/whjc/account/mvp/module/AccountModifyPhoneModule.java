/*
 * Handles the phone-number change in two requests, both posted through HttpManager. getMsgInfo
 * asks for an SMS code, signing the request from the SMS type and the phone number. modifyPhone
 * then sends the new number together with the code the user typed. Both set the toast flag instead
 * of the progress flag, and results come back through the caller's listener.
 */
package com.syrelio.whjc.account.mvp.module;

import android.content.Context;

import com.syrelio.whjc.account.bean.req.ModifyPhoneReq;
import com.syrelio.whjc.account.bean.req.MsgInfoReq;
import com.syrelio.whjc.account.mvp.contract.AccountModifyPhoneContract;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.Md5;

public class AccountModifyPhoneModule implements AccountModifyPhoneContract.Model {


    @Override
    public void getMsgInfo(Context context, String phoneNumber, int smsType, HttpOnNextListener mHttpOnNextListener) {
        MsgInfoReq msgInfoReq = new MsgInfoReq();
        msgInfoReq.setUserPhone(phoneNumber);
        StringBuffer signStringBuffer = new StringBuffer();
        // The SMS type goes first and the phone second, joined by "&:"; for example, type 2 and
        // phone "555" give "2&:555", and that string is what gets hashed.
        signStringBuffer.append(smsType).append("&:").append(phoneNumber);
        String md5Str = Md5.getMd5Value(signStringBuffer.toString());
        // the signature is the MD5 of "type&:phone" followed by the sign salt
        String signStr = md5Str.concat("YOUR_SMS_SIGN_SALT");

        msgInfoReq.setSignStr(signStr);
        msgInfoReq.setSmsType(smsType);
        // The identifier-code flag is set only on this request in this document; the plain phone
        // number and the sign travel with it.
        msgInfoReq.setIdentifierCode(true);
        msgInfoReq.setUrl("/passenger/verifyCode/getSmscode");
        msgInfoReq.setHttpOnNextListener(mHttpOnNextListener);
        msgInfoReq.setShowToast(true);
        HttpManager.getInstance().post(context, msgInfoReq);
    }

    /**
     * 更换手机号
     * @param context
     * @param phoneNumber  输入的手机号
     * @param sms  输入的验证码
     * @param mHttpOnNextListener
     */
    @Override
    public void modifyPhone(Context context, String phoneNumber, String sms, HttpOnNextListener mHttpOnNextListener) {
        // No signature is built here: only the new number and the entered code are sent to the
        // update path.
        ModifyPhoneReq modifyPhoneReq = new ModifyPhoneReq();
        modifyPhoneReq.setPhoneNumber(phoneNumber);
        modifyPhoneReq.setSms(sms);
        modifyPhoneReq.setShowToast(true);
        modifyPhoneReq.setUrl("/passenger/personal/updatePhoneNumber");
        modifyPhoneReq.setHttpOnNextListener(mHttpOnNextListener);
        HttpManager.getInstance().post(context, modifyPhoneReq);
    }
}

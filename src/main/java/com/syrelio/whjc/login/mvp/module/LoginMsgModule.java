/*
 * Posts one SMS verification code request through HttpManager, signed exactly like the login
 * module's SMS requests, but without a ticket, a random string or the toast flag.
 */
package com.syrelio.whjc.login.mvp.module;

import android.content.Context;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.login.bean.req.MsgInfoReq;
import com.syrelio.whjc.login.mvp.contract.LoginMsgContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.Md5;

public class LoginMsgModule implements LoginMsgContract.Model {

    @Override
    public void getMsgInfo(Context context, String phone, int smsType, HttpOnNextListener httpResponse) {
        MsgInfoReq mReq = new MsgInfoReq();
        mReq.setUserPhone(phone);
        // For smsType 2 and phone p the hash input is "2&:p", and the suffix follows the digest.
        String signStr= Md5.getMd5Value(new StringBuffer().append(smsType).append("&:").append(phone).toString()).concat("YOUR_SIGN_SALT");
        mReq.setSignStr(signStr);
        mReq.setSmsType(smsType);
        mReq.setIdentifierCode(true);
        mReq.setUrl("/passenger/verifyCode/getSmscode");
        mReq.setShowProgress(true);
        mReq.setHttpOnNextListener(httpResponse);
        HttpManager.getInstance().post(context, mReq);
    }
}

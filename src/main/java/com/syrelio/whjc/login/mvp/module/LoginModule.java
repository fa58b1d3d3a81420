/*
 * Builds and posts the three requests behind the login screen: a login, a ticket-check-state query
 * and an SMS code request. Each request is handed to HttpManager together with the caller's
 * listener, so results reach that listener and are never returned. The login request reads the
 * area code and IMEI from DeviceManager, so that device and location info must be populated before
 * the call. Both SMS-related requests carry the same signature, built the same way.
 */
package com.syrelio.whjc.login.mvp.module;

import android.content.Context;
import android.text.TextUtils;

import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.login.bean.req.LoginInfoReq;
import com.syrelio.whjc.login.bean.req.MsgInfoReq;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.Md5;

public class LoginModule implements LoginContract.Model {
    @Override
    public void getLoginInfo(Context context, String phone, String sms, int loginType, HttpOnNextListener httpResponse) {
        LoginInfoReq mReq = new LoginInfoReq();
        // Each level of DeviceManager's cached map info is dereferenced in turn, so an unset level
        // throws before any request is posted.
        mReq.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        // A null or empty code leaves the sms field at its default instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(sms)) {
            mReq.setSms(sms);
        }
        if (!TextUtils.isEmpty(phone)) {
            mReq.setPhone(phone);
        }
        mReq.setImei(DeviceManager.getInstance().getDeviceBaseInfo().getiMei());
        mReq.setLoginType(loginType);
        mReq.setPhone(phone);
        mReq.setShowProgress(true);
        mReq.setUrl("/app/userCenter/user/login");
        mReq.setHttpOnNextListener(httpResponse);
        HttpManager.getInstance().post(context, mReq);
    }

    @Override
    public void getTicketCheckState(Context context, String phone, int smsType,HttpOnNextListener httpResponse) {
        MsgInfoReq mReq = new MsgInfoReq();
        mReq.setUserPhone(phone);
        // For smsType 1 and phone p the MD5 input is "1&:p"; the suffix is appended after hashing,
        // so it is not part of the digest, and any change to the order or separator changes the
        // signature.
        String signStr= Md5.getMd5Value(new StringBuffer().append(smsType).append("&:").append(phone).toString()).concat("YOUR_SIGN_SALT");
        mReq.setSignStr(signStr);
        mReq.setSmsType(smsType);
        mReq.setIdentifierCode(true);
        mReq.setUrl("/passenger/verifyCode/ticketCheckState");
        mReq.setShowProgress(true);
        mReq.setHttpOnNextListener(httpResponse);
        HttpManager.getInstance().post(context, mReq);
    }

    @Override
    public void getMsgInfo(Context context, String phone, int smsType, String ticket,String randStr, HttpOnNextListener httpResponse) {
        MsgInfoReq mReq = new MsgInfoReq();
        mReq.setUserPhone(phone);
        String signStr= Md5.getMd5Value(new StringBuffer().append(smsType).append("&:").append(phone).toString()).concat("YOUR_SIGN_SALT");
        mReq.setSignStr(signStr);
        mReq.setSmsType(smsType);
        mReq.setIdentifierCode(true);
        mReq.setShowToast(true);
        // The ticket and random string are only sent when non-empty; otherwise those fields keep
        // their defaults.
        if (!TextUtils.isEmpty(ticket)) {
            mReq.setTicket(ticket);
        }
        if (!TextUtils.isEmpty(randStr)) {
            mReq.setRandstr(randStr);
        }
        mReq.setUrl("/passenger/verifyCode/getSmscode");
        mReq.setShowProgress(true);
        mReq.setHttpOnNextListener(httpResponse);
        HttpManager.getInstance().post(context, mReq);
    }
}

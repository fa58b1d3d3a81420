/*
 * Requests an SMS verification code and changes the bound phone number using a phone number and
 * code, relaying each outcome to the view. Each request reports success and failure through a
 * single view method, and a null response marks the failure case. For the phone change, the
 * failure code also decides whether a toast is shown here.
 */
package com.syrelio.whjc.account.mvp.presenter;

import android.content.Context;

import com.syrelio.whjc.account.constant.SmsCodeEnum;
import com.syrelio.whjc.account.mvp.contract.AccountModifyPhoneContract;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.ToastUtils;

public class AccountModifyPhonePresenter extends AccountModifyPhoneContract.Presenter {


    @Override
    public void getMsgInfo(Context context, String phoneNum, int type) {
        mModel.getMsgInfo(context, phoneNum, type, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    getView().smsReqSuccess(response, null);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if(getView() != null){
                    // Failure reuses smsReqSuccess with a null response and the error message, so
                    // the view tells the two outcomes apart by the null.
                    getView().smsReqSuccess(null, msg);
                }
            }
        });
    }


    @Override
    public void modifyPhone(Context context, String phoneNum, String smsCode) {
        mModel.modifyPhone(context, phoneNum, smsCode, new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse response) {
                if(getView() != null){
                    // The message comes before the code in this call, the reverse of the order
                    // used by several other presenters in this package.
                    getView().modifyPhoneReqSuccess(response, response.getMsg(), response.getCode());
                }
            }

            @Override
            public void onFailure(int type, String msg) {
                // Failures whose code equals the SMS error value or the SMS timeout value get no
                // toast here. Any other failure code shows msg as a toast. In every case the view
                // still receives the code, so it can handle the two SMS cases itself.
                if (type != SmsCodeEnum.SMS_ERROR.getValue() && type != SmsCodeEnum.SMS_OUTTIME.getValue()) {
                    ToastUtils.showToast(msg);
                }
                if(getView() != null){
                    getView().modifyPhoneReqSuccess(null, msg, type);
                }
            }
        });
    }
}

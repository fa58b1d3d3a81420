/*
 * Single shared helper that acts as the view for a static LoginPresenter. It remembers the context
 * and a pending login callback, starts token login through the presenter, or opens
 * LoginMsgActivity. Of the view callbacks, only loginReqSuccess does work: it shows the message,
 * hands JSON data to the callback and records the login. getInstance creates the helper and
 * presenter together, and initContext binds them.
 */
package com.syrelio.whjc.login.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.service.ILoginCallBack;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.syrelio.whjc.login.mvp.module.LoginModule;
import com.syrelio.whjc.login.mvp.presenter.LoginPresenter;
import com.syrelio.whjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.wsutils.ToastUtils;

public class LoginHelper implements LoginContract.View {
    private static LoginHelper loginHelper;
    private static LoginPresenter mPresenter;
    private ILoginCallBack iLoginCallBack;
    private Context mContext;

    public static LoginHelper getInstance() {

        // Created lazily on first call, together with the presenter, so mPresenter is set once
        // getInstance has returned.
        if (loginHelper == null) {
            loginHelper = new LoginHelper();
            mPresenter = new LoginPresenter();
        }

        return loginHelper;
    }

    public void initContext(Context context) {
        this.mContext = context;
        if (mPresenter != null) {
            // Binds LoginModule as the model and this helper as the view of the shared presenter
            // on every call.
            ContractProxy.getInstance().bindModel(LoginModule.class, mPresenter);
            ContractProxy.getInstance().bindView(this, mPresenter);
        }
    }
    // 是否用token登录
    public void getLoginInfoForToken(Context context, int payType, ILoginCallBack iLoginCallBack) {
        // Replaces any earlier callback, even when payType is not token login and the presenter is
        // not called. The two credential arguments are sent as empty strings.
        this.iLoginCallBack = iLoginCallBack;
        if (payType == LoginType.TOKEN_LOGIN.getValue()) {
            mPresenter.getLoginInfo(context, "", "", payType);
        }
    }

    public synchronized void showLoginActivity(Context context, String sensorsInfo) {
        // Keeps the application context rather than the caller's. FLAG_ACTIVITY_NEW_TASK lets a
        // non-Activity context start the screen.
        this.mContext = context.getApplicationContext();
        Intent intent = new Intent(context, LoginMsgActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SensorsDataMange.getInstance().track("VisitPhoneLoginPage","pre_entrance", sensorsInfo);
    }


    @Override
    public void smsReqSuccess(Object data, String msg) {

    }

    @Override
    public void loginReqSuccess(Object data, String msg) {
        // A non-empty server message is shown as a toast first.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        /** 回调给页面 */
        if (this.iLoginCallBack != null) {
            // Data is sent as Gson JSON on success, and null data gives fail with an empty string.
            // The callback is not cleared afterwards.
            if (data != null) {
                iLoginCallBack.success(new Gson().toJson(data));
            } else {
                iLoginCallBack.fail("");
            }
        }
        /** 埋点:登录/注册事件检测 */
       SensorsDataMange.getInstance().login();
    }

    @Override
    public void getTicketCheckStateSuccess(TicketCheckStateResp respData, String msg) {

    }
}

/*
 * Runs the SMS-code login screen for a phone number passed in the launching Intent: it requests a
 * code, counts down before a resend is allowed, and submits the typed code to log in. initData
 * reads the "LOGIN" bundle and asks the presenter to send a code, switching to the ticket-check
 * type when a verification JSON is present. The presenter answers through smsReqSuccess,
 * loginReqSuccess and getTicketCheckStateSuccess. The countdown is an RxJava interval whose
 * Disposable is shared by downCount and onDestroy. A successful login posts a LiveEventBus
 * message, closes the "/login/msgcode" route and finishes this screen.
 */
package com.syrelio.whjc.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.bean.TicketCheckStateBean;
import com.syrelio.whjc.login.export.enums.SmsCodeEnum;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.syrelio.whjc.login.mvp.module.LoginModule;
import com.syrelio.whjc.login.mvp.presenter.LoginPresenter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 获取短信验证码
 */
@Route(path = "/login/login")
public class LoginActivity extends AbsMVPActivity<LoginModule, LoginPresenter> implements LoginContract.View {

    /**
     * Countdown length in seconds; it seeds both recLen and codeTime.
     */
    private final static int SMS_INTERVAL_TIME = 60;

    /**
     * Number read from the bundle in initData; every send, the login request and the masked label
     * use it.
     */
    private String phone;
    /**
     * Never changed here, so each countdown starts again from 60 seconds.
     */
    private int recLen = SMS_INTERVAL_TIME;//设置时间是60秒
    private long codeTime = SMS_INTERVAL_TIME;
    /**
     * Subscription of the running countdown, kept so downCount can cancel the previous timer and
     * onDestroy can stop the last one.
     */
    private Disposable mdDisposable;
    /**
     * Code input; each text change goes to onPhoneTextChanged.
     */
    @BindView(R.id.mobile_msg)
    EditText mobileCode;
    @BindView(R.id.tv_submit_login)
    TextView tvSubmitLogin;
    @BindView(R.id.tv_msg_code)
    TextView tvMsgCode;
    @BindView(R.id.tv_msg_phone)
    TextView tvMsgPhone;
    /**
     * Agreement checkbox: initData restores it from the "ivCheck" preference (default false) and
     * submitting stores true.
     */
    @BindView(R.id.iv_check)
    CheckBox ivCheck;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setLightStatusBar(this, true);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // initData reads getIntent(), so the new intent must replace the old one first; otherwise
        // a relaunch with another number would reread the old bundle.
        setIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        if (getIntent() == null) {
            return;
        }

        // The "LOGIN" bundle carries the number under "LOGIN_PHONE" and, optionally, a
        // verification result as JSON under "verification".
        Bundle bundle = getIntent().getBundleExtra("LOGIN");
        phone = bundle.getString("LOGIN_PHONE");
        String ticketCheckStr = bundle.getString("verification");

        //如果号码为空,或号码位数不够,则不发送短信
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return;
        }

        //正常逻辑
        String ticket = "";
        String randstr = "";
        // Defaults are a plain login SMS with empty ticket and randstr; they change only when a
        // verification JSON with a non-empty ticket is present.
        int loginType = SmsCodeEnum.LOGIN.getValue();

        //通过"输入手机号码登录"页面输入验证结果,跳转时传入参数后,调用发送短信接口
        if (!TextUtils.isEmpty(ticketCheckStr)) {
            // A JSON that parses to null or has an empty ticket returns here, so no code is
            // requested at all.
            TicketCheckStateBean ticketCheckStateBean = new Gson().fromJson(ticketCheckStr, TicketCheckStateBean.class);
            if (ticketCheckStateBean == null || TextUtils.isEmpty(ticketCheckStateBean.getTicket())) {
                return;
            }
            ticket = ticketCheckStateBean.getTicket();
            randstr = ticketCheckStateBean.getRandstr();
            loginType = SmsCodeEnum.TICKET_CHECK_LOGIN.getValue();
        }
        // The number is persisted under "USER_PHONE" before every send request on this screen.
        SharedPreferencesUtils.savePersistence("USER_PHONE", phone);
        mPresenter.getMsgInfo(mActivity, phone, loginType, ticket, randstr);

        //数据埋点
        SensorsDataMange.getInstance().track("GetCode", "phone_number", phone);
        //CheckBox赋值
        boolean flag = SharedPreferencesUtils.getPersistenceBoolean("ivCheck", false);
        ivCheck.setChecked(flag);
    }

    @Override
    public void initEvent() {
        // Locks the resend button and starts the countdown at once, before any send result
        // arrives.
        tvMsgCode.setEnabled(false);
        downCount();
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @OnClick({R.id.tv_back, R.id.tv_submit_login, R.id.txt_login_user_protocol, R.id.txt_login_private_policy, R.id.tv_msg_code})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_back) {
            // Back opens LoginMsgActivity and finishes this screen rather than just popping it.
            Intent intent = new Intent(LoginActivity.this, LoginMsgActivity.class);
            startActivity(intent);
            finish();

        } else if (i == R.id.tv_submit_login) {
            //CheckBox状态写入
            SharedPreferencesUtils.savePersistence("ivCheck", true);
            SensorsDataMange.getInstance().track("Login", "account_type", "乘客");
            // Checks run in order: an empty trimmed code, then a missing number, each with a
            // toast; only then is the SMS login type sent to the presenter.
            if (TextUtils.isEmpty(mobileCode.getText().toString().trim())) {
                ToastUtils.showToast(getResources().getString(R.string.login_tip_code_null));
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(getResources().getString(R.string.login_tip_mobile));
                return;
            }
            mPresenter.getLoginInfo(this, phone, mobileCode.getText().toString().trim(), LoginType.SMS_LOGIN.getValue());


        } else if (i == R.id.txt_login_user_protocol) {
            // The agreement page address is the current web base URL from LoadBalanceManager plus
            // a fixed path, opened through the shared web route without a close button.
            String path = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/agreement-taxi.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(path);
            webConfigInfo.setTitle("用户协议");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);

        } else if (i == R.id.txt_login_private_policy) {
            // The privacy page uses a fixed address and opens the same way.
            String path = "https://static.example/html/privacy-taxi.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(path);
            webConfigInfo.setTitle("隐私政策");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
        } else if (i == R.id.tv_msg_code) {
            // Skips the resend whenever Utils.enableClick(1000) returns false; the button itself
            // stays enabled until a successful send disables it in smsReqSuccess.
            if (!Utils.enableClick(1000)) {
                return;
            }
            SharedPreferencesUtils.savePersistence("USER_PHONE", phone);
            // A manual resend always uses the plain login type with no ticket.
            mPresenter.getMsgInfo(mActivity, phone, SmsCodeEnum.LOGIN.getValue(), "", "");
            SensorsDataMange.getInstance().track("GetCode", "phone_number", phone);
        }

        
    }

    @OnTextChanged(value = R.id.mobile_msg, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // The submit button turns on at four characters, counted untrimmed: "123" leaves it off,
        // "1234" turns it on.
        if (s.toString().length() >= 4) {
            tvSubmitLogin.setEnabled(true);
        } else {
            tvSubmitLogin.setEnabled(false);
        }

    }

    public void downCount() {
        // Cancels any earlier timer so that two countdowns never write to the same label.
        if (null != mdDisposable) {
            mdDisposable.dispose();
            codeTime = SMS_INTERVAL_TIME;
        }
        // intervalRange emits 0 to 60, 61 values, the first at once and then one per second; the
        // label shows recLen minus the value, so 60 down to 0. Completion re-enables the button
        // with the retry text, and observeOn keeps these view updates on the main thread.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)//设置0延迟，每隔一秒发送一条信息
                .observeOn(AndroidSchedulers.mainThread())//指定主线程处理
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        tvMsgCode.setText(recLen - aLong + "秒");
                        codeTime = aLong;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        tvMsgCode.setEnabled(true);
                        tvMsgCode.setText("重新获取");
                    }
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its callbacks do not touch views after the screen is destroyed.
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
    }

    @Override
    public void loginReqSuccess(Object data, String msg) {
        // A null data counts as a failed login and only the message is shown.
        if (data != null) {
            //数据埋点
            SensorsDataMange.getInstance().login();
            //发送通知
            LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("USER_LOGIN_SUCCESS"));
            ARouterManager.finishActivity("/login/msgcode");
            finish();
        } else {
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void smsReqSuccess(Object data, String msg) {
        // A null data is a failed send: the sent-to text and the countdown are left as they are.
        if (data == null) {
            return;
        }
        // Keeps the first 3 and last 4 of 11 consecutive digits: 13812345678 becomes 138****5678;
        // a number with no such run is shown unchanged.
        String rep = "$1****$2";
        String phoneStr = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", rep);
        tvMsgPhone.setText("验证码已发送至" + phoneStr);
        // Restarts the 60-second lock after every successful send, including resends.
        tvMsgCode.setEnabled(false);
        downCount();
    }

    /**
     *  行为验证码状态查询接口回调
     * @param data
     * @param msg
     */
    @Override
    public void getTicketCheckStateSuccess(TicketCheckStateResp data, String msg) {

        if (data == null) {
            return;
        }
        // When the server asks for a check, the verification web page opens with platform=1 and
        // the appId as query parameters, a cleared cache and the number attached; otherwise a
        // plain login SMS is sent directly.
        if (data.isTicketState()) {
            //进入行为验证码
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
            h5ParamsReq.append("platform", "1");
            h5ParamsReq.append("appId", data.getAppid());

            String url = data.getTicketH5Url() + "?" + h5ParamsReq.build();

            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("行为验证码");
            webConfigInfo.setClearCache(true);
            //电话号码参数
            webConfigInfo.setMobileVal(phone);

            ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
            
        } else {
            //发送短信
            SharedPreferencesUtils.savePersistence("USER_PHONE", phone);
            mPresenter.getMsgInfo(mActivity, phone, SmsCodeEnum.LOGIN.getValue(), "", "");
            SensorsDataMange.getInstance().track("GetCode", "phone_number", phone);
            
        }
        
    }
    
}

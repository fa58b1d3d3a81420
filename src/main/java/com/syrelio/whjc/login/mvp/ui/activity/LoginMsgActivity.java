/*
 * Runs the phone-number step that comes before login. It fills in the last saved number, formats
 * typing as 3-4-4 digit groups, and enables submit only when the formatted text is 13 characters
 * long. Submitting checks the agreement box and the number, saves the box state, and sends the
 * digits-only number to the login screen under LOGIN_PHONE. The two policy links open
 * ServiceWebActivity with a WebConfigInfo. getTicketCheckStateSuccess, a LoginContract.View
 * callback, reads the mobileVal stored by the last submit and either opens a verification web page
 * or goes on to login.
 */
package com.syrelio.whjc.login.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.bean.resp.TicketCheckStateResp;
import com.syrelio.whjc.login.mvp.contract.LoginContract;
import com.syrelio.whjc.login.mvp.module.LoginModule;
import com.syrelio.whjc.login.mvp.presenter.LoginPresenter;
import com.syrelio.whjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.ClearEditTextNormal;

/**
 * The three view fields below are assigned by LoginMsgActivity_ViewBinding, so they stay null
 * until binding has run.
 */
@Route(path = "/login/msgcode")
public class LoginMsgActivity extends AbsMVPActivity<LoginModule, LoginPresenter> implements LoginContract.View {

    @BindView(R.id.mobile_phone)
    ClearEditTextNormal mobilePhone;
    @BindView(R.id.tv_submit_btn)
    TextView tvSubmit;

    @BindView(R.id.iv_agree_check)
    CheckBox ivCheck;

    /**
     * Holds the digits-only number from the last submit that got past the agreement check. It is
     * null until then, and getTicketCheckStateSuccess reads it again.
     */
    private String mobileVal;

    @Override
    public int getLayoutId() {
        return R.layout.login_activity_msg;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public void initData() {
        StatusBarUtil.setLightStatusBar(this, true);
        String uBeanJson = SharedPreferencesUtils.getPersistenceString("USER_PHONE");
        // Setting the saved value fires onPhoneTextChanged, so a restored number is formatted at
        // once and the submit button's enabled state matches it.
        mobilePhone.setText(uBeanJson);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //按各服务当前的环境类型重新初始化环境配置
        int etIndex = LoadBalanceManager.getInstance().getEcarLoadManager().getProjectType();
        int iIndex = LoadBalanceManager.getInstance().getUserCenterLoadManager().getProjectType();
        int emIndex = LoadBalanceManager.getInstance().getImLoadManager().getProjectType();
        int gIndex = LoadBalanceManager.getInstance().getHitchLoadManager().getProjectType();
        int sIndex = LoadBalanceManager.getInstance().getSubDriverLoadManager().getProjectType();
        LoadBalanceManager.getInstance().initEnvironmentConfig(etIndex, iIndex, emIndex, gIndex,sIndex,0,0);

        System.out.println("LoginMsgActivity  = subDriverType = " + sIndex);

        //恢复协议勾选状态
        boolean ivCheckMsg = SharedPreferencesUtils.getPersistenceBoolean("ivCheckMsg", false);
        // onClick saves true as soon as the box check passes, so after any submit attempt with the
        // box ticked, it reopens ticked.
        ivCheck.setChecked(ivCheckMsg);
    }

    @Override
    public void initEvent() {

    }

    /**
     * The tv_title click reaches this method but has no case below, and mobile_phone clicks break
     * out at once, so both do nothing.
     */
    @OnClick({R.id.tv_back, R.id.tv_submit_btn, R.id.txt_login_user_protocol, R.id.txt_login_private_policy, R.id.tv_title, R.id.mobile_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mobile_phone:
                break;
            case R.id.tv_back:

                finish();
                break;
            case R.id.tv_submit_btn:
                // The agreement check runs first, so an unticked box blocks submit before the
                // number is validated or the state is saved.
                if (!ivCheck.isChecked()) {
                    ToastUtils.showToast("请阅读并同意以下政策和协议");
                    return;
                }
                SharedPreferencesUtils.savePersistence("ivCheckMsg", true);
                // Removes the spaces inserted by onPhoneTextChanged, so "138 1234 5678" becomes
                // "13812345678", 11 characters.
                mobileVal = mobilePhone.getText().toString().replaceAll(" ", "").trim();
                if (TextUtils.isEmpty(mobileVal.trim()) || (mobileVal.length() < 11)) {
                    ToastUtils.showToast(getResources().getString(R.string.login_tip_mobile));
                    return;
                }
                // The leading-1 rule is tested only when the length is exactly 11.
                if (mobileVal.trim().length() == 11 && !TextUtils.equals(mobileVal.charAt(0) + "", "1")) {
                    ToastUtils.showToast(getResources().getString(R.string.login_effective_mobile));
                    return;
                }
                // Continues only when Utils.enableClick(1000) returns true.
                if (!Utils.enableClick(1000)) return;

                //发送到登录界面
                Bundle bundle = new Bundle();
                bundle.putString("LOGIN_PHONE", mobileVal);
                // The number goes to the /login/login route, and this screen finishes so that Back
                // does not return to it.
                ARouterManager.startActivityWithBundle("/login/login", "LOGIN", bundle);
                finish();
                break;
            case R.id.txt_login_user_protocol:
                //用户协议
                WebConfigInfo userWebConfigInfo = new WebConfigInfo();
                // The agreement page address is built from the ecar manager's current web URL, so
                // it follows the environment set in initData. The privacy page below uses a fixed
                // address.
                userWebConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/static/html/agreement-taxi.html");
                userWebConfigInfo.setTitle("用户协议");
                userWebConfigInfo.setShowClose(false);
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("WebConfigInfo", userWebConfigInfo);
                Intent intent = new Intent(mActivity, ServiceWebActivity.class);
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
            case R.id.txt_login_private_policy:
                //隐私政策
                WebConfigInfo privateWebConfigInfo = new WebConfigInfo();
                privateWebConfigInfo.setWebUrl("https://docs.example/carMobile/html/privacyService-taxi.html");
                privateWebConfigInfo.setTitle("隐私政策");
                privateWebConfigInfo.setShowClose(false);
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("WebConfigInfo", privateWebConfigInfo);
                Intent intent2 = new Intent(mActivity, ServiceWebActivity.class);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 监听手机号输入，加空格
     */
    @OnTextChanged(value = R.id.mobile_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text disables submit and skips formatting entirely.
        if (s == null || s.length() == 0) {
            tvSubmit.setEnabled(false);
            return;
        }
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            // Rebuilds the text keeping every non-space character, plus whatever sits at input
            // indexes 3 and 8. A space is inserted before the 4th and 9th kept characters unless
            // one is already there. Example: "13812345678" gives "138 1" after the fourth digit,
            // then "138 1234 5" after the eighth, ending as "138 1234 5678".
            if (i == 3 || i == 8 || s.charAt(i) != ' ') {
                str.append(s.charAt(i));
                if (str.length() == 4 || str.length() == 9) {
                    if (str.charAt(str.length() - 1) != ' ') {
                        str.insert(str.length() - 1, ' ');
                    }
                }
            }
        }
        // Already formatted text rebuilds to itself, so the setText below, which triggers this
        // method again, stops after one round.
        if (!str.toString().equals(s.toString())) {
            // Places the cursor after the edit and steps over an inserted space. Typing the 4th
            // digit of "1381" (start 3, before 0) finds a space at index 3 in "138 1", so the
            // index goes from 4 to 5, after the "1". A one-character deletion (before 1) moves it
            // back by one.
            int index = start + 1;
            if (start < str.length() && str.charAt(start) == ' ') {
                if (before == 0) {
                    index++;
                } else {
                    index--;
                }
            } else {
                if (before == 1) {
                    index--;
                }
            }
            mobilePhone.setText(str.toString());
            // Math.min keeps the cursor inside the new text when the formatted text is shorter
            // than the computed position.
            mobilePhone.setSelection(Math.min(index, str.length()));
        }
        // 13 characters means 11 digits plus the two separator spaces.
        if (str.toString().length() == 13) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @Override
    public void loginReqSuccess(Object o, String message) {

    }

    @Override
    public void smsReqSuccess(Object o, String message) {

    }

    @Override
    public void getTicketCheckStateSuccess(TicketCheckStateResp ticketCheckStateResp, String msg) {
        // A null response leaves the screen unchanged.
        if (ticketCheckStateResp == null) {
            return;
        }

        if (ticketCheckStateResp.isTicketState()) {
            H5ParamsReq h5ParamsReq = H5ParamsReq.create(false);
            h5ParamsReq.append("platform", "1");
            h5ParamsReq.append("appId", ticketCheckStateResp.getAppid());
            // The verification page address is the response's H5 URL with platform=1 and the
            // response's appId appended as the query built by H5ParamsReq.
            String url = ticketCheckStateResp.getTicketH5Url() + "?" + h5ParamsReq.build();
            // 验证码功能页面
            WebConfigInfo info = new WebConfigInfo();
            info.setWebUrl(url);
            info.setTitle("行为验证码");
            info.setClearCache(true);
            // The verification page receives the number from the last submit, so this value is
            // null if submit never got past the agreement check.
            info.setMobileVal(mobileVal);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", info);
        } else {
            //跳转入登录界面
            Bundle bundle = new Bundle();
            bundle.putString("LOGIN_PHONE", mobileVal);
            ARouterManager.startActivityWithBundle("/login/login", "LOGIN", bundle);
            finish();
        }
    }

    /**
     * Builds the permission list for the device's SDK level and requests it through
     * WSPermissionUtil. The grant result from the LiveData is written into a one-element array.
     */
    private boolean requestPermission() {
        try {

            String[] requestPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                           Manifest.permission.READ_PHONE_STATE,
                                           Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                           Manifest.permission.ACCESS_COARSE_LOCATION,
                                           Manifest.permission.ACCESS_FINE_LOCATION};
            // On Android 10 (Q) and later, READ_PHONE_STATE is dropped from the request, leaving
            // the storage and location permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                requestPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                                  Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                  Manifest.permission.ACCESS_COARSE_LOCATION,
                                                  Manifest.permission.ACCESS_FINE_LOCATION};
            }
            // A one-element array is used because the anonymous observer can only capture
            // effectively final locals, yet it needs to write the result.
            final boolean[] flag = {false};
            LiveData<PermissionResults> liveData = WSPermissionUtil.get(LoginMsgActivity.this).request(requestPermissions);

            liveData.observe(LoginMsgActivity.this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if (permissionResults.isGrant()) {
                        flag[0] = true;
                    } else {
                        flag[0] = false;
                    }
                }
            });
            return flag[0];
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

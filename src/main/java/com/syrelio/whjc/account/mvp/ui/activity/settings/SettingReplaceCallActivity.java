/*
 * Screen with one switch that controls the account's help-call-car setting. initData asks the
 * presenter for the current value. selectForbidHelpCallCarSuccess turns the switch on when the
 * server data is "0" and leaves it off otherwise. Each tap flips isCheck, redraws the switch and
 * sends the new value through the presenter.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.contract.SettingReplaceCallContract;
import com.syrelio.whjc.account.mvp.module.SettingReplaceCallModule;
import com.syrelio.whjc.account.mvp.presenter.SettingReplaceCallPresenter;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;

/**
 * 描述： 设置 代叫车辆页面
 */
@Route(path = "/app/system/SettingReplaceCall")
public class SettingReplaceCallActivity extends AbsMVPActivity<SettingReplaceCallModule, SettingReplaceCallPresenter> implements SettingReplaceCallContract.View {
    @BindView(R.id.txt_setting_replace_call_check)
    TextView txt_setting_replace_call_check;
    @BindView(R.id.img_setting_replace_call_check)
    ImageView img_setting_replace_call_check;
    /**
     * Local switch state. It starts false and tracks the image shown.
     */
    boolean isCheck;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_setting_replace_call;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("设置");
        txt_setting_replace_call_check.getPaint().setFakeBoldText(true);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        mPresenter.selectForbidHelpCallCar(mActivity);
    }

    @OnClick({R.id.img_setting_replace_call_check})
    public void onClick(View view) {
        if (view.getId() == R.id.img_setting_replace_call_check) {
            isCheck = !isCheck;
            img_setting_replace_call_check.setImageResource(isCheck ? R.mipmap.ic_switch_light_on : R.mipmap.ic_switch_light_off);
            // The sent value is the inverse of the switch: on sends 0 and off sends 1, matching
            // the "0" test used when loading. The image changes before any reply, and
            // updateForbidHelpCallCarSuccess does nothing with the result.
            mPresenter.updateForbidHelpCallCar(mActivity, !isCheck?1:0);
        }
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void selectForbidHelpCallCarSuccess(HttpResponse httpResponse, String msg) {
        if (httpResponse == null) return;
        // Any data other than "0", including null, keeps the default off state. A null response is
        // ignored.
        if (TextUtils.equals( httpResponse.getData(),"0")) {
            img_setting_replace_call_check.setImageResource( R.mipmap.ic_switch_light_on );
            isCheck = true;
        }
    }

    @Override
    public void updateForbidHelpCallCarSuccess(HttpResponse httpResponse, String msg) {

    }
}

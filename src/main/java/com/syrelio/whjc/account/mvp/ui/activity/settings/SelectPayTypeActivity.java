/*
 * Lets the user pick between two payment types and hands the choice back to the caller. initData
 * reads "payType" from the launch intent, defaulting to the balance value, and checks the matching
 * box. A tap that leaves a box checked unchecks the other box, writes its PayEnum value into the
 * launch intent as "payType", sets RESULT_OK with that intent and finishes. Toolbar back and
 * system back both refuse to leave while neither box is checked.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;

/**
 * 选择支付方式
 */
@Route(path = "/app/system/SelectPayType")
public class SelectPayTypeActivity extends AbsMVPActivity {
    @BindView(R.id.cb_personal_payment_check)
    CheckBox cb_personal_payment_check;
    @BindView(R.id.cb_enterprise_payment_check)
    CheckBox cb_enterprise_payment_check;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_select_pay_type;

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("选择支付方式");
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!cb_personal_payment_check.isChecked() && !cb_enterprise_payment_check.isChecked()) {
                    ToastUtils.showToast("请选择支付方式");
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // A payType matching neither PayEnum value leaves both boxes unchecked, which blocks back
        // navigation until a tap selects one.
        int payType = getIntent().getIntExtra("payType",PayEnum.BALANCE_PAY.getValue());
        if (payType == PayEnum.BALANCE_PAY.getValue()){
            cb_personal_payment_check.setChecked(true);
        }else if (payType == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()){
            cb_enterprise_payment_check.setChecked(true);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @OnClick({R.id.cb_personal_payment_check, R.id.cb_enterprise_payment_check})
    public void onClick(View view) {
        if (view.getId() == R.id.cb_personal_payment_check) {
            // A CheckBox toggles its state before its click listener runs, so isChecked here is
            // the new state. Unchecking the current choice returns without setting a result.
            if (!cb_personal_payment_check.isChecked())return;
            cb_enterprise_payment_check.setChecked(false);
            // The launch intent itself carries the result back, so any other extras the caller put
            // in it are returned too.
            Intent intent = getIntent();
            intent.putExtra("payType", PayEnum.BALANCE_PAY.getValue());
            setResult(Activity.RESULT_OK, intent);
            finish();

        } else if (view.getId() == R.id.cb_enterprise_payment_check) {
            if (!cb_enterprise_payment_check.isChecked())return;
            cb_personal_payment_check.setChecked(false);
            Intent intent = getIntent();
            intent.putExtra("payType", PayEnum.ENTERPRISE_VEHICLE_PAY.getValue());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving through back calls no setResult, so the caller sees the activity's default
        // cancelled result even when a box was preselected.
        if (!cb_personal_payment_check.isChecked() && !cb_enterprise_payment_check.isChecked()) {
            ToastUtils.showToast("请选择支付方式");
        } else {
            finish();
        }
    }
}

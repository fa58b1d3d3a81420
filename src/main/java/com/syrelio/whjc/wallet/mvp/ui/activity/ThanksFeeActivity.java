/*
 * Collects a whole-number reward amount for a travel order and pays it through CashierManage.
 * initData reads the order from the launching intent, shows it in the head view and puts the
 * allowed range into the input hint. Every text change then re-checks the entry and enables the
 * submit button only when it falls in that range. Submitting scales the amount by 100 and starts
 * the cashier payment against the order. On success the screen returns RESULT_OK and closes; on
 * failure it only shows a toast.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.BalancePayResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.widget.travel.TravelHeadView;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.ToastUtils;

@Route(path = "/wallet/user/thanksfee")
public class ThanksFeeActivity extends AbsMVPActivity {

    @BindView(R.id.wallet_thanks_fee_thv_travel_head)
    TravelHeadView thv_travel_head;

    @BindView(R.id.wallet_thanks_fee_edt_price)
    EditText edtPrice;

    @BindView(R.id.wallet_thanks_fee_btn_submit_price)
    Button submitPrice;

    private TravleOrderResp travleOrder;
    private BalancePayResp balancePayResp;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_thanks_fee;
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("感谢红包");
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            travleOrder = (TravleOrderResp) getIntent().getExtras().getSerializable("TravleOrderResp");
        }
        if (travleOrder != null) {
            thv_travel_head.setTravleOrderResp(travleOrder);
            // The hint's upper bound is getMaxRewardMoney() divided by 100, the same limit the
            // text check applies.
            edtPrice.setHint("请输入1～" + travleOrder.getMaxRewardMoney() / 100 + "的整数");
        }
    }

    @Override
    public void initEvent() {

    }

    @OnTextChanged(value = R.id.wallet_thanks_fee_edt_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text disables the button without parsing; otherwise the trimmed text must parse as
        // a long between 1 and the limit. With a limit of 20, entries 1 and 20 enable the button
        // and 0 and 21 disable it, while text such as 1.5 throws NumberFormatException and also
        // disables it.
        try {
            if (s.toString().length() > 0 && Long.parseLong(edtPrice.getText().toString().trim()) >= 1 && Long.parseLong(edtPrice.getText().toString().trim()) <= travleOrder.getMaxRewardMoney() / 100) {
                submitPrice.setEnabled(true);
            } else {
                submitPrice.setEnabled(false);
            }
        } catch (NumberFormatException e) {
            submitPrice.setEnabled(false);
        }
    }

    @OnClick(R.id.wallet_thanks_fee_btn_submit_price)
    void onClick(View view) {
        if (view.getId() == R.id.wallet_thanks_fee_btn_submit_price) {
            if (!TextUtils.isEmpty(edtPrice.getText().toString().trim()) && travleOrder != null) {
                // The entered whole number is multiplied by 100 before payment, so an entry of 5
                // becomes 500, which goes both to the constructor and to setPayMoney.
                long price = Integer.parseInt(edtPrice.getText().toString().trim()) * 100;
                CashierBean cashierBean = new CashierBean(16, DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getAreaCodeInt(), price);
                cashierBean.setOrderId(travleOrder.getOrderId());
                cashierBean.setPayMoney((int) price);
                cashierBean.setRequestUrl("/carOrder/passenger/orderRewardPay");
                CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                    @Override
                    public void onSuccess(MqttBean mqttBean) {
                        mqttBean.getBalancePayResp();
                        ToastUtils.showToast("支付成功");
                        // The result is set before finish so the caller sees RESULT_OK; on failure
                        // the screen stays open for another attempt.
                        ThanksFeeActivity.this.setResult(RESULT_OK);
                        mActivity.finish();
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.showToast("支付失败");
                    }
                });
            }
        }
    }
}

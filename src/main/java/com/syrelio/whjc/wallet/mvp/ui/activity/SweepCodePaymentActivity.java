/*
 * Payment screen for paying a car owner an amount the passenger types in. Each text change checks
 * the input, converts a positive amount into a whole number of hundredths in paymentPrice, and
 * enables the pay button only then. Tapping pay copies that amount into the cashier bean from the
 * launch intent and starts the cashier flow, closing the screen on success.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrelio.whjc.R;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.math.BigDecimal;

@Route(path = "/wallet/user/sweepcodepayment")
public class SweepCodePaymentActivity extends AbsMVPActivity {

    /**
     * Shows the car number of the payee when the intent carries a cashier bean.
     */
    @BindView(R.id.txt_sweep_code_payment_driver_number)
    TextView txtDriverNumber;

    @BindView(R.id.edt_sweep_code_payment_price)
    EditText edtPaymentPrice;

    @BindView(R.id.txt_sweep_code_payment_pay)
    TextView txtPay;//支付

    /**
     * Falls back to an empty bean when the intent has none, so the pay click still has an object
     * to fill.
     */
    private CashierBean cashierBean;

    /**
     * Amount in hundredths of the typed value, kept at 0 whenever the input is empty, just a dot,
     * unparseable or not above zero.
     */
    private long paymentPrice;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_sweep_code_payment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("付款");
        // Pay stays disabled until a positive amount is typed.
        txtPay.setEnabled(false);
        edtPaymentPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    public void initData() {
        cashierBean = (CashierBean) getIntent().getSerializableExtra("CashierBean");
        if (cashierBean == null) {
            cashierBean = new CashierBean();
            return;
        }
        txtDriverNumber.setText("向" + cashierBean.getCarNum() + "车主付款");
    }


    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }


    @OnTextChanged(value = R.id.edt_sweep_code_payment_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence text, int start, int before, int count) {
        LogUtil.w("onPhoneTextChanged", "===============>" + text);
        // The limits 5 and 2 are handed to StringUtils.checkMoney, which may rewrite the field
        // before the checks below.
        StringUtils.checkMoney(edtPaymentPrice, text,5,2);
        // An unparseable entry clears the field and is treated as empty, so it resets the amount
        // and disables pay below.
        try {
            if (!TextUtils.isEmpty(text)) {
                Double.parseDouble(text.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
            edtPaymentPrice.setText("");
            text = "";
        }

        // Checked in this order so that "" and "." never reach parseDouble; a value of zero or
        // less also disables pay.
        if (TextUtils.isEmpty(text.toString())
                || TextUtils.equals(".", text.toString())
                || !(Double.parseDouble(text.toString()) > 0)) {
            paymentPrice = 0;
            txtPay.setEnabled(false);
            return;
        }

        // The typed value times 100 is rounded half up to a whole number, so "12.5" gives 1250 and
        // "0.01" gives 1.
        paymentPrice = new BigDecimal(Double.parseDouble(text.toString()) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).longValue();

        txtPay.setEnabled(true);
    }

    @OnClick({R.id.txt_sweep_code_payment_pay})
    void onClick(View view) {
        if (view.getId() == R.id.txt_sweep_code_payment_pay)//支付
        {
            // The same amount is written to both fields, the second narrowed to int.
            cashierBean.setOrderMoney(paymentPrice);
            cashierBean.setOrderPrice((int) paymentPrice);
            cashierBean.setRequestUrl("/carOrder/passenger/qrCodeReceipt");
            CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
                @Override
                public void onSuccess(MqttBean mqttMsg) {
                    // Success shows a toast and closes the screen; failure only shows a toast, so
                    // the user can retry.
                    ToastUtils.showToast("支付成功");
                    finish();
                }

                @Override
                public void onFailed(int errorCode, String errorDesc) {
                    ToastUtils.showToast("支付失败");
                }
            });
        }
    }


    /**
     * 检查是否填写金额
     */
    private boolean checkEditPay(String edtMoney) {
        // Returns true, meaning no amount was entered, after showing a prompt; a non-empty string
        // returns false.
        if (TextUtils.isEmpty(edtMoney)) {
            ToastUtils.showToast("请输入金额");
            return true;
        }
        return false;
    }
}

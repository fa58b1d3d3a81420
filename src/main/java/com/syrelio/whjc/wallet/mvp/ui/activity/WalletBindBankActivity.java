/*
 * Collects a cardholder's name, ID number, card number and phone, and sends them through the
 * presenter to bind a card. The confirm button stays enabled only while all four fields and the
 * agreement checkbox pass length checks. Each text change and each checkbox toggle reruns
 * checkInput; a confirm click builds bankBindInfo in checkParam and passes it to
 * mPresenter.bindBank, whose outcome returns through bindBankComplete. That outcome goes one of
 * three ways: the result page via the router, a web page for phone verification, or finishing with
 * RESULT_CODE_BIND_BANK, which a bind-success event on the bus also triggers. A touch outside the
 * focused EditText hides the soft keyboard.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.wallet.bean.resp.BankBindInfo;
import com.syrelio.whjc.wallet.bean.resp.BindBankListBean;
import com.syrelio.whjc.wallet.mvp.contract.WalletBindBankContract;
import com.syrelio.whjc.wallet.mvp.module.WalletBindBankModel;
import com.syrelio.whjc.wallet.mvp.presenter.WalletBindBankPresenter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.Utils;

/**
 * Registered with the router under this path; the result page it opens on failure is registered
 * under the sibling path used in bindBankComplete.
 */
@Route(path = "/wallet/user/bind_car")
public class WalletBindBankActivity extends AbsMVPActivity<WalletBindBankModel, WalletBindBankPresenter> implements WalletBindBankContract.View {

    @BindView(R.id.edt_bind_bank_name)
    EditText edt_bind_bank_name;
    @BindView(R.id.edt_bind_bank_ID)
    EditText edt_bind_bank_ID;
    @BindView(R.id.edt_bind_bank_car_number)
    EditText edt_bind_bank_car_number;
    @BindView(R.id.edt_bind_bank_phone)
    EditText edt_bind_bank_phone;
    @BindView(R.id.txt_bind_bank_confirm)
    TextView txt_bind_bank_confirm;
    @BindView(R.id.cb_bind_bank_agree)
    CheckBox cb_bind_bank_agree;

    /**
     * Result code set on both finishing paths, direct completion and the bus event, so a caller
     * reading onActivityResult can match either one.
     */
    public static final int RESULT_CODE_BIND_BANK = 10086;

    /**
     * Replaced by a fresh instance in checkParam on every confirm click; null until the first
     * click.
     */
    private BankBindInfo bankBindInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle(R.string.wallet_bind_bank_title);

        // Toggling agreement reruns the checks; the non-empty "0" argument passes checkInput's
        // first guard, so only the fields and the box decide the button state.
        cb_bind_bank_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkInput("0");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // observe(this, ...) ties the subscription to this activity's lifecycle, so events stop
        // reaching onEvent once it is destroyed.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this,
                new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                        onEvent(eventBusMsg);
                    }
                });
        // The empty string fails checkInput's first guard, so the confirm button always starts
        // disabled until a field or the checkbox changes.
        checkInput("");
    }

    @OnClick({R.id.txt_bind_bank_confirm, R.id.txt_bind_bank_agree})
    void onClick(View view) {
        if (view.getId() == R.id.txt_bind_bank_confirm) {
            // When Utils.enableClick(1000) reports false the click is ignored and no request is
            // sent.
            if (!Utils.enableClick(1000)) {
                return;
            }
            // checkParam must run first, because it rebuilds bankBindInfo from the current field
            // values that bindBank then receives.
            checkParam();
            mPresenter.bindBank(mActivity, bankBindInfo);
        } else if (view.getId() == R.id.txt_bind_bank_agree) {
            // The agreement link opens the shared web route with a fixed page and title, with its
            // close button hidden.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://static.example/carMobile/html/applePay-agreement-taxi.html");
            webConfigInfo.setTitle("云闪付快捷支付授权协议");
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
        }
    }

    /**
     * Copies the trimmed field text into a new BankBindInfo without validating it; the length
     * rules live in checkInput, which gates the confirm button. Card type and pay channel are
     * fixed at 1 and 4.
     */
    private void checkParam() {

        bankBindInfo = new BankBindInfo();

        String name = edt_bind_bank_name.getText().toString().trim();
        String id = edt_bind_bank_ID.getText().toString().trim();
        String carNumber = edt_bind_bank_car_number.getText().toString().trim();
        String phone = edt_bind_bank_phone.getText().toString().trim();

        bankBindInfo.setBankName(name);
        bankBindInfo.setIdNumber(id);
        bankBindInfo.setBankCard(carNumber);
        bankBindInfo.setBankPhone(phone);
        bankBindInfo.setCardType(1);
        bankBindInfo.setPayChannel(4);
    }

    /**
     * Presenter callback. A null bean means failure: code -148 returns with nothing shown, and any
     * other code opens the result page with erroStr and paySuccessInfo under the BIND_CAR_INFO
     * key, where a non-empty erroStr selects its failure state. A non-empty bindUrl opens that URL
     * on the web route for phone verification and leaves this screen open, so the bus event can
     * finish it later. Otherwise the bind is done and the screen finishes with
     * RESULT_CODE_BIND_BANK.
     */
    @Override
    public void bindBankComplete(BindBankListBean bindBankListBean, int code) {
        if(bindBankListBean == null){
            if (code == -148){
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putString("erroStr", "绑卡失败");
            bundle.putString("paySuccessInfo", "请返回重新绑卡");
            ARouterManager.startActivityWithBundle("/wallet/user/bind_car_info", "BIND_CAR_INFO", bundle);
        }else if (!TextUtils.isEmpty(bindBankListBean.getBindUrl())){
            WebConfigInfo configInfo = new WebConfigInfo();
            configInfo.setTitle("手机号验证").setShowClose(false).setWebUrl(bindBankListBean.getBindUrl());
            ARouterManager.startActivityWithSerializable("/app/activity/web","WebConfigInfo",configInfo);
        }else{
            setResult(RESULT_CODE_BIND_BANK, new Intent());
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_bind_bank;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Only the bind-success tag acts: it closes the web route opened in bindBankComplete, then
     * returns RESULT_CODE_BIND_BANK and finishes; other tags are ignored.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "/passenger/bankCard/bind/success":
                ARouterManager.finishActivity("/app/activity/web");
                setResult(RESULT_CODE_BIND_BANK, new Intent());
                finish();
                break;
            default:

                break;
        }
    }

    /**
     * Each of the four handlers passes its own field's text, so emptying any field disables the
     * button at checkInput's first guard before the other fields are read.
     */
    @OnTextChanged(value = R.id.edt_bind_bank_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    @OnTextChanged(value = R.id.edt_bind_bank_ID, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onIDTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    @OnTextChanged(value = R.id.edt_bind_bank_car_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCarNumberTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    @OnTextChanged(value = R.id.edt_bind_bank_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        checkInput(text);
    }

    /**
     * Checks run in order and stop at the first failure, all on trimmed text: name 1 to 15
     * characters, ID exactly 15 or 18, card 11 to 20, phone exactly 11, and the box checked. A
     * 16-character name or a 17-character ID disables the button whatever the other fields hold.
     * The text argument is used only for the first guard.
     */
    private void checkInput(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        String username = edt_bind_bank_name.getText().toString().trim();
        if (TextUtils.isEmpty(username) || username.length() > 15) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        String idNumber = edt_bind_bank_ID.getText().toString().trim();
        if (TextUtils.isEmpty(idNumber) || (idNumber.length() != 15 && idNumber.length() != 18)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        String cardNumber = edt_bind_bank_car_number.getText().toString().trim();
        // Both ends are inclusive: lengths 11 and 20 pass, while 10 and 21 fail.
        if (TextUtils.isEmpty(cardNumber) || (11 > cardNumber.length() || cardNumber.length() > 20)) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }
        String bankPhone = edt_bind_bank_phone.getText().toString().trim();
        if (TextUtils.isEmpty(bankPhone) || bankPhone.length() != 11) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }

        if (!cb_bind_bank_agree.isChecked()) {
            txt_bind_bank_confirm.setEnabled(false);
            return;
        }

        txt_bind_bank_confirm.setEnabled(true);
    }

    /**
     * Runs before normal dispatch on every ACTION_DOWN, and the event is still passed on, so the
     * touched view receives it after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 获得当前得到焦点的View，一般情况下就是EditText
        // （特殊情况就是轨迹求或者实体案件会移动焦点）
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断用户点击的是否是输入框以外的区域
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            // 获取当前得到焦点的View在整个屏幕的位置座标
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // 保留点击EditText的事件
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        // A null token means the view has no window attached, so there is nothing to hide from.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

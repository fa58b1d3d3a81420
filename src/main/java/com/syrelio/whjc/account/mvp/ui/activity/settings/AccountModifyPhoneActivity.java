/*
 * Changes the account phone number in three steps. The user types a new number, which
 * onPhoneTextChanged reformats into 3-4-4 digit groups and uses to enable or disable the buttons.
 * A tap on the code button asks the presenter to send an SMS code and, on success, starts a
 * 60-second countdown; a tap on submit sends the number without spaces together with the code. On
 * success the number is written to the shared user info and persisted, and the screen finishes
 * with RESULT_OK. codeTime is 60 whenever no countdown is running, which tells the phone watcher
 * it may enable the code button.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.syrelio.whjc.R;
import com.syrelio.whjc.account.constant.SmsCodeEnum;
import com.syrelio.whjc.account.mvp.contract.AccountModifyPhoneContract;
import com.syrelio.whjc.account.mvp.module.AccountModifyPhoneModule;
import com.syrelio.whjc.account.mvp.presenter.AccountModifyPhonePresenter;
import com.syrelio.whjc.base_adapter.http.response.HttpResponse;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.ClearEditTextNormal;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AccountModifyPhoneActivity extends AbsMVPActivity<AccountModifyPhoneModule, AccountModifyPhonePresenter>
        implements AccountModifyPhoneContract.View {

    @BindView(R.id.tv_old_phone)
    TextView tvOldPhone;
    @BindView(R.id.mobile_phone)
    ClearEditTextNormal mobilePhone;
    @BindView(R.id.mobile_code)
    EditText mobileCode;
    @BindView(R.id.tv_msg_code)
    TextView tvMsgCode;
    @BindView(R.id.tv_submit_btn)
    TextView tvSubmitBtn;//保存

    //记录更改的手机号
    private String changePhone;

    //验证码倒计时
    private int recLen = 60;
    private Disposable mdDisposable;
    /**
     * Holds the last countdown tick, from 0 to 60; it reads 60 before any countdown and again
     * after one ends, because the final tick emitted is 60.
     */
    private long codeTime = 60;

    private static final int PHONE_REQUESTCODE = 1;

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_modify_phone;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        String userPhone = DeviceManager.getInstance().getUserBaseInfo().getPhone();
        // The current number is shown in full here, with no masking.
        tvOldPhone.setText("当前手机号：" + userPhone);
    }

    @Override
    public void initEvent() {

    }

    @OnClick({R.id.tv_msg_code, R.id.tv_submit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // The presenter receives the number with the formatter's spaces stripped, so "138 1234
            // 5678" is sent as 13812345678.
            case R.id.tv_msg_code:
                //获取短信验证码
                mPresenter.getMsgInfo(AccountModifyPhoneActivity.this, mobilePhone.getText().toString().replaceAll(" ", ""),
                        SmsCodeEnum.CHANGE_PHONE.getValue());
                break;
            case R.id.tv_submit_btn:
                //保存
                changePhone = mobilePhone.getText().toString().replaceAll(" ", "");
                mPresenter.modifyPhone(AccountModifyPhoneActivity.this, changePhone, mobileCode.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every edit of the phone field, including the edits that its own setText causes.
     */
    @OnTextChanged(value = R.id.mobile_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null || s.length() == 0) {
            tvMsgCode.setEnabled(false);
            tvSubmitBtn.setEnabled(false);
            return;
        }
        // Rebuilds the text, keeping a space only at index 3 or 8 and inserting one whenever the
        // built text reaches length 4 or 9 without it; typing "1381" gives "138 1", and eleven
        // digits give "138 1234 5678", which is 13 characters.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                continue;
            } else {
                sb.append(s.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    sb.insert(sb.length() - 1, ' ');
                }
            }
        }
        // The setText below fires this callback again; the second pass finds the text already
        // formatted, so the recursion stops there.
        if (!sb.toString().equals(s.toString())) {
            // The cursor goes after the typed character; if that position now holds an inserted
            // space it moves one further on insertion, and one back on deletion. Typing the fourth
            // digit at start 3 gives "138 1" with the index at 5. A plain one-character deletion
            // also steps back one.
            int index = start + 1;
            if (sb.charAt(start) == ' ') {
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
            mobilePhone.setText(sb.toString());
            mobilePhone.setSelection(index);
        }
        // 13 characters means eleven digits plus both spaces; the code button is enabled only when
        // no countdown is running, and submit only when at least four code characters are present.
        if (sb.toString().length() == 13) {
            //判断验证码获取倒计时
            if (codeTime == 60) {
                tvMsgCode.setEnabled(true);
            }
            if (mobileCode.getText().toString().length() >= 4) {
                tvSubmitBtn.setEnabled(true);
            }
        } else {
            tvMsgCode.setEnabled(false);
            tvSubmitBtn.setEnabled(false);
        }
    }

    /**
     * 短信输入框
     */
    @OnTextChanged(value = R.id.mobile_code, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onSmsTextChanged(CharSequence s, int start, int before, int count) {
        // Submit needs both a complete formatted number and at least four code characters; the
        // phone watcher applies the same rule from its side.
        if (mobilePhone.getText().toString().length() == 13 && s.toString().length() >= 4) {
            tvSubmitBtn.setEnabled(true);
        } else {
            tvSubmitBtn.setEnabled(false);
        }
    }

    /**
     * request msg code complete
     */
    @Override
    public void smsReqSuccess(HttpResponse resp, String msg) {
        // A null response means the send failed, so the countdown starts only after a successful
        // send.
        if (resp != null) {
            downCount();
        }
    }

    /**
     * modify phone complete
     */
    @Override
    public void modifyPhoneReqSuccess(HttpResponse resp, String msg, int errorCode) {
        if (resp == null) {
            //错误
            ToastUtils.showToast(msg);
        } else {
            //成功
            if (mdDisposable != null) {
                // Stops the countdown before the screen finishes, so its ticks no longer touch the
                // views.
                mdDisposable.dispose();
            }

            //修改手机号
            DeviceManager.getInstance().getUserBaseInfo().setPhone(changePhone);
            // The number is persisted under "USER_PHONE" as well as updated in the in-memory user
            // info that AccountActivity reads on return.
            SharedPreferencesUtils.savePersistence("USER_PHONE", changePhone);
            initData();

            ToastUtils.showToast("更换手机号成功");
            // A non-null Intent is needed because AccountActivity refreshes its row only when data
            // is non-null.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * 获取验证码倒计时
     */
    public void downCount() {
        // Restarting disposes any earlier countdown and resets codeTime, so two timers never write
        // the label at once.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = 60;
        }
        tvMsgCode.setEnabled(false);
        // intervalRange emits 0 to 60 at one-second steps starting at once, so the label counts
        // from 60秒 down to 0秒 and completes after 60 seconds; ticks are handled on the main thread
        // because they change views.
        mdDisposable = Flowable.intervalRange(0, recLen + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long value) throws Exception {
                        tvMsgCode.setText(recLen - value + "秒");
                        codeTime = value;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion the button is enabled again and its label restored;
                        // codeTime already holds 60 from the last tick.
                        tvMsgCode.setEnabled(true);
                        tvMsgCode.setText(mActivity.getResources().getString(R.string.account_sms_code));
                    }
                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks from reaching the views of a destroyed activity.
        if (mdDisposable != null) {
            mdDisposable.dispose();
            codeTime = 60;
        }
    }
}

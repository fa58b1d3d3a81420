/*
 * Connects AccountModifyPhoneActivity to its layout. It fills the five view fields and attaches
 * text watchers to the phone and code inputs, which forward only onTextChanged to
 * onPhoneTextChanged and onSmsTextChanged. The code and submit buttons get debouncing listeners
 * that both call onClick. Each watcher and its view are kept in fields so unbind can later remove
 * that same listener instance; unbind clears the activity fields, detaches every watcher and click
 * listener, and throws if it is called a second time.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class AccountModifyPhoneActivity_ViewBinding implements Unbinder {
    private AccountModifyPhoneActivity target;

    private View viewMobilePhone;
    /**
     * The watcher instance must be kept because removeTextChangedListener matches listeners by
     * identity.
     */
    private TextWatcher viewMobilePhoneTextWatcher;
    private View viewMobileCode;
    private TextWatcher viewMobileCodeTextWatcher;
    private View viewMsgCode;
    private View viewSubmitBtn;

    @UiThread
    public AccountModifyPhoneActivity_ViewBinding(AccountModifyPhoneActivity target) {
        // Looks up the ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountModifyPhoneActivity_ViewBinding(final AccountModifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.tvOldPhone = Utils.findRequiredViewAsType(source, R.id.tv_old_phone, "field 'tvOldPhone'", TextView.class);
        // Assigning to view inside the call lets one lookup serve both the field and the listener;
        // castView checks that the view is a ClearEditTextNormal.
        target.mobilePhone = Utils.castView(view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mobilePhone' and method 'onPhoneTextChanged'"), R.id.mobile_phone, "field 'mobilePhone'", ClearEditTextNormal.class);
        viewMobilePhone = view;
        // Only the during-change callback is forwarded, and the view is cast to TextView to attach
        // it because text watchers are a TextView API.
        viewMobilePhoneTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onPhoneTextChanged(text, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(viewMobilePhoneTextWatcher);
        target.mobileCode = Utils.castView(view = Utils.findRequiredView(source, R.id.mobile_code, "field 'mobileCode' and method 'onSmsTextChanged'"), R.id.mobile_code, "field 'mobileCode'", EditText.class);
        viewMobileCode = view;
        viewMobileCodeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onSmsTextChanged(text, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        ((TextView) view).addTextChangedListener(viewMobileCodeTextWatcher);
        target.tvMsgCode = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onClick'"), R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
        viewMsgCode = view;
        // Both buttons share onClick, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvSubmitBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmitBtn' and method 'onClick'"), R.id.tv_submit_btn, "field 'tvSubmitBtn'", TextView.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountModifyPhoneActivity target = this.target;
        // A second unbind throws instead of dereferencing the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOldPhone = null;
        target.mobilePhone = null;
        target.mobileCode = null;
        target.tvMsgCode = null;
        target.tvSubmitBtn = null;

        ((TextView) viewMobilePhone).removeTextChangedListener(viewMobilePhoneTextWatcher);
        // Watchers are detached before their references are dropped, so later edits no longer call
        // into the activity.
        viewMobilePhoneTextWatcher = null;
        viewMobilePhone = null;
        ((TextView) viewMobileCode).removeTextChangedListener(viewMobileCodeTextWatcher);
        viewMobileCodeTextWatcher = null;
        viewMobileCode = null;
        viewMsgCode.setOnClickListener(null);
        viewMsgCode = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
    }
}

/*
 * Binds LoginActivity's annotated fields and handlers to the views of its layout, and releases
 * those bindings again. The constructor looks up each required id and stores the view on the
 * activity. It then attaches a TextWatcher that forwards to onPhoneTextChanged and click listeners
 * that forward to onClick for five ids. References to the listened views are kept here only so
 * that unbind can detach those listeners later; unbind also clears the activity fields and fails
 * if it is called twice.
 */
package com.syrelio.whjc.login.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class LoginActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private LoginActivity target;
    /**
     * Held only so unbind can remove the watcher and click listeners from these views.
     */
    private View mobileCodeView;
    private TextWatcher mobileCodeTextWatcher;
    private View tvSubmitLoginView;
    private View tvMsgCodeView;
    private View tvBackView;
    private View txtLoginUserProtocolView;
    private View txtLoginPrivatePolicyView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, views are looked up in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View findTarget) {
        this.target = target;
        View view;
        // A missing id fails here with a message naming the field and method; castView then checks
        // the view is an EditText.
        view = Utils.findRequiredView(findTarget, R.id.mobile_msg, "field 'mobileCode' and method 'onPhoneTextChanged'");
        target.mobileCode = Utils.castView(view, R.id.mobile_msg, "field 'mobileCode'", EditText.class);
        mobileCodeView = view;
        // Only onTextChanged forwards, because the handler is bound to the TEXT_CHANGED callback;
        // the other two callbacks are left empty.
        mobileCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onPhoneTextChanged(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(mobileCodeTextWatcher);
        view = Utils.findRequiredView(findTarget, R.id.tv_submit_login, "field 'tvSubmitLogin' and method 'onClick'");
        target.tvSubmitLogin = Utils.castView(view, R.id.tv_submit_login, "field 'tvSubmitLogin'", TextView.class);
        tvSubmitLoginView = view;
        // The debouncing listener drops clicks that arrive in rapid succession before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(findTarget, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onClick'");
        target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
        tvMsgCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two views have no handler, so only their fields are set and no reference is kept
        // for unbind.
        target.tvMsgPhone = Utils.findRequiredViewAsType(findTarget, R.id.tv_msg_phone, "field 'tvMsgPhone'", TextView.class);
        target.ivCheck = Utils.findRequiredViewAsType(findTarget, R.id.iv_check, "field 'ivCheck'", CheckBox.class);
        // This id and the two link texts have no field; only their clicks are bound.
        view = Utils.findRequiredView(findTarget, R.id.tv_back, "method 'onClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(findTarget, R.id.txt_login_user_protocol, "method 'onClick'");
        txtLoginUserProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(findTarget, R.id.txt_login_private_policy, "method 'onClick'");
        txtLoginPrivatePolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared while the activity fields are still reachable;
        // a second call finds null and throws.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mobileCode = null;
        target.tvSubmitLogin = null;
        target.tvMsgCode = null;
        target.tvMsgPhone = null;
        target.ivCheck = null;
        ((TextView) mobileCodeView).removeTextChangedListener(mobileCodeTextWatcher);
        mobileCodeTextWatcher = null;
        mobileCodeView = null;
        tvSubmitLoginView.setOnClickListener(null);
        tvSubmitLoginView = null;
        tvMsgCodeView.setOnClickListener(null);
        tvMsgCodeView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        txtLoginUserProtocolView.setOnClickListener(null);
        txtLoginUserProtocolView = null;
        txtLoginPrivatePolicyView.setOnClickListener(null);
        txtLoginPrivatePolicyView = null;
    }
}

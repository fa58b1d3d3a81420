/*
 * Connects the add-emergency-contact screen's views to the activity's fields and routes their
 * events to it. Clicks on the address-book text, the phone field and the confirm button all reach
 * onClick through debouncing listeners, and text changes in the phone field reach
 * onPhoneTextChanged. unbind reverses every field assignment and listener, so the activity no
 * longer holds the views or receives their events.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.ClearEditTextNormal;

/**
 * Description: (地址簿添加紧急联系人)
 */
public class AccountAddEmergencyContactsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AccountAddEmergencyContactsActivity target;

    private View tvAddressBookClickView;
    private View mobilePhoneClickView;
    private TextWatcher mobilePhoneTextWatcher;
    private View btnSureClickView;

    @UiThread
    public AccountAddEmergencyContactsActivity_ViewBinding(AccountAddEmergencyContactsActivity target) {
        // Uses the window's decor view as the root, so every id is looked up in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAddEmergencyContactsActivity_ViewBinding(final AccountAddEmergencyContactsActivity target, View source) {
        this.target = target;

        // Each findRequired call throws an exception naming the field or method when the id is
        // missing from the layout, so a layout mismatch shows up at bind time.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditTextNormal.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_address_book, "field 'tvAddressBook' and method 'onClick'");
        target.tvAddressBook = Utils.castView(view, R.id.tv_address_book, "field 'tvAddressBook'", TextView.class);
        tvAddressBookClickView = view;
        // The debouncing listener ignores repeat clicks until the current click has been handled,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mobilePhone', method 'onClick', and method 'onPhoneTextChanged'");
        target.mobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mobilePhone'", ClearEditTextNormal.class);
        mobilePhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only onTextChanged forwards to the activity; the before and after hooks are left empty.
        mobilePhoneTextWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(mobilePhoneTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
        target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
        btnSureClickView = view;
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
        AccountAddEmergencyContactsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvAddressBook = null;
        target.mobilePhone = null;
        target.btnSure = null;

        tvAddressBookClickView.setOnClickListener(null);
        tvAddressBookClickView = null;
        mobilePhoneClickView.setOnClickListener(null);
        ((TextView) mobilePhoneClickView).removeTextChangedListener(mobilePhoneTextWatcher);
        mobilePhoneTextWatcher = null;
        mobilePhoneClickView = null;
        btnSureClickView.setOnClickListener(null);
        btnSureClickView = null;
    }
}

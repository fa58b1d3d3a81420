/*
 * Connects AccountActivity to its layout: the constructor looks up the modify-phone row and the
 * address view, stores the row in the activity's field and routes clicks on both views to
 * accountSettingsClick through debouncing listeners. unbind reverses this once, clearing the field
 * and both listeners, and throws if it is called a second time.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.CommonLayout;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    /**
     * Held here so unbind can still remove the listeners after the target reference has been
     * dropped.
     */
    private View viewModifyPhone;
    private View viewCommonAddress;

    @UiThread
    public AccountActivity_ViewBinding(AccountActivity target) {
        // Uses the window's decor view as the root when searching for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountActivity_ViewBinding(final AccountActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, naming the field and method in its message;
        // castView then checks that the view is a CommonLayout.
        target.mModifyPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'mModifyPhone' and method 'accountSettingsClick'"), R.id.ll_modify_phone, "field 'mModifyPhone'", CommonLayout.class);
        viewModifyPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountSettingsClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_common_address, "method 'accountSettingsClick'");
        viewCommonAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountSettingsClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind throws instead of touching views whose references were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mModifyPhone = null;

        viewModifyPhone.setOnClickListener(null);
        viewModifyPhone = null;
        viewCommonAddress.setOnClickListener(null);
        viewCommonAddress = null;
    }
}

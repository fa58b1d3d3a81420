/*
 * Connects AccountAddressActivity to its layout: the two address labels are stored in the
 * activity's fields, and the home and company rows get debouncing click listeners that call
 * accountAddrClick. The rows themselves are referenced only here, so unbind can still detach their
 * listeners after clearing the label fields. unbind works once and throws if it is repeated.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class AccountAddressActivity_ViewBinding implements Unbinder {
    private AccountAddressActivity target;

    /**
     * The row views are not fields of the activity, so these references are the only way unbind
     * can reach them.
     */
    private View viewHome;
    private View viewCompany;

    @UiThread
    public AccountAddressActivity_ViewBinding(AccountAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAddressActivity_ViewBinding(final AccountAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or if the view found is not a TextView.
        target.tvHomeAddress = Utils.findRequiredViewAsType(source, R.id.tv_home_address, "field 'tvHomeAddress'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_home, "method 'accountAddrClick'");
        viewHome = view;
        // The debouncing listener filters rapid repeat taps, so one tap opens the search screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountAddrClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_company, "method 'accountAddrClick'");
        viewCompany = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accountAddrClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAddressActivity target = this.target;
        // A second unbind throws instead of dereferencing the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomeAddress = null;
        target.tvCompanyAddress = null;

        viewHome.setOnClickListener(null);
        viewHome = null;
        viewCompany.setOnClickListener(null);
        viewCompany = null;
    }
}

/*
 * Looks up the contacts screen's views by id into the activity's fields and sends clicks on the
 * add button to its onClick through a debouncing listener. unbind clears those fields and detaches
 * the listener, and may run only once.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.NetworkLayout;

public class AccountManageContactsActivity_ViewBinding implements Unbinder {
    private AccountManageContactsActivity target;

    /**
     * Keeps the add button so unbind can detach its click listener.
     */
    private View view2131230894;

    @UiThread
    public AccountManageContactsActivity_ViewBinding(AccountManageContactsActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountManageContactsActivity_ViewBinding(final AccountManageContactsActivity target, View source) {
        this.target = target;

        View view;
        // The add button is both a bound field and the click source, so it is fetched once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.addcontacts, "field 'addcontacts' and method 'onClick'");
        target.addcontacts = Utils.castView(view, R.id.addcontacts, "field 'addcontacts'", TextView.class);
        view2131230894 = view;
        // The debouncing listener drops rapid repeat taps, so one tap starts one add screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on, so onClick's id check matches the add button.
                target.onClick(p0);
            }
        });
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvtitle'", TextView.class);
        target.contactsRv = Utils.findRequiredViewAsType(source, R.id.contacts_rv, "field 'contactsRv'", RecyclerView.class);
        target.tvmax = Utils.findRequiredViewAsType(source, R.id.max_number, "field 'tvmax'", TextView.class);
        target.networkLayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networkLayout'", NetworkLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountManageContactsActivity target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addcontacts = null;
        target.tvtitle = null;
        target.contactsRv = null;
        target.tvmax = null;
        target.networkLayout = null;

        view2131230894.setOnClickListener(null);
        view2131230894 = null;
    }
}

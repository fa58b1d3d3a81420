/*
 * Connects the help-contacts screen's views to the activity's fields and sends clicks on the
 * contacts row and the tutorial link to its onClick through debouncing listeners. unbind clears
 * the fields and both click listeners, and a second unbind throws.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.NetworkLayout;

/**
 * Description: (选择紧急联系人界面)
 */
public class AccountAlarmForHelpActivity_ViewBinding implements Unbinder {
    private AccountAlarmForHelpActivity target;

    private View llContactsClickView;
    /**
     * The tutorial link is bound only for its click, so the activity has no field for it.
     */
    private View studyHelpClickView;

    @UiThread
    public AccountAlarmForHelpActivity_ViewBinding(AccountAlarmForHelpActivity target) {
        // Looks up views under the window's decor view, which covers the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAlarmForHelpActivity_ViewBinding(final AccountAlarmForHelpActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_contacts, "field 'llContacts' and method 'onClick'");
        target.llContacts = Utils.castView(view, R.id.ll_contacts, "field 'llContacts'", LinearLayout.class);
        llContactsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rllContacts = Utils.findRequiredViewAsType(source, R.id.rll_contacts, "field 'rllContacts'", RecyclerView.class);
        target.networkLayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networkLayout'", NetworkLayout.class);
        target.tvMaxContacts = Utils.findRequiredViewAsType(source, R.id.tv_max_contacts, "field 'tvMaxContacts'", TextView.class);
        target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
        // view is bound as a plain View with no cast, since the activity only changes its
        // visibility.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        view = Utils.findRequiredView(source, R.id.tv_studyhelp, "method 'onClick'");
        studyHelpClickView = view;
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
        AccountAlarmForHelpActivity target = this.target;
        // Clearing target first makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContacts = null;
        target.rllContacts = null;
        target.networkLayout = null;
        target.tvMaxContacts = null;
        target.imgRed = null;
        target.view = null;

        // Both click listeners are removed so the views no longer call into the activity after
        // unbinding.
        llContactsClickView.setOnClickListener(null);
        llContactsClickView = null;
        studyHelpClickView.setOnClickListener(null);
        studyHelpClickView = null;
    }
}

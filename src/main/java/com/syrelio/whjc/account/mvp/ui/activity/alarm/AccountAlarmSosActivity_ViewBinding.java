/*
 * Connects the SOS activity's annotated fields to views found in its layout and sends the SOS
 * button's clicks to onViewClicked through a debouncing listener. unbind undoes this and may run
 * only once.
 */
package com.syrelio.whjc.account.mvp.ui.activity.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.AlarmTitleView;

public class AccountAlarmSosActivity_ViewBinding implements Unbinder {
    private AccountAlarmSosActivity target;

    /**
     * Keeps the SOS button so unbind can detach its click listener after the target's fields are
     * cleared.
     */
    private View view2131230782;

    @UiThread
    public AccountAlarmSosActivity_ViewBinding(AccountAlarmSosActivity target) {
        // Searches under the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountAlarmSosActivity_ViewBinding(final AccountAlarmSosActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has the wrong type, naming
        // the field in the message.
        target.alarmtitleview = Utils.findRequiredViewAsType(source, R.id.account_sos_alarmtitleview, "field 'alarmtitleview'", AlarmTitleView.class);
        view = Utils.findRequiredView(source, R.id.account_sos_txt_sos, "field 'txt_sos' and method 'onViewClicked'");
        target.txt_sos = Utils.castView(view, R.id.account_sos_txt_sos, "field 'txt_sos'", TextView.class);
        view2131230782 = view;
        // The debouncing listener drops rapid repeat taps, so one tap opens one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txt_securitycenter = Utils.findRequiredViewAsType(source, R.id.account_sos_txt_securitycenter, "field 'txt_securitycenter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountAlarmSosActivity target = this.target;
        // A second call throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alarmtitleview = null;
        target.txt_sos = null;
        target.txt_securitycenter = null;

        view2131230782.setOnClickListener(null);
        view2131230782 = null;
    }
}

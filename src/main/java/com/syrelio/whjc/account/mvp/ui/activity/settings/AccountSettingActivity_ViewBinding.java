/*
 * Binding glue for AccountSettingActivity in the ButterKnife style. The constructor looks up the
 * two warning views and the five clickable rows under a root view and stores the warning views in
 * the activity's fields. It gives each row a debouncing click listener that forwards to
 * accountSettingClick. The row views are also kept in this object so unbind can detach their
 * listeners. unbind must run only once, and afterwards the activity's view fields are null.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class AccountSettingActivity_ViewBinding implements Unbinder {
  private AccountSettingActivity target;

  private View view7f0803bf;

  private View view7f080398;

  private View view7f080399;

  private View view7f0802fb;

  private View view7f080214;

  /**
   * Uses the window's decor view as the search root, so it works only once the activity's content
   * view has been set.
   */
  @UiThread
  public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type. The
    // description string goes into that error message.
    target.tvnoContacts = Utils.findRequiredViewAsType(source, R.id.tv_noContacts, "field 'tvnoContacts'", TextView.class);
    target.imgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'imgRed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'accountSettingClick'");
    view7f0803bf = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before calling doClick, so a quick
    // double tap on exit is handled as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'accountSettingClick'");
    view7f080398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_security, "method 'accountSettingClick'");
    view7f080399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_address, "method 'accountSettingClick'");
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'accountSettingClick'");
    view7f080214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSettingClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSettingActivity target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvnoContacts = null;
    target.imgRed = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // final target parameter.
    view7f0803bf.setOnClickListener(null);
    view7f0803bf = null;
    view7f080398.setOnClickListener(null);
    view7f080398 = null;
    view7f080399.setOnClickListener(null);
    view7f080399 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
    view7f080214.setOnClickListener(null);
    view7f080214 = null;
  }
}

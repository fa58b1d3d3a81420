/*
 * Links WalletPayModeActivity's info text and payment-method list to views found under a root
 * view, attaching no listeners, since the activity sets its own click listener in initView. unbind
 * nulls both fields and throws IllegalStateException if it is called a second time.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class WalletPayModeActivity_ViewBinding implements Unbinder {
  private WalletPayModeActivity target;

  @UiThread
  public WalletPayModeActivity_ViewBinding(WalletPayModeActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletPayModeActivity_ViewBinding(WalletPayModeActivity target, View source) {
    this.target = target;

    target.txt_pay_mode_info = Utils.findRequiredViewAsType(source, R.id.txt_pay_mode_info, "field 'txt_pay_mode_info'", TextView.class);
    target.rv_pay_mode = Utils.findRequiredViewAsType(source, R.id.rv_pay_mode, "field 'rv_pay_mode'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletPayModeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_pay_mode_info = null;
    target.rv_pay_mode = null;
  }
}

/*
 * Binds the activity's trip list and total text to their views, and routes clicks on
 * txt_invoice_travel_next to onViewClicked. unbind clears both fields and detaches the listener.
 * nextView is held only so that unbind can reach the clicked view after construction.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

/**
 * Binds the trip list and total, and the next button's click.
 */
public class WalletInvoiceTravelActivity_ViewBinding implements Unbinder {
  private WalletInvoiceTravelActivity target;

  private View nextView;

  @UiThread
  public WalletInvoiceTravelActivity_ViewBinding(WalletInvoiceTravelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoiceTravelActivity_ViewBinding(final WalletInvoiceTravelActivity target, View source) {
    this.target = target;

    View view;
    target.rvInvoiceTravel = Utils.findRequiredViewAsType(source, R.id.rv_invoice_travel, "field 'rvInvoiceTravel'", RecyclerView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txt_invoice_travel_total, "field 'txtTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_invoice_travel_next, "method 'onViewClicked'");
    nextView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not run next() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletInvoiceTravelActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoiceTravel = null;
    target.txtTotal = null;

    // The listener holds the target, so it is removed before the reference is dropped.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

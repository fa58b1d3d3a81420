/*
 * Wires the activity's rv_invoice_stroke RecyclerView into its rvInvoiceStroke field and clears
 * that field again on unbind; the one-argument constructor looks the view up in the window's decor
 * view.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

/**
 * Binds the invoice's trip list.
 */
public class WalletInvoiceStrokeActivity_ViewBinding implements Unbinder {
  private WalletInvoiceStrokeActivity target;

  @UiThread
  public WalletInvoiceStrokeActivity_ViewBinding(WalletInvoiceStrokeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoiceStrokeActivity_ViewBinding(final WalletInvoiceStrokeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // is not a RecyclerView.
    target.rvInvoiceStroke = Utils.findRequiredViewAsType(source, R.id.rv_invoice_stroke, "field 'rvInvoiceStroke'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletInvoiceStrokeActivity target = this.target;
    // Unbinding twice throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoiceStroke = null;
  }
}

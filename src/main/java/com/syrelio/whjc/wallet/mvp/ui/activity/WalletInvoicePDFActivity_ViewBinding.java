/*
 * Connects the PDF screen's layout to its activity by putting the web view into the activity's
 * field. It has no clicks to wire, and unbind only nulls that field, once.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

/**
 * Binds the web view the electronic invoice opens in.
 */
public class WalletInvoicePDFActivity_ViewBinding implements Unbinder {
  private WalletInvoicePDFActivity target;

  @UiThread
  public WalletInvoicePDFActivity_ViewBinding(WalletInvoicePDFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoicePDFActivity_ViewBinding(final WalletInvoicePDFActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, naming the field.
    target.wvInvoicePdf = Utils.findRequiredViewAsType(source, R.id.wv_invoice_pdf, "field 'wvInvoicePdf'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletInvoicePDFActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvInvoicePdf = null;
  }
}

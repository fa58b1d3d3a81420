/*
 * Connects the invoice details screen's layout to its activity. The constructor puts the seven
 * texts into the activity's fields and routes the clicks of the four action views to
 * onViewClicked, which tells them apart by view id. The action views are kept here so unbind can
 * drop their listeners. unbind nulls the fields and may run only once.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

/**
 * Binds the invoice details' texts and the clicks of its four actions.
 */
public class WalletInvoiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its being null marks the binding as already cleared.
   */
  private WalletInvoiceDetailsActivity target;

  private View strokeView;

  private View pdfView;

  private View sendView;

  private View revokeView;

  @UiThread
  public WalletInvoiceDetailsActivity_ViewBinding(WalletInvoiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoiceDetailsActivity_ViewBinding(final WalletInvoiceDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, and the message names the field it
    // was meant for.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_title, "field 'txtTitle'", TextView.class);
    target.txtTaxNum = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_tax_num, "field 'txtTaxNum'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_email, "field 'txtEmail'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_money, "field 'txtMoney'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_time, "field 'txtTime'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_invoice_details_status, "field 'txtStatus'", TextView.class);
    // Every listener calls the same onViewClicked with the clicked view, so the id switch there
    // decides the action. Each listener ignores rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.txt_invoice_details_stroke, "method 'onViewClicked'");
    strokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_invoice_details_pdf, "method 'onViewClicked'");
    pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_invoice_details_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The revoke view is both a field and a click target, so it is looked up once, cast for the
    // field, and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_invoice_details_revoke, "field 'txtRevoke' and method 'onViewClicked'");
    target.txtRevoke = Utils.castView(view, R.id.txt_invoice_details_revoke, "field 'txtRevoke'", TextView.class);
    revokeView = view;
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
    WalletInvoiceDetailsActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtTaxNum = null;
    target.txtEmail = null;
    target.txtMoney = null;
    target.txtTime = null;
    target.txtStatus = null;
    target.txtRevoke = null;

    // Each of the four listeners holds the activity, so each is cleared on the kept view; only
    // revoke also has a field on the activity.
    strokeView.setOnClickListener(null);
    strokeView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    revokeView.setOnClickListener(null);
    revokeView = null;
  }
}

/*
 * Connects the invoice form's layout to its activity. The constructor puts the three input fields
 * and the amount text into the activity's fields. It wires the submit button to onViewClicked
 * through a listener that ignores rapid repeats. unbind nulls those fields, drops the listener and
 * may run only once.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

/**
 * Binds the invoice form's fields and amount, and the submit button's click.
 */
public class WalletInvoiceInfoActivity_ViewBinding implements Unbinder {
  private WalletInvoiceInfoActivity target;

  private View submitView;

  @UiThread
  public WalletInvoiceInfoActivity_ViewBinding(WalletInvoiceInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoiceInfoActivity_ViewBinding(final WalletInvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id, naming the field in its message.
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_invoice_title, "field 'edtTitle'", EditText.class);
    target.edtTaxNum = Utils.findRequiredViewAsType(source, R.id.edt_invoice_tax_num, "field 'edtTaxNum'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_invoice_email, "field 'edtEmail'", EditText.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_invoice_money, "field 'txtMoney'", TextView.class);
    // The submit button has no field on the activity, so the view is kept here only so unbind can
    // clear its listener.
    view = Utils.findRequiredView(source, R.id.txt_invoice_submit, "method 'onViewClicked'");
    submitView = view;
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
    WalletInvoiceInfoActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTitle = null;
    target.edtTaxNum = null;
    target.edtEmail = null;
    target.txtMoney = null;

    // The listener holds the activity, so clearing it lets the screen be released.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}

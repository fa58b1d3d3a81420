/*
 * Connects the invoice home screen's layout to its activity. The constructor looks up the history
 * list and the empty text and puts them in the activity's fields. It also wires the trip button's
 * clicks to onViewClicked through a listener that ignores rapid repeats. unbind undoes both and
 * may run only once per binding.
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
 * Binds the invoice history's list and empty text, and the invoice-by-trip button's click.
 */
public class WalletInvoiceActivity_ViewBinding implements Unbinder {
  private WalletInvoiceActivity target;

  private View byTravelView;

  @UiThread
  public WalletInvoiceActivity_ViewBinding(WalletInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletInvoiceActivity_ViewBinding(final WalletInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout has no view with this id, naming the field in the
    // message.
    target.rvInvoiceHistory = Utils.findRequiredViewAsType(source, R.id.rv_invoice_history, "field 'rvInvoiceHistory'", RecyclerView.class);
    target.txtInvoiceEmpty = Utils.findRequiredViewAsType(source, R.id.txt_invoice_empty, "field 'txtInvoiceEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_invoice_by_travel, "method 'onViewClicked'");
    byTravelView = view;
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
    WalletInvoiceActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInvoiceHistory = null;
    target.txtInvoiceEmpty = null;

    // The listener holds the activity, so it is cleared on the kept view; the activity has no
    // field for this button.
    byTravelView.setOnClickListener(null);
    byTravelView = null;
  }
}

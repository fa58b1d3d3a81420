/*
 * Links WalletCashierActivity's payment views found under a root view: the amount and discount,
 * the balance rows, the pay-type list, the agreement-pay checkbox and several tappable controls.
 * Four views send clicks to the activity's onClick, the agreement checkbox sends checked-state
 * changes to onCheckedChanged, and the no-password-service text is bound only for its click, with
 * no field. unbind clears every field and listener once and throws if it runs again.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class WalletCashierActivity_ViewBinding implements Unbinder {
  private WalletCashierActivity target;

  /**
   * Each view field keeps a view whose listener unbind must remove, including
   * txt_pay_no_password_server, which has no matching field on the target.
   */
  private View viewRbPayBalance;

  private View viewTxtPayRecharge;

  private View viewRbAgreementPay;

  private View viewTxtPay;

  private View viewTxtPayNoPasswordServer;

  @UiThread
  public WalletCashierActivity_ViewBinding(WalletCashierActivity target) {
    // The decor view is the root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCashierActivity_ViewBinding(final WalletCashierActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the description
    // string is used only in that error message.
    target.txt_payment_amount = Utils.findRequiredViewAsType(source, R.id.txt_payment_amount, "field 'txt_payment_amount'", TextView.class);
    target.txt_pay_discount = Utils.findRequiredViewAsType(source, R.id.txt_pay_discount, "field 'txt_pay_discount'", TextView.class);
    target.ll_pay_balance = Utils.findRequiredViewAsType(source, R.id.ll_pay_balance, "field 'll_pay_balance'", LinearLayout.class);
    target.txt_pay_balance = Utils.findRequiredViewAsType(source, R.id.txt_pay_balance, "field 'txt_pay_balance'", TextView.class);
    target.txt_pay_available_balance = Utils.findRequiredViewAsType(source, R.id.txt_pay_available_balance, "field 'txt_pay_available_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_pay_balance, "field 'rb_pay_balance' and method 'onClick'");
    // rb_pay_balance is a CheckBox but gets a click listener, so the activity hears taps, while
    // the CheckBox still toggles its own checked state on each tap.
    target.rb_pay_balance = Utils.castView(view, R.id.rb_pay_balance, "field 'rb_pay_balance'", CheckBox.class);
    viewRbPayBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay_recharge, "field 'txt_pay_recharge' and method 'onClick'");
    target.txt_pay_recharge = Utils.castView(view, R.id.txt_pay_recharge, "field 'txt_pay_recharge'", TextView.class);
    viewTxtPayRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rv_pay_type and agreementPayAndOpenNoPassword are bound as fields only; the activity
    // attaches any listeners they need.
    target.rv_pay_type = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rv_pay_type'", RecyclerView.class);
    target.agreementPayAndOpenNoPassword = Utils.findRequiredViewAsType(source, R.id.ll_agreement_pay_and_open_noPassword, "field 'agreementPayAndOpenNoPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_agreement_pay, "field 'rb_agreement_pay' and method 'onCheckedChanged'");
    target.rb_agreement_pay = Utils.castView(view, R.id.rb_agreement_pay, "field 'rb_agreement_pay'", CheckBox.class);
    viewRbAgreementPay = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "field 'txt_pay' and method 'onClick'");
    target.txt_pay = Utils.castView(view, R.id.txt_pay, "field 'txt_pay'", TextView.class);
    viewTxtPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound only for its click: no field is set on the target, so this view reference lives only
    // in the binding.
    view = Utils.findRequiredView(source, R.id.txt_pay_no_password_server, "method 'onClick'");
    viewTxtPayNoPasswordServer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCashierActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running again on fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_payment_amount = null;
    target.txt_pay_discount = null;
    target.ll_pay_balance = null;
    target.txt_pay_balance = null;
    target.txt_pay_available_balance = null;
    target.rb_pay_balance = null;
    target.txt_pay_recharge = null;
    target.rv_pay_type = null;
    target.agreementPayAndOpenNoPassword = null;
    target.rb_agreement_pay = null;
    target.txt_pay = null;

    viewRbPayBalance.setOnClickListener(null);
    viewRbPayBalance = null;
    viewTxtPayRecharge.setOnClickListener(null);
    viewTxtPayRecharge = null;
    ((CompoundButton) viewRbAgreementPay).setOnCheckedChangeListener(null);
    viewRbAgreementPay = null;
    viewTxtPay.setOnClickListener(null);
    viewTxtPay = null;
    viewTxtPayNoPasswordServer.setOnClickListener(null);
    viewTxtPayNoPasswordServer = null;
  }
}

/*
 * Binds SweepCodePaymentActivity's driver-number label, price field and pay button from a root
 * view. Price edits go to editTextChanged and pay taps go to onClick, and unbind undoes all of it.
 * The constructor keeps the price view, its watcher and the pay view in fields so unbind can
 * detach exactly those instances. Unbind may run only once: it leaves target null, so a second
 * call throws.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class SweepCodePaymentActivity_ViewBinding implements Unbinder {
  private SweepCodePaymentActivity target;

  private View edtPaymentPriceView;
  private TextWatcher edtPaymentPriceTextWatcher;
  private View txtPayView;

  @UiThread
  public SweepCodePaymentActivity_ViewBinding(SweepCodePaymentActivity target) {
    // With only an activity given, lookups start from its window's decor view, so the layout must
    // already be attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SweepCodePaymentActivity_ViewBinding(final SweepCodePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.txtDriverNumber = Utils.findRequiredViewAsType(source, R.id.txt_sweep_code_payment_driver_number, "field 'txtDriverNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_sweep_code_payment_price, "field 'edtPaymentPrice' and method 'editTextChanged'");
    target.edtPaymentPrice = Utils.castView(view, R.id.edt_sweep_code_payment_price, "field 'edtPaymentPrice'", EditText.class);
    edtPaymentPriceView = view;
    // Only onTextChanged forwards, passing its four arguments unchanged; the before and after
    // callbacks stay empty.
    edtPaymentPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPaymentPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.txt_sweep_code_payment_pay, "field 'txtPay' and method 'onClick'");
    target.txtPay = Utils.castView(view, R.id.txt_sweep_code_payment_pay, "field 'txtPay'", TextView.class);
    txtPayView = view;
    // DebouncingOnClickListener drops taps that follow another in quick succession, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SweepCodePaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the null check rather than touch
    // views that were already released.
    this.target = null;

    target.txtDriverNumber = null;
    target.edtPaymentPrice = null;
    target.txtPay = null;

    ((TextView) edtPaymentPriceView).removeTextChangedListener(edtPaymentPriceTextWatcher);
    edtPaymentPriceTextWatcher = null;
    edtPaymentPriceView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
  }
}

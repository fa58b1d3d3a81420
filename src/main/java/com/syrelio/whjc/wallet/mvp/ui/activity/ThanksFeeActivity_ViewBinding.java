/*
 * Binds ThanksFeeActivity's travel head view, price field and submit button from a root view.
 * Price text changes go to onPhoneTextChanged and submit taps go to onClick. The price watcher and
 * both listener-bearing views are kept in fields so unbind can remove that same watcher and clear
 * the click listener. Unbind clears the activity's three fields and throws if called again.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.travel.TravelHeadView;

public class ThanksFeeActivity_ViewBinding implements Unbinder {
  private ThanksFeeActivity target;

  private View edtPriceView;
  private TextWatcher edtPriceTextWatcher;
  private View submitPriceView;

  @UiThread
  public ThanksFeeActivity_ViewBinding(ThanksFeeActivity target) {
    // Lookups start from the activity window's decor view, so the content layout has to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThanksFeeActivity_ViewBinding(final ThanksFeeActivity target, View source) {
    this.target = target;

    View view;
    target.thv_travel_head = Utils.findRequiredViewAsType(source, R.id.wallet_thanks_fee_thv_travel_head, "field 'thv_travel_head'", TravelHeadView.class);
    // A required lookup fails with an error naming this description when the id is absent, so the
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.wallet_thanks_fee_edt_price, "field 'edtPrice' and method 'onPhoneTextChanged'");
    target.edtPrice = Utils.castView(view, R.id.wallet_thanks_fee_edt_price, "field 'edtPrice'", EditText.class);
    edtPriceView = view;
    edtPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.wallet_thanks_fee_btn_submit_price, "field 'submitPrice' and method 'onClick'");
    target.submitPrice = Utils.castView(view, R.id.wallet_thanks_fee_btn_submit_price, "field 'submitPrice'", Button.class);
    submitPriceView = view;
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
    ThanksFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before releasing anything is what makes a second unbind hit the exception
    // above.
    this.target = null;

    target.thv_travel_head = null;
    target.edtPrice = null;
    target.submitPrice = null;

    ((TextView) edtPriceView).removeTextChangedListener(edtPriceTextWatcher);
    edtPriceTextWatcher = null;
    edtPriceView = null;
    submitPriceView.setOnClickListener(null);
    submitPriceView = null;
  }
}

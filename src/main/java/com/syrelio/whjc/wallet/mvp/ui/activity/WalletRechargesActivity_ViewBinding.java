/*
 * Connects WalletRechargesActivity's view fields and handlers to the layout and later disconnects
 * them. The constructor looks up each id in the source view (by default the window's decor view),
 * casts it and stores it on the activity. The price field gets a text watcher that forwards
 * onTextChanged to editTextChanged, and the next button gets a debouncing click listener that
 * calls onViewClicked. unbind clears those fields and listeners and may run only once.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.NetworkLayout;

public class WalletRechargesActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means unbind already ran.
   */
  private WalletRechargesActivity target;

  /**
   * Kept so that unbind can remove exactly this watcher from the same view.
   */
  private View editPriceView;

  private TextWatcher editPriceTextWatcher;

  private View nextView;

  @UiThread
  public WalletRechargesActivity_ViewBinding(WalletRechargesActivity target) {
    // Uses the whole window as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRechargesActivity_ViewBinding(final WalletRechargesActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when an id is missing or has another view type, so every bound id
    // must exist in the layout.
    target.rgRecharge = Utils.findRequiredViewAsType(source, R.id.rg_recharge, "field 'rgRecharge'", GridView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.mNetwork = Utils.findRequiredViewAsType(source, R.id.networkLayout, "field 'mNetwork'", NetworkLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_price, "field 'editPrice' and method 'editTextChanged'");
    target.editPrice = Utils.castView(view, R.id.edit_price, "field 'editPrice'", EditText.class);
    editPriceView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    editPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.editTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editPriceTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    // ButterKnife's debouncing listener drops repeat taps that come in quick succession, so one
    // tap opens the cashier once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvActivityTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_tip, "field 'tvActivityTip'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_tip, "field 'tvDiscount'", TextView.class);
    target.ll_rg_recharge = Utils.findRequiredViewAsType(source, R.id.ll_rg_recharge, "field 'll_rg_recharge'", LinearLayout.class);
    target.txt_recharge_phone = Utils.findRequiredViewAsType(source, R.id.txt_recharge_phone, "field 'txt_recharge_phone'", TextView.class);
    target.rlOtherPrice = Utils.findRequiredViewAsType(source, R.id.rl_other_price, "field 'rlOtherPrice'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_discount_tip = Utils.findRequiredViewAsType(source, R.id.ll_discount_tip, "field 'll_discount_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRechargesActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rgRecharge = null;
    target.ivDefault = null;
    target.mNetwork = null;
    target.editPrice = null;
    target.tvNext = null;
    target.tvActivityTip = null;
    target.tvDiscount = null;
    target.ll_rg_recharge = null;
    target.txt_recharge_phone = null;
    target.rlOtherPrice = null;
    target.view_line = null;
    target.ll_discount_tip = null;

    ((TextView) editPriceView).removeTextChangedListener(editPriceTextWatcher);
    editPriceTextWatcher = null;
    editPriceView = null;
    // Removes the click listener so the button no longer refers to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}

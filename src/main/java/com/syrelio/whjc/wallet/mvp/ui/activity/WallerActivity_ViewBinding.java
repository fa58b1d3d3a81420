/*
 * Binds WallerActivity's coupon row, balance label and recharge text, and wires seven clickable
 * views to its single onClick, which tells them apart by id. Coupon and recharge are both fields
 * and click targets. Invoice, redeem code, gift card, car bag and pay mode are click targets only,
 * so the activity gets no field for them. Each clickable view is kept in its own field so unbind
 * can clear exactly those listeners.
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
import com.pellatia.wswidget.CommonLayout;

public class WallerActivity_ViewBinding implements Unbinder {
  private WallerActivity target;

  private View couponView;
  private View rechargeView;
  private View invoiceView;
  private View redeemCodeView;
  private View giftCardView;
  private View carBagView;
  private View payModeView;

  @UiThread
  public WallerActivity_ViewBinding(WallerActivity target) {
    // The activity window's decor view is the search root, so the layout must be attached before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallerActivity_ViewBinding(final WallerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time with its description string if the id is missing
    // from the layout, rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'll_coupon' and method 'onClick'");
    target.ll_coupon = Utils.castView(view, R.id.ll_coupon, "field 'll_coupon'", CommonLayout.class);
    couponView = view;
    // Taps arriving in quick succession are dropped by DebouncingOnClickListener instead of
    // opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method, since no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onClick'");
    invoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_redeemcode, "method 'onClick'");
    redeemCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_card, "method 'onClick'");
    giftCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car_bag, "method 'onClick'");
    carBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_mode, "method 'onClick'");
    payModeView = view;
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
    WallerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first so a repeated unbind throws instead of clearing the views twice.
    this.target = null;

    target.ll_coupon = null;
    target.tvBalance = null;
    target.tvRecharge = null;

    // Removing each listener drops the activity reference it captured through target, and the
    // stored views are then released.
    couponView.setOnClickListener(null);
    couponView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    invoiceView.setOnClickListener(null);
    invoiceView = null;
    redeemCodeView.setOnClickListener(null);
    redeemCodeView = null;
    giftCardView.setOnClickListener(null);
    giftCardView = null;
    carBagView.setOnClickListener(null);
    carBagView = null;
    payModeView.setOnClickListener(null);
    payModeView = null;
  }
}

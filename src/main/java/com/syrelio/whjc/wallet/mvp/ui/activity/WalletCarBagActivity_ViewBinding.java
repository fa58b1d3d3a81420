/*
 * Links WalletCarBagActivity's two annotated fields to views found under a root view and routes
 * clicks on the add image to the activity's onClick. unbind reverses this exactly once: it nulls
 * the fields, detaches the listener, and throws if it is called again.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class WalletCarBagActivity_ViewBinding implements Unbinder {
  private WalletCarBagActivity target;

  /**
   * Held here, apart from the target's field, so unbind can still detach the click listener after
   * the target's fields are nulled.
   */
  private View viewImgCarBagBankAdd;

  @UiThread
  public WalletCarBagActivity_ViewBinding(WalletCarBagActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletCarBagActivity_ViewBinding(final WalletCarBagActivity target, View source) {
    this.target = target;

    View view;
    target.txt_car_bag_bank_number = Utils.findRequiredViewAsType(source, R.id.txt_car_bag_bank_number, "field 'txt_car_bag_bank_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_car_bag_bank_add, "field 'img_car_bag_bank_add' and method 'onClick'");
    target.img_car_bag_bank_add = Utils.castView(view, R.id.img_car_bag_bank_add, "field 'img_car_bag_bank_add'", ImageView.class);
    viewImgCarBagBankAdd = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to the activity's
    // onClick.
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
    WalletCarBagActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_car_bag_bank_number = null;
    target.img_car_bag_bank_add = null;

    viewImgCarBagBankAdd.setOnClickListener(null);
    viewImgCarBagBankAdd = null;
  }
}

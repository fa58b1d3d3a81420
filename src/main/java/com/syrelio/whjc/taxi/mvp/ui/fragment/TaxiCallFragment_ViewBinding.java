/*
 * Binds TaxiCallFragment's views when the fragment's layout is created. The confirm-call view is
 * required. The call button and the make-time text are optional, and when present they send
 * debounced clicks to the fragment's onClick. unbind undoes all bindings and may run only once.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.ConfirmCallView;

public class TaxiCallFragment_ViewBinding implements Unbinder {
  private TaxiCallFragment target;

  /**
   * Kept so unbind can detach the call button's listener.
   */
  private View view7f0800d6;

  private View view7f080430;

  @UiThread
  public TaxiCallFragment_ViewBinding(final TaxiCallFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the layout lacks this view.
    target.view_taxi_confirm_call = Utils.findRequiredViewAsType(source, R.id.view_taxi_confirm_call, "field 'view_taxi_confirm_call'", ConfirmCallView.class);
    // The null check matches @Optional, so a layout without this button still binds.
    view = source.findViewById(R.id.btn_call);
    if (view != null) {
      view7f0800d6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.txt_select_make_time);
    if (view != null) {
      view7f080430 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiCallFragment target = this.target;
    // The target is cleared before the views, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_taxi_confirm_call = null;

    if (view7f0800d6 != null) {
      view7f0800d6.setOnClickListener(null);
      view7f0800d6 = null;
    }
    if (view7f080430 != null) {
      view7f080430.setOnClickListener(null);
      view7f080430 = null;
    }
  }
}

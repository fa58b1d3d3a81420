/*
 * Connects TaxiHomeFragment to its layout. It finds the required address panel and three optional
 * clickable views, and routes their clicks through debounced listeners to the fragment's onClick.
 * unbind reverses each step.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.HomeSelectAddressView;

public class TaxiHomeFragment_ViewBinding implements Unbinder {
  private TaxiHomeFragment target;

  private View startLocationView;

  private View endLocationView;

  private View moreOrdersView;

  @UiThread
  public TaxiHomeFragment_ViewBinding(final TaxiHomeFragment target, View source) {
    this.target = target;

    // The panel is required: findRequiredViewAsType throws if the layout lacks it or holds another
    // type.
    target.viewHomeSelectAddress = Utils.findRequiredViewAsType(source, R.id.taxi_viewHomeSelectAddress, "field 'viewHomeSelectAddress'", HomeSelectAddressView.class);
    View view;
    // Each clickable view is optional and may be missing from the layout. It is kept in a field
    // only when found, so unbind detaches only listeners that were set.
    view = source.findViewById(R.id.adapter_service_txt_start_location);
    if (view != null) {
      startLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_txt_end_location);
    if (view != null) {
      endLocationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.adapter_service_btn_more_orders);
    if (view != null) {
      moreOrdersView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiHomeFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's panel field becomes null here, which its null checks rely on after the view
    // is gone.
    target.viewHomeSelectAddress = null;

    if (startLocationView != null) {
      startLocationView.setOnClickListener(null);
      startLocationView = null;
    }
    if (endLocationView != null) {
      endLocationView.setOnClickListener(null);
      endLocationView = null;
    }
    if (moreOrdersView != null) {
      moreOrdersView.setOnClickListener(null);
      moreOrdersView = null;
    }
  }
}

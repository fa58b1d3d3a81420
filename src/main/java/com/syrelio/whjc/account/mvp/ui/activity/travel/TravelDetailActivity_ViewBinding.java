/*
 * Binds TravelDetailActivity's views and click handlers: the constructor fills the six view fields
 * and routes the location and call-service views to onViewClicked through debouncing listeners.
 * unbind reverses this by clearing the fields and listeners.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.travel.TravelInfoView;

public class TravelDetailActivity_ViewBinding implements Unbinder {
  private TravelDetailActivity target;

  /**
   * The two click views are kept only so unbind can detach their listeners.
   */
  private View ivLocationView;
  private View imgCallServiceView;

  @UiThread
  public TravelDetailActivity_ViewBinding(TravelDetailActivity target) {
    // Without an explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelDetailActivity_ViewBinding(final TravelDetailActivity target, View source) {
    this.target = target;

    View view;
    // These are required lookups, so a layout missing one of these ids, or holding a view of the
    // wrong type, fails at bind time.
    target.llOrderDetails = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_order_details, "field 'llOrderDetails'", LinearLayout.class);
    target.txtOrderTime = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_txt_order_time, "field 'txtOrderTime'", TextView.class);
    target.txtOrderStart = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_txt_order_start, "field 'txtOrderStart'", TextView.class);
    target.txtOrderEnd = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_txt_order_end, "field 'txtOrderEnd'", TextView.class);
    target.txtOrderTip = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_txt_details_tip, "field 'txtOrderTip'", TextView.class);
    target.driverHeadInfo = Utils.findRequiredViewAsType(source, R.id.account_travel_detail_driverHeadInfo, "field 'driverHeadInfo'", TravelInfoView.class);
    view = Utils.findRequiredView(source, R.id.account_travel_detail_iv_location, "method 'onViewClicked'");
    ivLocationView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_travel_detail_img_call_service, "method 'onViewClicked'");
    imgCallServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelDetailActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than repeat the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOrderDetails = null;
    target.txtOrderTime = null;
    target.txtOrderStart = null;
    target.txtOrderEnd = null;
    target.txtOrderTip = null;
    target.driverHeadInfo = null;

    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    imgCallServiceView.setOnClickListener(null);
    imgCallServiceView = null;
  }
}

/*
 * Connects TaxiInstantFragment's annotated fields and its onClick handler to views found under a
 * root view, and unbind undoes each of these links. Optional lookups leave a field null when its
 * view is absent, while required lookups throw when the view is missing. The cancel and location
 * views are kept so their listeners can be removed later.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.alarm.SecurityCenterView;

public class TaxiInstantFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TaxiInstantFragment target;

  /**
   * Kept only so unbind can remove the click listeners.
   */
  private View cancelClickView;
  private View locationClickView;

  @UiThread
  public TaxiInstantFragment_ViewBinding(final TaxiInstantFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is absent from the layout.
    target.llResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_ll_research_msg, "field 'llResearchMsg'", LinearLayout.class);
    target.txtResearchMsg = Utils.findOptionalViewAsType(source, R.id.adapter_travel_top_txt_research_msg, "field 'txtResearchMsg'", TextView.class);
    target.securityCenterView = Utils.findRequiredViewAsType(source, R.id.taxi_view_security_center_instant, "field 'securityCenterView'", SecurityCenterView.class);
    target.ll_instant = Utils.findRequiredViewAsType(source, R.id.taxi_ll_instant_instant, "field 'll_instant'", LinearLayout.class);
    target.txt_select_make_time = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_select_make_time, "field 'txt_select_make_time'", TextView.class);
    target.txt_approximate_time = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_approximate_time, "field 'txt_approximate_time'", TextView.class);
    target.txt_approximate_kilometre = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_approximate_kilometre, "field 'txt_approximate_kilometre'", TextView.class);
    target.tv_not_carpool_price = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_not_carpool_price, "field 'tv_not_carpool_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.taxi_txt_instant_discount, "field 'tv_discount'", TextView.class);
    // The same view fills the btn_cancel field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.taxi_btn_instant_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.taxi_btn_instant_cancel, "field 'btn_cancel'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after another, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The location button has no field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.adapter_security_center_imgBtn_location, "method 'onClick'");
    locationClickView = view;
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
    TaxiInstantFragment target = this.target;
    // Calling unbind twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llResearchMsg = null;
    target.txtResearchMsg = null;
    target.securityCenterView = null;
    target.ll_instant = null;
    target.txt_select_make_time = null;
    target.txt_approximate_time = null;
    target.txt_approximate_kilometre = null;
    target.tv_not_carpool_price = null;
    target.tv_discount = null;
    target.btn_cancel = null;

    // Removing the listeners ends the views' references to the fragment through these callbacks.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
  }
}

/*
 * Binds TaxiActivity's optional alarm banner, looking it up by id either in the window's decor
 * view or in a given root view, and clears the field on unbind; unbinding a second time throws.
 */
package com.syrelio.whjc.taxi.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.AlarmTitleView;

public class TaxiActivity_ViewBinding implements Unbinder {
  private TaxiActivity target;

  @UiThread
  public TaxiActivity_ViewBinding(TaxiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxiActivity_ViewBinding(TaxiActivity target, View source) {
    this.target = target;

    // An optional lookup leaves the field null when the view is absent, rather than failing.
    target.alarmTitleView = Utils.findOptionalViewAsType(source, R.id.taxi_aTxt_top_alarm, "field 'alarmTitleView'", AlarmTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxiActivity target = this.target;
    // target is nulled after the first unbind, which is how a second call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alarmTitleView = null;
  }
}

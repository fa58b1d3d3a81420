/*
 * Binding glue for SelectPayTypeActivity. Each of the two checkboxes is both an activity field and
 * a click target, so the constructor finds it once, casts it into the field, and attaches a
 * debouncing listener that forwards to onClick. The views are also kept here so unbind can detach
 * the listeners after clearing the fields. A second unbind throws.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  private SelectPayTypeActivity target;

  private View view7f0800ec;

  private View view7f0800eb;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing. castView then throws if the found view is
    // not a CheckBox, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.cb_personal_payment_check, "field 'cb_personal_payment_check' and method 'onClick'");
    target.cb_personal_payment_check = Utils.castView(view, R.id.cb_personal_payment_check, "field 'cb_personal_payment_check'", CheckBox.class);
    view7f0800ec = view;
    // The listener sits on the CheckBox itself, so the box has already toggled when onClick reads
    // isChecked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_enterprise_payment_check, "field 'cb_enterprise_payment_check' and method 'onClick'");
    target.cb_enterprise_payment_check = Utils.castView(view, R.id.cb_enterprise_payment_check, "field 'cb_enterprise_payment_check'", CheckBox.class);
    view7f0800eb = view;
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
    SelectPayTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_personal_payment_check = null;
    target.cb_enterprise_payment_check = null;

    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f0800eb.setOnClickListener(null);
    view7f0800eb = null;
  }
}

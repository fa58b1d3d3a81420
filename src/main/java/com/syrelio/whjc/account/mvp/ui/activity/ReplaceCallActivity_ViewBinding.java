/*
 * Connects the layout to ReplaceCallActivity. The constructor looks up the four view fields and
 * the three clickable views by id and routes each click to target.onClick; unbind undoes all of
 * it. The lookups are required, so a missing id or a wrong view type throws during binding. The
 * one-argument constructor binds against the activity's decor view.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class ReplaceCallActivity_ViewBinding implements Unbinder {
  private ReplaceCallActivity target;

  /**
   * These clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231788;

  private View view2131230937;

  private View view2131231789;

  @UiThread
  public ReplaceCallActivity_ViewBinding(ReplaceCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceCallActivity_ViewBinding(final ReplaceCallActivity target, View source) {
    this.target = target;

    View view;
    target.edt_replace_call_welcome = Utils.findRequiredViewAsType(source, R.id.edt_replace_call_welcome, "field 'edt_replace_call_welcome'", TextView.class);
    target.edt_replace_call_phone = Utils.findRequiredViewAsType(source, R.id.edt_replace_call_phone, "field 'edt_replace_call_phone'", EditText.class);
    target.edt_replace_call_name = Utils.findRequiredViewAsType(source, R.id.edt_replace_call_name, "field 'edt_replace_call_name'", EditText.class);
    target.gv_replace_call = Utils.findRequiredViewAsType(source, R.id.gv_replace_call, "field 'gv_replace_call'", GridView.class);
    view = Utils.findRequiredView(source, R.id.txt_replace_call_contact, "method 'onClick'");
    view2131231788 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick, so a double
    // tap cannot submit or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_replace_call, "method 'onClick'");
    view2131230937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_replace_call_myself, "method 'onClick'");
    view2131231789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only one unbind is allowed; a second call throws. The target is cleared first, then the view
   * fields are nulled and the listeners removed, so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReplaceCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_replace_call_welcome = null;
    target.edt_replace_call_phone = null;
    target.edt_replace_call_name = null;
    target.gv_replace_call = null;

    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
    view2131231789.setOnClickListener(null);
    view2131231789 = null;
  }
}

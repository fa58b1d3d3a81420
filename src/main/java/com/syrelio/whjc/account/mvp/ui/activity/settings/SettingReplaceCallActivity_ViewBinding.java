/*
 * Binding glue for SettingReplaceCallActivity. It finds the title text and the switch image under
 * a root view, stores both on the activity, and makes the image forward debounced taps to onClick.
 * The image is also kept here so unbind can remove its listener. unbind clears the fields and
 * throws if called again.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class SettingReplaceCallActivity_ViewBinding implements Unbinder {
  private SettingReplaceCallActivity target;

  private View view7f0801af;

  @UiThread
  public SettingReplaceCallActivity_ViewBinding(SettingReplaceCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingReplaceCallActivity_ViewBinding(final SettingReplaceCallActivity target,
      View source) {
    this.target = target;

    View view;
    target.txt_setting_replace_call_check = Utils.findRequiredViewAsType(source, R.id.txt_setting_replace_call_check, "field 'txt_setting_replace_call_check'", TextView.class);
    // The image is both a field and a click target, so one lookup feeds castView, which throws if
    // the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_setting_replace_call_check, "field 'img_setting_replace_call_check' and method 'onClick'");
    target.img_setting_replace_call_check = Utils.castView(view, R.id.img_setting_replace_call_check, "field 'img_setting_replace_call_check'", ImageView.class);
    view7f0801af = view;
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
    SettingReplaceCallActivity target = this.target;
    // Nulling target first is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_setting_replace_call_check = null;
    target.img_setting_replace_call_check = null;

    view7f0801af.setOnClickListener(null);
    view7f0801af = null;
  }
}

/*
 * Assigns GuideFragment's pager, button and dot row from views found by id in its layout, and
 * clears them on unbind.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  /**
   * Throws if viewpager, btn_readygo or notice_indicator is missing from the layout or has another
   * type.
   */
  @UiThread
  public GuideFragment_ViewBinding(GuideFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.btnReadgo = Utils.findRequiredViewAsType(source, R.id.btn_readygo, "field 'btnReadgo'", Button.class);
    target.noticeIndicator = Utils.findRequiredViewAsType(source, R.id.notice_indicator, "field 'noticeIndicator'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideFragment target = this.target;
    // Only one unbind per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.btnReadgo = null;
    target.noticeIndicator = null;
  }
}

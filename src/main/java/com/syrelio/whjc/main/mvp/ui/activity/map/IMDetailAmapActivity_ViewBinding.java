/*
 * Connects the detail activity's two text views and its move-center button to the activity's
 * fields and click handler, then undoes those links in unbind. The constructors run once, when the
 * activity is bound. unbind may be called only once after that.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class IMDetailAmapActivity_ViewBinding implements Unbinder {
  private IMDetailAmapActivity target;

  private View viewMoveCenter;

  @UiThread
  public IMDetailAmapActivity_ViewBinding(IMDetailAmapActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMDetailAmapActivity_ViewBinding(final IMDetailAmapActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, instead of leaving the
    // field null.
    target.tvDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_details_address, "field 'tvDetailsAddress'", TextView.class);
    target.tvDetailsArea = Utils.findRequiredViewAsType(source, R.id.tv_details_area, "field 'tvDetailsArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_movecenter, "method 'onClick'");
    viewMoveCenter = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // handled, then forwards the click to the activity.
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
    IMDetailAmapActivity target = this.target;
    // A second unbind fails here, because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetailsAddress = null;
    target.tvDetailsArea = null;

    // Detaching the listener drops the view's reference to the activity through the anonymous
    // listener.
    viewMoveCenter.setOnClickListener(null);
    viewMoveCenter = null;
  }
}

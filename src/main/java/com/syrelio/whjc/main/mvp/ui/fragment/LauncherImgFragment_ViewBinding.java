/*
 * Assigns LauncherImgFragment's image, counter and video views from views found by id in its
 * layout, and clears them on unbind.
 */
package com.syrelio.whjc.main.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.main.widget.CustomVideoView;

public class LauncherImgFragment_ViewBinding implements Unbinder {
  private LauncherImgFragment target;

  /**
   * Throws if iv_start, splash_time or videoview is missing from the layout or has another type.
   */
  @UiThread
  public LauncherImgFragment_ViewBinding(LauncherImgFragment target, View source) {
    this.target = target;

    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.splashTime = Utils.findRequiredViewAsType(source, R.id.splash_time, "field 'splashTime'", TextView.class);
    target.customVideoView = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'customVideoView'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherImgFragment target = this.target;
    // Only one unbind per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStart = null;
    target.splashTime = null;
    target.customVideoView = null;
  }
}

/*
 * Binds ServiceWebActivity's WebView field to the web_view view under a root view, and nulls it
 * again on unbind.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class ServiceWebActivity_ViewBinding implements Unbinder {
  private ServiceWebActivity target;

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target) {
    // The one-argument form roots the lookup at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceWebActivity_ViewBinding(ServiceWebActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceWebActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}

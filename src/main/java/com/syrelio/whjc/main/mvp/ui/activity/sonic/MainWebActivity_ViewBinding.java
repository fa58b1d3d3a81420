/*
 * Binds MainWebActivity's network layout, progress bar and WebView fields by looking each one up
 * by id under a root view, and nulls them again on unbind.
 */
package com.syrelio.whjc.main.mvp.ui.activity.sonic;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.NetworkLayout;

public class MainWebActivity_ViewBinding implements Unbinder {
  private MainWebActivity target;

  @UiThread
  public MainWebActivity_ViewBinding(MainWebActivity target) {
    // The one-argument form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainWebActivity_ViewBinding(MainWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, naming the
    // field in its message.
    target.networkLayout = Utils.findRequiredViewAsType(source, R.id.network_layout, "field 'networkLayout'", NetworkLayout.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainWebActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkLayout = null;
    target.webProgress = null;
    target.mWebView = null;
  }
}

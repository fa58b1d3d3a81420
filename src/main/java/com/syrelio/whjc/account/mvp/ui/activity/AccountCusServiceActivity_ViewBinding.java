/*
 * Connects AccountCusServiceActivity's views to its field and click handler. The constructors find
 * the phone and service rows under the given root, store the phone row in cl_cusphone, and send
 * clicks on both rows to onViewClicked through debouncing listeners. unbind undoes this exactly
 * once by clearing the field and both listeners; a second call throws.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.CommonLayout;

public class AccountCusServiceActivity_ViewBinding implements Unbinder {
  private AccountCusServiceActivity target;

  private View clCusphoneView;

  private View clCusserviceView;

  @UiThread
  public AccountCusServiceActivity_ViewBinding(AccountCusServiceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCusServiceActivity_ViewBinding(final AccountCusServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.cl_cusphone, "field 'cl_cusphone' and method 'onViewClicked'");
    target.cl_cusphone = Utils.castView(view, R.id.cl_cusphone, "field 'cl_cusphone'", CommonLayout.class);
    // Kept so that unbind can remove the listener again.
    clCusphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cusservice, "method 'onViewClicked'");
    clCusserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCusServiceActivity target = this.target;
    // Clearing target before anything else makes unbind one-shot, because a repeated call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_cusphone = null;

    clCusphoneView.setOnClickListener(null);
    clCusphoneView = null;
    clCusserviceView.setOnClickListener(null);
    clCusserviceView = null;
  }
}

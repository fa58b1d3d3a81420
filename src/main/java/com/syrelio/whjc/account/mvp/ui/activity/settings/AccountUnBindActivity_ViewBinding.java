/*
 * Binding glue for AccountUnBindActivity. It looks up the avatar view, the phone-message view and
 * the unbind button under a root view. It assigns the first two to the activity's fields and
 * forwards debounced button taps to onClick. unbind clears those fields and the button's listener,
 * and throws if called a second time.
 */
package com.syrelio.whjc.account.mvp.ui.activity.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.CircleImageView;

public class AccountUnBindActivity_ViewBinding implements Unbinder {
  private AccountUnBindActivity target;

  private View view7f080401;

  @UiThread
  public AccountUnBindActivity_ViewBinding(AccountUnBindActivity target) {
    // With the decor view as root, lookups succeed only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountUnBindActivity_ViewBinding(final AccountUnBindActivity target, View source) {
    this.target = target;

    View view;
    target.headPortrait = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'headPortrait'", CircleImageView.class);
    target.tvPhoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_phone_msg, "field 'tvPhoneMsg'", TextView.class);
    // The button is not stored on the activity. This object keeps it only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_unbind_phone, "method 'onClick'");
    view7f080401 = view;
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
    AccountUnBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headPortrait = null;
    target.tvPhoneMsg = null;

    view7f080401.setOnClickListener(null);
    view7f080401 = null;
  }
}

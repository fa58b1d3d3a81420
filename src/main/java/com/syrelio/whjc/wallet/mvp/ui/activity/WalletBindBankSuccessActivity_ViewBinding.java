/*
 * Binds WalletBindBankSuccessActivity's image, info text and back button from source into its
 * fields, and forwards back-button clicks through a debouncing listener to onClick. unbind nulls
 * those fields, clears the listener, and throws if called a second time.
 */
package com.syrelio.whjc.wallet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class WalletBindBankSuccessActivity_ViewBinding implements Unbinder {
  private WalletBindBankSuccessActivity target;

  private View backView;

  @UiThread
  public WalletBindBankSuccessActivity_ViewBinding(WalletBindBankSuccessActivity target) {
    // Uses the decor view so ids resolve across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindBankSuccessActivity_ViewBinding(final WalletBindBankSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups: each fails with its description if the id is absent or the view has the
    // wrong type.
    target.img_bind_bank_success = Utils.findRequiredViewAsType(source, R.id.img_bind_bank_success, "field 'img_bind_bank_success'", ImageView.class);
    target.img_bind_bank_success_info = Utils.findRequiredViewAsType(source, R.id.img_bind_bank_success_info, "field 'img_bind_bank_success_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_bind_bank_success_back, "field 'txt_bind_bank_success_back' and method 'onClick'");
    target.txt_bind_bank_success_back = Utils.castView(view, R.id.txt_bind_bank_success_back, "field 'txt_bind_bank_success_back'", TextView.class);
    backView = view;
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
    WalletBindBankSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any view is touched.
    this.target = null;

    target.img_bind_bank_success = null;
    target.img_bind_bank_success_info = null;
    target.txt_bind_bank_success_back = null;

    // Removing the listener drops the anonymous instance that holds target.
    backView.setOnClickListener(null);
    backView = null;
  }
}

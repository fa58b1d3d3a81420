/*
 * Connects LoginMsgActivity's fields and handlers to views found under a root view. It assigns
 * mobilePhone, tvSubmit and ivCheck, sends clicks on six views to onClick through
 * DebouncingOnClickListener, and forwards only onTextChanged of the phone field to
 * onPhoneTextChanged. Each wired view is kept in a field so that unbind can detach its listeners
 * and clear the activity's references. unbind may run once; a second call throws.
 */
package com.syrelio.whjc.login.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.ClearEditTextNormal;

public class LoginMsgActivity_ViewBinding implements Unbinder {
  private LoginMsgActivity target;

  private View view2131231634;

  private TextWatcher view2131231634TextWatcher;

  private View view2131231732;

  private View view2131231653;

  private View view2131231770;

  private View view2131231769;

  private View view2131231735;

  @UiThread
  public LoginMsgActivity_ViewBinding(LoginMsgActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMsgActivity_ViewBinding(final LoginMsgActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails and reports this description of the
    // field and methods that needed it.
    view = Utils.findRequiredView(source, R.id.mobile_phone, "field 'mobilePhone', method 'onClick', and method 'onPhoneTextChanged'");
    target.mobilePhone = Utils.castView(view, R.id.mobile_phone, "field 'mobilePhone'", ClearEditTextNormal.class);
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only onTextChanged is forwarded, so the activity sees start, before and count before the
    // text is edited further. The other two callbacks do nothing.
    view2131231634TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131231634TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit_btn, "field 'tvSubmit'", TextView.class);
    view2131231732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ivCheck only gets its field assigned, with no listener, so no view reference is kept for
    // unbind.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_agree_check, "field 'ivCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    view2131231653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_user_protocol, "method 'onClick'");
    view2131231770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login_private_policy, "method 'onClick'");
    view2131231769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'onClick'");
    view2131231735 = view;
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
    LoginMsgActivity target = this.target;
    // Clearing target first makes a second unbind call throw, instead of repeating the work on
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mobilePhone = null;
    target.tvSubmit = null;
    target.ivCheck = null;

    // The click listener and the stored text watcher are both removed before the references are
    // dropped, so the phone field no longer calls back into the activity.
    view2131231634.setOnClickListener(null);
    ((TextView) view2131231634).removeTextChangedListener(view2131231634TextWatcher);
    view2131231634TextWatcher = null;
    view2131231634 = null;
    view2131231732.setOnClickListener(null);
    view2131231732 = null;
    view2131231653.setOnClickListener(null);
    view2131231653 = null;
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131231769.setOnClickListener(null);
    view2131231769 = null;
    view2131231735.setOnClickListener(null);
    view2131231735 = null;
  }
}

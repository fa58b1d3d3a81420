/*
 * Binds AccountPersonalInfoActivity's annotated view fields by id and routes clicks on the avatar
 * row, the submit button and the reconnect view to the activity's onClick. The one-argument
 * constructor searches the window's decor view. findRequiredView and its typed variant fail if a
 * required id is absent from the layout. unbind reverses every step: it clears the fields and
 * listeners and drops the target, so it can run only once.
 */
package com.syrelio.whjc.account.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.pellatia.wswidget.CircleImageView;
import com.pellatia.wswidget.LimitEditText;
import com.pellatia.wswidget.RoundProgressBar;

public class AccountPersonalInfoActivity_ViewBinding implements Unbinder {
  private AccountPersonalInfoActivity target;

  /**
   * These three views are kept only so that unbind can detach the click listeners it installed on
   * them.
   */
  private View headportraitLayoutView;

  private View submitBtnView;

  private View reconnectView;

  @UiThread
  public AccountPersonalInfoActivity_ViewBinding(AccountPersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPersonalInfoActivity_ViewBinding(AccountPersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headportrait_layout, "field 'headportrait_layout' and method 'onClick'");
    target.headportrait_layout = Utils.castView(view, R.id.headportrait_layout, "field 'headportrait_layout'", LinearLayout.class);
    headportraitLayoutView = view;
    // DebouncingOnClickListener lets rapid repeat taps be dropped before they reach onClick, which
    // keeps double uploads or submits from firing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.userHead = Utils.findRequiredViewAsType(source, R.id.head_portrait, "field 'userHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitMsg' and method 'onClick'");
    target.submitMsg = Utils.castView(view, R.id.submit_btn, "field 'submitMsg'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'userName'", LimitEditText.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'userPhone'", TextView.class);
    target.ll_network = Utils.findRequiredViewAsType(source, R.id.ll_network, "field 'll_network'", LinearLayout.class);
    target.roundProgressBar = Utils.findRequiredViewAsType(source, R.id.roundProgressBar, "field 'roundProgressBar'", RoundProgressBar.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    // tv_reconnect has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_reconnect, "method 'onClick'");
    reconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPersonalInfoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headportrait_layout = null;
    target.userHead = null;
    target.submitMsg = null;
    target.userName = null;
    target.userPhone = null;
    target.ll_network = null;
    target.roundProgressBar = null;
    target.tvNickname = null;
    target.ll_company = null;
    target.tv_company_name = null;

    // Removing the listeners drops the anonymous callbacks that hold the activity, so the views no
    // longer keep it reachable.
    headportraitLayoutView.setOnClickListener(null);
    headportraitLayoutView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    reconnectView.setOnClickListener(null);
    reconnectView = null;
  }
}

/*
 * Binds IMAmapActivity's annotated fields and handlers to the views of its window using
 * ButterKnife. The constructor looks up every required view by id, casts it to the field's type
 * and stores it in the activity. Click targets are wired to onClick through debouncing listeners,
 * and the search field is wired to onTextChanged through a TextWatcher. References to each view
 * that received a listener are kept, so unbind can detach those listeners and null the fields.
 * unbind works once and throws on a second call.
 */
package com.syrelio.whjc.main.mvp.ui.activity.map;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class IMAmapActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that as its already-unbound marker.
   */
  private IMAmapActivity target;

  /**
   * These views are kept only so unbind can remove the listeners attached here.
   */
  private View tvSendView;
  private View tvSearchView;
  private View ivMoveCenterView;
  private View ivBackView;
  private View editSearchView;
  private TextWatcher editSearchTextWatcher;
  private View ivFinishView;

  @UiThread
  public IMAmapActivity_ViewBinding(IMAmapActivity target) {
    // The one-argument form binds against the activity's decor view, so the layout must already be
    // set when it is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMAmapActivity_ViewBinding(final IMAmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // DebouncingOnClickListener drops a click that follows another too closely and passes the rest
    // to the single onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerMap = Utils.findRequiredViewAsType(source, R.id.recycler_map, "field 'recyclerMap'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", ImageView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPin = Utils.findRequiredViewAsType(source, R.id.iv_pin, "field 'ivPin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_movecenter, "field 'ivMoveCenter' and method 'onClick'");
    target.ivMoveCenter = Utils.castView(view, R.id.iv_movecenter, "field 'ivMoveCenter'", ImageView.class);
    ivMoveCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlMapMsg = Utils.findRequiredViewAsType(source, R.id.rl_map_msg, "field 'rlMapMsg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onTextChanged'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
    editSearchView = view;
    // Only onTextChanged is forwarded; the before and after callbacks stay empty because the
    // activity has no handlers for them.
    editSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editSearchTextWatcher);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", ListView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rlMessageMap = Utils.findRequiredViewAsType(source, R.id.rl_message_map, "field 'rlMessageMap'", FrameLayout.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    // iv_finish has no field in the activity, so only its click listener is wired and kept for
    // removal.
    view = Utils.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    ivFinishView = view;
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
    IMAmapActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the old views.
    target.tvSend = null;
    target.recyclerMap = null;
    target.tvSearch = null;
    target.ivPin = null;
    target.ivMoveCenter = null;
    target.rlMapMsg = null;
    target.ivBack = null;
    target.editSearch = null;
    target.lvSearch = null;
    target.llSearch = null;
    target.rlMessageMap = null;
    target.llMap = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivMoveCenterView.setOnClickListener(null);
    ivMoveCenterView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ((TextView) editSearchView).removeTextChangedListener(editSearchTextWatcher);
    editSearchTextWatcher = null;
    editSearchView = null;
    ivFinishView.setOnClickListener(null);
    ivFinishView = null;
  }
}

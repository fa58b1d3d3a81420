/*
 * Butter Knife binding for MainTopActivity. It finds the top-bar views under a root view, stores
 * them in the activity's fields, and routes clicks on six views to target.onClick through
 * DebouncingOnClickListener. Each lookup is optional, so a missing id leaves its field null and
 * gets no listener. unbind clears the fields, detaches the listeners and then calls super.unbind;
 * a second call throws.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;

public class MainTopActivity_ViewBinding extends MainActivity_ViewBinding {
  /**
   * Held until unbind; becoming null marks the binding as cleared.
   */
  private MainTopActivity target;

  /**
   * Each of these keeps one clicked view so that unbind can remove its listener.
   */
  private View viewTopMessage;

  private View viewTopPersonal;

  private View viewCitySelect;

  private View viewTopQRCode;

  private View viewServiceTag;

  private View viewCloseService;

  @UiThread
  public MainTopActivity_ViewBinding(MainTopActivity target) {
    // Uses the window's decor view as the root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainTopActivity_ViewBinding(final MainTopActivity target, View source) {
    // The parent binding binds MainActivity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.ll_service_more = Utils.findOptionalViewAsType(source, R.id.main_ll_service_more, "field 'll_service_more'", RelativeLayout.class);
    target.llServiceType = Utils.findOptionalViewAsType(source, R.id.main_ll_service_type, "field 'llServiceType'", LinearLayout.class);
    // One lookup serves both the field and the click listener for views that are both bound and
    // clickable.
    view = source.findViewById(R.id.main_txt_top_city_select);
    target.txtCitySelect = Utils.castView(view, R.id.main_txt_top_city_select, "field 'txtCitySelect'", TextView.class);
    if (view != null) {
      viewCitySelect = view;
      // Butter Knife's debouncing listener drops a repeat click before the first is handled, on
      // top of the activity's own Utils.enableClick check.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    target.imgBtnRedHot = Utils.findOptionalViewAsType(source, R.id.main_img_top_message_red_hot, "field 'imgBtnRedHot'", ImageView.class);
    target.rlTitleMessgae = Utils.findOptionalViewAsType(source, R.id.rl_title_message, "field 'rlTitleMessgae'", RelativeLayout.class);
    target.rvSelectType = Utils.findOptionalViewAsType(source, R.id.main_rv_top_select_type, "field 'rvSelectType'", RecyclerView.class);
    view = source.findViewById(R.id.rl_service_tag);
    target.rlServiceTag = Utils.castView(view, R.id.rl_service_tag, "field 'rlServiceTag'", RelativeLayout.class);
    if (view != null) {
      viewServiceTag = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    // Click-only views have no activity field; only the view is kept, for unbind.
    view = source.findViewById(R.id.main_ll_top_personal);
    if (view != null) {
      viewTopPersonal = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.main_ll_top_QRCode);
    if (view != null) {
      viewTopQRCode = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.main_ll_top_message);
    if (view != null) {
      viewTopMessage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
    view = source.findViewById(R.id.main_ll_close_service);
    if (view != null) {
      viewCloseService = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MainTopActivity target = this.target;
    // The target is nulled first, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_service_more = null;
    target.llServiceType = null;
    target.txtCitySelect = null;
    target.imgBtnRedHot = null;
    target.rlTitleMessgae = null;
    target.rvSelectType = null;
    target.rlServiceTag = null;

    // Removing the listeners stops these views from holding the activity through target.
    if (viewCitySelect != null) {
      viewCitySelect.setOnClickListener(null);
      viewCitySelect = null;
    }
    if (viewServiceTag != null) {
      viewServiceTag.setOnClickListener(null);
      viewServiceTag = null;
    }
    if (viewTopPersonal != null) {
      viewTopPersonal.setOnClickListener(null);
      viewTopPersonal = null;
    }
    if (viewTopQRCode != null) {
      viewTopQRCode.setOnClickListener(null);
      viewTopQRCode = null;
    }
    if (viewTopMessage != null) {
      viewTopMessage.setOnClickListener(null);
      viewTopMessage = null;
    }
    if (viewCloseService != null) {
      viewCloseService.setOnClickListener(null);
      viewCloseService = null;
    }

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}

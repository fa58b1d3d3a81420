/*
 * Binds views from a MainActivity layout to the activity's fields and attaches click handlers,
 * then undoes both in unbind. The constructor looks up required views by id through ButterKnife's
 * Utils, which throws when a view is missing or has the wrong type. Optional views are looked up
 * with findViewById and only wired when present. All five click handlers call
 * target.accountAddrClick with the clicked view. The binder must be built on the UI thread after
 * the layout exists, and unbind may run only once.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.widget.RoundImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; it is set to null on unbind and then marks the
   * binding as cleared.
   */
  private MainActivity target;

  /**
   * The required head-portrait view, kept only so unbind can remove its click listener; it is
   * non-null from construction until unbind.
   */
  private View headPortraitView;

  /**
   * This field and the next three hold optional views and stay null when the layout has no view
   * with that id.
   */
  private View toolbarCloseView;

  private View drawerShareView;

  private View locationView;

  private View closeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup finds the id under source and casts it; the quoted text names the field
    // in the exception message if the view is absent or of another type.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.main_fl_map, "field 'mMap'", FrameLayout.class);
    target.toolbar_open = Utils.findRequiredViewAsType(source, R.id.main_fl_toolbar_open, "field 'toolbar_open'", FrameLayout.class);
    target.toolbar_close = Utils.findRequiredViewAsType(source, R.id.main_fl_toolbar_close, "field 'toolbar_close'", FrameLayout.class);
    target.frameLayout_behavior = Utils.findRequiredViewAsType(source, R.id.main_fl_behavior, "field 'frameLayout_behavior'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.main_CoordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.mHomeService = Utils.findRequiredViewAsType(source, R.id.main_item_home_service, "field 'mHomeService'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.main_footer_NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mSecurityCenter = Utils.findRequiredViewAsType(source, R.id.main_footer_securityCenterView, "field 'mSecurityCenter'", FrameLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.main_fl_content, "field 'mContentLayout'", FrameLayout.class);
    target.main_fl_content_web = Utils.findRequiredViewAsType(source, R.id.main_fl_content_web, "field 'main_fl_content_web'", FrameLayout.class);
    target.img_banner1 = Utils.findRequiredViewAsType(source, R.id.main_img_banner1, "field 'img_banner1'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.main_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.head_layout = Utils.findRequiredViewAsType(source, R.id.main_ll_head, "field 'head_layout'", LinearLayout.class);
    // Looked up and cast in two steps because the same view also gets a click listener and must be
    // remembered for unbind.
    view = Utils.findRequiredView(source, R.id.main_drawer_head_portrait, "field 'head_portrait'");
    target.head_portrait = Utils.castView(view, R.id.main_drawer_head_portrait, "field 'head_portrait'", RoundImageView.class);
    headPortraitView = view;
    // The debouncing listener calls doClick for a click but ignores further clicks that arrive in
    // quick succession, so the handler is not triggered twice by a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.accountAddrClick(v);
      }
    });
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.main_txt_drawer_name, "field 'txt_name'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.main_ll_weather, "field 'llWeather'", LinearLayout.class);
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.main_img_weather, "field 'ivWeather'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.main_txt_weather, "field 'tvWeather'", TextView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.main_txt_temperature, "field 'tvTemp'", TextView.class);
    target.rv_drawer = Utils.findRequiredViewAsType(source, R.id.main_rv_drawer, "field 'rv_drawer'", RecyclerView.class);
    target.img_share = Utils.findRequiredViewAsType(source, R.id.main_img_share, "field 'img_share'", ImageView.class);
    // findViewById returns null when no such view exists under source; the listener and field are
    // then skipped, and unbind relies on that null.
    view = source.findViewById(R.id.main_layout_ll_toolbar_close);
    if (view != null) {
      toolbarCloseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.accountAddrClick(v);
        }
      });
    }
    view = source.findViewById(R.id.main_ll_drawer_share);
    if (view != null) {
      drawerShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.accountAddrClick(v);
        }
      });
    }
    // Found only if a view with this id is already in the hierarchy under source when binding
    // runs; a view added later is not wired.
    view = source.findViewById(R.id.adapter_security_center_imgBtn_location);
    if (view != null) {
      locationView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.accountAddrClick(v);
        }
      });
    }
    view = source.findViewById(R.id.main_layout_ll_close);
    if (view != null) {
      closeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.accountAddrClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and nulls the field before clearing, so a second unbind sees null and
    // throws instead of running twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to these views after unbind.
    target.mMap = null;
    target.toolbar_open = null;
    target.toolbar_close = null;
    target.frameLayout_behavior = null;
    target.coordinatorLayout = null;
    target.mHomeService = null;
    target.nestedScrollView = null;
    target.mSecurityCenter = null;
    target.mContentLayout = null;
    target.main_fl_content_web = null;
    target.img_banner1 = null;
    target.drawerLayout = null;
    target.head_layout = null;
    target.head_portrait = null;
    target.txt_name = null;
    target.llWeather = null;
    target.ivWeather = null;
    target.tvWeather = null;
    target.tvTemp = null;
    target.rv_drawer = null;
    target.img_share = null;

    // No null check is needed here because the constructor either set this view or threw.
    headPortraitView.setOnClickListener(null);
    headPortraitView = null;
    // Each optional view is checked because it may never have been found during binding.
    if (toolbarCloseView != null) {
      toolbarCloseView.setOnClickListener(null);
      toolbarCloseView = null;
    }
    if (drawerShareView != null) {
      drawerShareView.setOnClickListener(null);
      drawerShareView = null;
    }
    if (locationView != null) {
      locationView.setOnClickListener(null);
      locationView = null;
    }
    if (closeView != null) {
      closeView.setOnClickListener(null);
      closeView = null;
    }
  }
}

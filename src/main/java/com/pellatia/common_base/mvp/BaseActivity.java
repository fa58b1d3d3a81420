package com.pellatia.common_base.mvp;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pellatia.common_base.entity.ActivityEnum;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.common_base.weight.ComponentToolBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen. It sets the layout from {@link #getLayoutId()} under a
 * {@link ComponentToolBar} (unless {@link #isToolbar()} is false), binds the views and then runs
 * initView, initData and initEvent in that order. It is an RxAppCompatActivity, so requests made
 * with it as context end with it.
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    /**
     * This activity, for use inside listeners and callbacks.
     */
    protected BaseActivity mActivity;

    /**
     * The title bar, or null when {@link #isToolbar()} is false.
     */
    protected ComponentToolBar mToolbar;

    /**
     * The latest lifecycle state, one of the {@link ActivityEnum} values.
     */
    protected int activityState;

    private Unbinder unbinder;

    /**
     * @return the layout resource of the screen's content
     */
    public abstract int getLayoutId();

    /**
     * Finds and sets up the views; runs first, after the layout is bound.
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * Loads the screen's data; runs after initView.
     */
    public abstract void initData();

    /**
     * Attaches listeners and event observers; runs last.
     */
    public abstract void initEvent();

    /**
     * @return whether the screen shows the title bar above its content
     */
    public boolean isToolbar() {
        return true;
    }

    /**
     * @return whether the title bar casts a shadow on the content
     */
    public boolean isToolbarElevation() {
        return true;
    }

    /**
     * @return whether the content draws under a transparent status bar
     */
    public boolean isImmersiveStatusBar() {
        return false;
    }

    /**
     * @return whether the screen asks to close with a sideways swipe; this base class adds no
     * swipe handling, so the answer changes nothing here
     */
    public boolean isSlidrBack() {
        return false;
    }

    /**
     * Checked before any set-up; returning false stops onCreate after the framework's part, so the
     * screen can restart the app or finish instead.
     */
    protected boolean isAppStatusNormal() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        activityState = ActivityEnum.ACTIVITY_ONCREATE.getValue();
        if (!isAppStatusNormal()) {
            return;
        }
        if (isImmersiveStatusBar()) {
            StatusBarUtil.setTransparent(this);
        }
        setContentView(createContentView());
        unbinder = ButterKnife.bind(this);
        beforeInitView();
        initView(savedInstanceState);
        initData();
        initEvent();
    }

    /**
     * Hook run after the views are bound and before initView.
     */
    protected void beforeInitView() {
    }

    /**
     * Builds the screen: the layout alone, or the title bar above it.
     */
    private View createContentView() {
        View content = getLayoutId() != 0
                ? LayoutInflater.from(this).inflate(getLayoutId(), null, false) : new FrameLayout(this);
        if (!isToolbar()) {
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolbar = new ComponentToolBar(this, null);
        TypedValue tv = new TypedValue();
        int height = getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)
                ? TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics())
                : (int) (48 * getResources().getDisplayMetrics().density);
        mToolbar.setContentInsetsAbsolute(0, 0);
        if (isToolbarElevation()) {
            mToolbar.setElevation(4 * getResources().getDisplayMetrics().density);
        }
        root.addView(mToolbar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * Binds the views again, for views added after onCreate, such as a custom title layout.
     */
    public void initBindButterKinfe() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this);
    }

    /**
     * Shows the fragment in the container, replacing the fragment shown there.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Sets dark status bar icons, for screens with a light top.
     */
    public void setDarkTheme() {
        StatusBarUtil.setLightStatusBar(this, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        activityState = ActivityEnum.ACTIVITY_ONSTART.getValue();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityState = ActivityEnum.ACTIVITY_ONRESUME.getValue();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityState = ActivityEnum.ACTIVITY_ONPAUSE.getValue();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityState = ActivityEnum.ACTIVITY_ONSTOP.getValue();
    }

    @Override
    protected void onDestroy() {
        activityState = ActivityEnum.ACTIVITY_ONDESTROY.getValue();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}

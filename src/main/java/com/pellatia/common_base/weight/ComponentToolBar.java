/*
 * Builds a title bar by inflating one layout into this Toolbar and keeping references to its back
 * and close image buttons, its title, left, close and right texts, a right image button and a
 * frame for custom content. Each constructor calls init, which adds the inflated view, installs
 * default back and close handlers that walk the context chain to an Activity and finish it, and
 * applies default icons and the back background. The setters then change the text, color, icon,
 * visibility and click handler of those child views. Most resource-id overloads treat 0 specially
 * and delegate to the String or Drawable overloads. Background calls go to the inflated view once
 * it exists, and getters expose each child view.
 */
package com.pellatia.common_base.weight;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.pellatia.common_base.R;

/**
 * 公用ToolBar
 */

public class ComponentToolBar extends Toolbar {

    /**
     * Root of the inflated layout and the only child that init adds. Every other view field is
     * looked up inside it. It is null only until init inflates it, which setBackground checks for.
     */
    private View mView;

    private TextView mTitle; // 标题文本对象

    private TextView txtLeft;
    private TextView txtClose;

    private ImageButton mImgBback; // 后退按钮图标对象

    private ImageButton mImgColse; // 关闭按钮图标对象

    private TextView txtRight;

    private ImageButton imgRight;

    private FrameLayout flCustomLayout;// 自定义Layout

    /***
     * 初始化toolbar
     *
     * @param context
     * @param attrs
     */
    private void init(final Context context, AttributeSet attrs) {

        // Inflated with a null parent, so the layout_* attributes on the layout's root element are
        // ignored; the LayoutParams passed to addView below decide its size instead.
        mView = LayoutInflater.from(context).inflate(R.layout.base_view_toolbar_title2, null);
        // Every setter later dereferences these fields, so each id must exist in
        // base_view_toolbar_title2 or the first call touching that field throws a
        // NullPointerException.
        mImgBback = (ImageButton) mView.findViewById(R.id.base_toolbar_img_back);
        mImgColse = (ImageButton) mView.findViewById(R.id.base_toolbar_img_close);
        mTitle = (TextView) mView.findViewById(R.id.base_toolbar_txt_title);
        txtLeft = (TextView) mView.findViewById(R.id.base_toolbar_txt_left);
        txtClose = (TextView) mView.findViewById(R.id.base_toolbar_txt_close);
        txtRight = (TextView) mView.findViewById(R.id.base_toolbar_txt_right);
        imgRight = (ImageButton) mView.findViewById(R.id.base_toolbar_img_right);

        // Makes the content match the toolbar in both directions, with horizontal centering passed
        // as the gravity argument of Toolbar.LayoutParams.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_HORIZONTAL);
        addView(mView, params);

        // 初始化默认点击事件
        setOnBackClickListener(context, null);
        // Both this and the back default above run after the findViewById calls they depend on.
        // With no listener, each button finishes the Activity that context wraps, if any, on
        // click.
        setOnCloseClickListener(context, null);

        // 初始化导航栏数据
        initViewData();

        // 自定义Layout
        flCustomLayout = (FrameLayout) mView.findViewById(R.id.base_toolbar_fl_custom);
        // Setting any listener marks the frame clickable, and that is what lets this empty handler
        // consume taps on the frame.
        flCustomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拦截点击事件，不向下传递
            }
        });
    }


    /***
     * 初始化界面数据
     */
    private void initViewData() {

        // 左侧图标
        setLeftBackIconRes(R.mipmap.base_icon_back);

        // 关闭图标
        setCloseIconRes(R.mipmap.base_icon_close);

        // 按钮背景 selector
        setLeftBackGroundRes(R.drawable.base_bg_title_back_selector);
    }

    /**
     * Code creation uses this constructor; init builds the bar.
     */
    public ComponentToolBar(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until an Activity or a non-wrapper is
     * reached. A ContextThemeWrapper around an Activity yields that Activity. An application
     * context ends at its non-Activity base and yields null, so the default buttons then do
     * nothing.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Used when the bar is inflated from XML. attrs is forwarded to init, but init does not read
     * it; any custom attributes come only from Toolbar's own handling.
     */
    public ComponentToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ComponentToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /***
     * 设置返回按钮监听事件
     *
     * @param context
     * @param bckListener
     */
    public void setOnBackClickListener(final Context context, OnClickListener bckListener) {

        // A null listener restores the default finish handler and leaves visibility untouched. A
        // non-null listener also forces the button visible, so a button hidden earlier by
        // setBackVisibility(false) reappears.
        if (bckListener == null) {
            // 系统默认行为
            mImgBback.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Activity is resolved at click time from the context captured when the
                    // listener was set, not from the view's own context.
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        } else {
            // 外部自定义
            mImgBback.setVisibility(View.VISIBLE);
            mImgBback.setOnClickListener(bckListener);

        }

    }

    /***
     * 设置返回按钮图标 ，不设背景
     *
     * @param backRes 当为0时不处理
     */
    public void setLeftBackIconRes(int backRes) {

        // With 0 the current icon stays. Any other id is resolved through Resources.getDrawable,
        // which throws Resources.NotFoundException for an unknown id.
        if (backRes == 0) {
            return;
        }
        setLeftBackIconDrawable(getResources().getDrawable(backRes));
    }


    /***
     * 设置返回按钮图标 ，不设背景
     *
     * @param drawable
     */
    public void setLeftBackIconDrawable(Drawable drawable) {
        // Setting an icon through this method or setLeftBackIconRes also shows the back button.
        mImgBback.setVisibility(View.VISIBLE);
        mImgBback.setImageDrawable(drawable);
    }

    /***
     * 设置返回按钮背景，为0时不处理
     *
     * @param backRes
     */
    public void setLeftBackGroundRes(int backRes) {

        // Unlike setCloseGroundRes, 0 here leaves visibility untouched instead of hiding the
        // button.
        if (backRes == 0) {
            // 数据异常，或不处理
            return;
        }
        mImgBback.setVisibility(View.VISIBLE);
        mImgBback.setBackgroundResource(backRes);

    }

    /***
     * 设置关闭按钮监听事件
     *
     * @param context
     * @param closeListener
     */
    public void setOnCloseClickListener(final Context context, OnClickListener closeListener) {

        // Same split as setOnBackClickListener: null installs the default finish handler, and a
        // listener also makes the close button visible.
        if (closeListener == null) {
            // 系统默认行为
            mImgColse.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = findActivity(context);
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        } else {
            // 外部自定义
            mImgColse.setVisibility(View.VISIBLE);
            mImgColse.setOnClickListener(closeListener);
        }
    }

    /***
     * 设置关闭按钮图标 ，不设背景
     *
     * @param closeRes
     */
    public void setCloseIconRes(int closeRes) {

        if (closeRes == 0) {
            return;
        }
        setCloseIconDrawable(getResources().getDrawable(closeRes));
    }


    /***
     * 设置关闭按钮图标
     *
     * @param closeRes
     */
    public void setCloseIconDrawable(Drawable closeRes) {
        // Unlike setLeftBackIconDrawable, this does not change visibility, so a hidden close
        // button stays hidden with its new icon.
        mImgColse.setImageDrawable(closeRes);
    }

    /***
     * 设置关闭按钮背景，如果为0则隐藏
     *
     * @param closeRes
     */
    public void setCloseGroundRes(int closeRes) {

        // With 0 the close button is hidden and keeps its previous background. Any other id shows
        // it and replaces the background.
        if (closeRes == 0) {
            mImgColse.setVisibility(View.GONE);
            return;
        }
        mImgColse.setVisibility(View.VISIBLE);
        mImgColse.setBackgroundResource(closeRes);

    }


    /***
     * 设置返回按钮背景
     *
     * @param drawable
     */
    public void setLeftBackBackGroundDrawable(Drawable drawable) {

        mImgBback.setVisibility(View.VISIBLE);
        mImgBback.setBackground(drawable);
    }


    /***
     * 设置标题
     *
     * @param cmtresId
     */
    @Override
    public void setTitle(int cmtresId) {

        // Overrides Toolbar.setTitle(int) so the text goes to the inflated title view instead of
        // Toolbar's own title. With 0 the title view is hidden; any other id is resolved and
        // passed to setTitle(String).
        if (cmtresId == 0) {
            mTitle.setVisibility(View.GONE);
            return;
        }
        setTitle(getResources().getString(cmtresId));
    }

    /***
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {

        // Null or empty text is ignored, so the previous title and its visibility stay. Hiding the
        // title goes through setTitle(0).
        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
        }
    }

    /***
     * 设置标题可以点击
     *
     * @param title
     */
    public void setTitle(String title, OnClickListener onclickListener) {

        // The listener is attached only together with a non-empty title. An empty title leaves
        // both the text and the old click handler unchanged.
        if (!TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
            mTitle.setOnClickListener(onclickListener);
        }


    }

    /***
     * 设置标题颜色
     *
     * @param cmtColor
     */
    @Override
    public void setTitleTextColor(int cmtColor) {
        // Overrides Toolbar so the color reaches the inflated title view. cmtColor is a color
        // value, while the Context overload below takes a color resource id and resolves it with
        // ContextCompat.getColor.
        mTitle.setTextColor(cmtColor);
    }


    /***
     * 设置标题颜色
     *
     * @param context
     * @param cmtColor
     */
    public void setTitleTextColor(Context context, int cmtColor) {
        mTitle.setTextColor(ContextCompat.getColor(context, cmtColor));
    }


    /***
     * 设置返回按钮是否可见
     *
     * @param isVisible
     */
    public void setBackVisibility(boolean isVisible) {

        // GONE rather than INVISIBLE, so a hidden button gives up its layout space. The early
        // return skips the call when the state already matches.
        int flag = isVisible ? View.VISIBLE : View.GONE;
        if (mImgBback.getVisibility() == flag) {
            return;// 状态一样不设
        }
        mImgBback.setVisibility(flag);
    }

    /***
     * 设置关闭按钮是否可见
     *
     * @param isVisible
     */
    public void setCloseVisibility(boolean isVisible) {

        int flag = isVisible ? View.VISIBLE : View.GONE;
        if (mImgColse.getVisibility()==flag) {
            return;// 状态一样不设置
        }
        mImgColse.setVisibility(flag);
    }

    /***
     * 设置左标题
     *
     * @param textId
     */
    public void setLeftText(int textId) {
        // With 0 the left text is hidden. Otherwise the string is looked up and handed to the
        // String overload, which sets it and shows it.
        if (textId == 0) {
            txtLeft.setVisibility(View.GONE);
            return;
        }

        setLeftText(getResources().getString(textId));
    }

    /***
     * 设置左标题
     *
     * @param titleText
     */
    public void setLeftText(String titleText) {

        if (TextUtils.isEmpty(titleText)) {
            txtLeft.setVisibility(View.GONE);
            return;
        }

        if (txtLeft != null) {
            txtLeft.setText(titleText);
            txtLeft.setVisibility(View.VISIBLE);
        }
    }

    /***
     * 设置左标题颜色
     *
     * @param mColor
     */
    public void setLeftTextColor(int mColor) {

        // 0 is skipped, so a fully transparent color, whose int value is 0, cannot be applied
        // here; the Context overload takes a resource id instead.
        if (mColor == 0) {
            return;
        }
        txtLeft.setTextColor(mColor);
    }

    /***
     * 设置左标题颜色
     *
     * @param mColor
     */
    public void setLeftTextColor(Context context, int mColor) {
        txtLeft.setTextColor(ContextCompat.getColor(context, mColor));
    }


    /***
     * 左标题添加点击事件
     *
     * @param title
     */
    public void setLeftTextClick(String title, OnClickListener onClickListener) {
        // A null listener makes the whole call a no-op, so the title is not set either.
        if (onClickListener != null) {
            txtLeft.setText(title);
            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setOnClickListener(onClickListener);
        }
    }

    /***
     * 左标题添加点击事件
     *
     * @param onClickListener
     */
    public void setLeftTextClick(OnClickListener onClickListener) {
        if (onClickListener != null) {
            txtLeft.setVisibility(View.VISIBLE);
            txtLeft.setOnClickListener(onClickListener);
        }
    }

    /***
     * 左图片添加点击事件
     *
     * @param res
     */
    public void setLeftImgClick(int res, OnClickListener onClickListener) {
        // res goes through setLeftBackIconRes, so 0 keeps the current icon. The given listener
        // replaces the default finish handler from init.
        if (onClickListener != null) {
            setLeftBackIconRes(res);
            mImgBback.setOnClickListener(onClickListener);
        }
    }

    /***
     * 左图片添加点击事件
     *
     * @param onClickListener
     */
    public void setLeftImgClick(OnClickListener onClickListener) {
        if (onClickListener != null) {
            mImgBback.setVisibility(View.VISIBLE);
            mImgBback.setOnClickListener(onClickListener);
        }
    }

    /***
     * 设置右侧标题
     *
     * @param textId
     */
    public void setRightText(int textId) {

        if (textId == 0) {
            txtRight.setVisibility(View.GONE);
            return;
        }

        setRightText(getResources().getString(textId));
    }

    /***
     * 设置右标题
     *
     * @param titleText
     */
    public void setRightText(String titleText) {

        if (TextUtils.isEmpty(titleText)) {
            txtRight.setVisibility(View.GONE);
            return;
        }

        if (txtRight != null) {
            txtRight.setText(titleText);
            txtRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the same view as getTxtRight.
     */
    public TextView getRightTextView(){
        return txtRight;
    }

    /***
     * 设置右标题颜色
     *
     * @param mColor
     */
    public void setRightTextColor(int mColor) {

        // Same 0 rule as setLeftTextColor: 0 is ignored rather than applied as a transparent
        // color.
        if (mColor == 0) {
            return;
        }

        txtRight.setTextColor(mColor);
    }

    /***
     * 设置右标题颜色
     *
     * @param mColor
     */
    public void setRightTextColor(Context context, int mColor) {
        txtRight.setTextColor(ContextCompat.getColor(context, mColor));
    }


    /***
     * 右标题添加点击事件
     *
     * @param title
     */
    public void setRightTextClick(String title, OnClickListener onClickListener) {
        if (onClickListener != null) {
            txtRight.setText(title);
            txtRight.setVisibility(View.VISIBLE);
            txtRight.setOnClickListener(onClickListener);
        }
    }

    /***
     * 右标题添加点击事件
     *
     * @param onClickListener
     */
    public void setRightTextClick(OnClickListener onClickListener) {
        if (onClickListener != null) {
            txtRight.setVisibility(View.VISIBLE);
            txtRight.setOnClickListener(onClickListener);
        }
    }

    /***
     * 右图片添加点击事件
     *
     * @param onClickListener
     */
    public void setRightImgClick(OnClickListener onClickListener) {
        if (onClickListener != null) {
            imgRight.setVisibility(View.VISIBLE);
            imgRight.setOnClickListener(onClickListener);
        }
    }

    /***
     * 左标题是否可见
     *
     * @param visile
     */
    public void setLeftTextVisibility(boolean visile) {

        if (txtLeft != null) {
            txtLeft.setVisibility(visile ? View.VISIBLE : View.GONE);
        }
    }

    /***
     * 右标题是否可见
     *
     * @param visile
     */
    public void setRightTextVisibility(boolean visile) {

        if (txtRight != null) {
            txtRight.setVisibility(visile ? View.VISIBLE : View.GONE);
        }
    }

    /***
     * 右图片添加点击事件
     *
     * @param res
     */
    public void setRightImgClick(int res, OnClickListener onClickListener) {
        // res goes straight to setImageResource, without the 0 check that setRightBackGroundRes
        // applies.
        if (onClickListener != null) {
            imgRight.setVisibility(VISIBLE);
            imgRight.setImageResource(res);
            imgRight.setOnClickListener(onClickListener);
        }
    }

    /***
     * 设置右侧按钮图标
     *
     * @param backRes 当为0时不处理
     */
    public void setRightBackGroundRes(int backRes) {

        // Sets the right button's image drawable, not its background. With 0 the button and its
        // image are left unchanged; any other id also makes the button visible.
        if (backRes == 0) {
            return;
        }
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageDrawable(getResources().getDrawable(backRes));
    }


    /***
     * 设置右侧按钮图标
     *
     * @param drawable
     */
    public void setRightBackBackGroundDrawable(Drawable drawable) {
        imgRight.setVisibility(View.VISIBLE);
        imgRight.setImageDrawable(drawable);
    }


    /***
     * 设置关闭文字
     *
     * @param textId
     */
    public void setCloseText(int textId) {

        // Same pattern as setLeftText(int): 0 hides the close text, and any other id is resolved
        // and shown through the String overload.
        if (textId == 0) {
            txtClose.setVisibility(View.GONE);
            return;
        }

        setCloseText(getResources().getString(textId));
    }

    /***
     * 设置关闭文字
     *
     * @param titleText
     */
    public void setCloseText(String titleText) {

        if (TextUtils.isEmpty(titleText)) {
            txtClose.setVisibility(View.GONE);
            return;
        }

        if (txtClose != null) {
            txtClose.setText(titleText);
            txtClose.setVisibility(View.VISIBLE);
        }
    }


    /***
     * 设置关闭文字颜色
     *
     * @param mColor
     */
    public void setCloseTextColor(int mColor) {
        // No 0 check here, unlike the left and right color setters, so 0 is applied as a fully
        // transparent color.
        txtClose.setTextColor(mColor);
    }

    /***
     * 设置关闭文字颜色
     *
     * @param mColor
     */
    public void setCloseTextColor(Context context, int mColor) {
        txtClose.setTextColor(ContextCompat.getColor(context, mColor));
    }


    /***
     * 关闭文字添加点击事件
     *
     * @param title
     */
    public void setCloseTextClick(String title, OnClickListener onClickListener) {
        // Like the left and right variants, a null listener skips the text change as well.
        if (onClickListener != null) {
            txtClose.setText(title);
            txtClose.setVisibility(View.VISIBLE);
            txtClose.setOnClickListener(onClickListener);
        }
    }

    /***
     * 关闭文字添加点击事件
     *
     * @param onClickListener
     */
    public void setCloseTextClick(OnClickListener onClickListener) {
        if (onClickListener != null) {
            txtClose.setVisibility(View.VISIBLE);
            txtClose.setOnClickListener(onClickListener);
        }
    }


    /***
     * 动态设置自定义布局，业务层
     */
    public void setCutomLayout(View customLayout) {

        // removeAllViews first, so the frame holds at most one custom view at a time. customLayout
        // must not already have a parent, or addView throws IllegalStateException. This call does
        // not hide the default title and buttons.
        flCustomLayout.setVisibility(View.VISIBLE);
        flCustomLayout.removeAllViews();
        flCustomLayout.addView(customLayout);
    }

    /***
     * 设置为默认布局，自定义布局为FrameLayout
     */
    public void setDefaultLayout() {

        // Reverses setCutomLayout by hiding the frame and dropping its child. The frame itself
        // keeps its empty click handler.
        flCustomLayout.setVisibility(View.GONE);
        flCustomLayout.removeAllViews();
    }


    /**
     * 设置toolbar 背景
     *
     * @param background
     */
    @Override
    public void setBackground(Drawable background) {
        // Applied to the inflated content view rather than the Toolbar itself, once it exists.
        if (mView == null) {
            // Before init has inflated the content, the drawable is given to the Toolbar itself.
            super.setBackground(background);
            return;
        }
        mView.setBackground(background);
    }

    /**
     * 设置toolbar 背景色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Colors the inflated content view, so it depends on init having set mView.
        mView.setBackgroundColor(color);
    }


    /**
     * These getters expose the inflated child views for changes the setters do not cover. Changes
     * made through them bypass the setters' rules on 0, empty text and visibility.
     */
    public TextView getmTitle() {
        return mTitle;
    }

    public ImageButton getmImgBback() {
        return mImgBback;
    }

    public TextView getTxtLeft() {
        return txtLeft;
    }

    public TextView getTxtClose() {
        return txtClose;
    }

    public TextView getTxtRight() {
        return txtRight;
    }

    public ImageButton getImgRight() {
        return imgRight;
    }

    public FrameLayout getFlCustomLayout() {
        return flCustomLayout;
    }

    /**
     * Root of the inflated content, the view that setBackground and setBackgroundColor paint after
     * init.
     */
    public View getmView() {
        return mView;
    }


}

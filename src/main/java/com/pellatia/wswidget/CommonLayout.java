/*
 * Builds a single row view from one inflated layout: a left label with an optional icon, a right
 * text with its own optional icon, a right image and a divider line. The constructors chain into
 * the three-argument one, which inflates, looks up the child views and then applies the XML
 * attributes. That order matters because each attribute step writes to a looked-up view. The
 * public setters then change the label, right text and right image at runtime.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.wswidget.util.DensityUtil;

public class CommonLayout extends LinearLayout {
    private RelativeLayout view_common_rlayout;
    private TextView view_common_txt_name, view_common_txt_right;
    private ImageView view_common_img_right;
    private View view_line;
    private Context context;
    private boolean isShowViewLine = true;

    public CommonLayout(Context context) {
        this(context, null);
    }

    public CommonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.wswidget_view_commonlayout, this);
        this.context = context;
        initView();
        initViewAttribute(context, attrs, defStyleAttr);
    }

    private void initView() {

        view_common_rlayout = findViewById(R.id.view_common_rlayout);
        view_common_txt_name = findViewById(R.id.view_common_txt_name);
        view_common_txt_right = findViewById(R.id.view_common_txt_right);
        view_common_img_right = findViewById(R.id.view_common_img_right);
        view_line = findViewById(R.id.view_line);
    }

    private void initViewAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
        //加载属性组集合并初始化
        TypedArray attribute = context.obtainStyledAttributes(attrs, R.styleable.wswidget_CommonLayout, defStyleAttr, 0);
        Drawable leftImg = attribute.getDrawable(R.styleable.wswidget_CommonLayout_wswidget_view_left_img);
        if (leftImg != null) {
            view_common_txt_name.setCompoundDrawablesWithIntrinsicBounds(leftImg, null, null, null);
        }
        // A padding of zero or less is ignored, keeping the layout's own drawable padding.
        int leftTxtPadding = (int) attribute.getDimension(R.styleable.wswidget_CommonLayout_wswidget_view_left_txt_padding_left, 0);
        if (leftTxtPadding > 0) {
            view_common_txt_name.setCompoundDrawablePadding(leftTxtPadding);
        }
        // Without the attribute the left margin falls back to the wsresx24 dimension. The new
        // params copy only the label's width and height, so its top, right and bottom margins
        // become zero.
        float leftTxtMarginLeft = attribute.getDimension(R.styleable.wswidget_CommonLayout_wswidget_view_left_txt_margin_left, context.getResources().getDimension(R.dimen.wsresx24));
        LayoutParams vllp = new LayoutParams(view_common_txt_name.getLayoutParams());
        vllp.setMargins((int) leftTxtMarginLeft, 0, 0, 0);
        view_common_txt_name.setLayoutParams(vllp);

        // Both text colours are always applied, defaulting to the 333333 resource here and the
        // 999999 one for the right text.
        int left_txt_color = attribute.getColor(R.styleable.wswidget_CommonLayout_wswidget_view_left_txt_color, ContextCompat.getColor(context, R.color.wsres_color_333333));
        view_common_txt_name.setTextColor(left_txt_color);

        String left_txt = attribute.getString(R.styleable.wswidget_CommonLayout_wswidget_view_left_txt);
        if (!TextUtils.isEmpty(left_txt)) {
            view_common_txt_name.setText(left_txt);
        }
        // getDimension returns pixels while setTextSize(float) reads sp, so the value goes back
        // through DensityUtil.px2sp; a size of 0 keeps the layout's text size.
        float left_txt_size = attribute.getDimension(R.styleable.wswidget_CommonLayout_wswidget_view_left_txt_size, 0);
        if (left_txt_size != 0) {
            view_common_txt_name.setTextSize(DensityUtil.px2sp(context, left_txt_size));
        }


        Drawable right_img = attribute.getDrawable(R.styleable.wswidget_CommonLayout_wswidget_view_right_img);
        if (right_img != null) {
            view_common_img_right.setImageDrawable(right_img);
        }

        // A missing or zero size becomes WRAP_CONTENT on both sides, so the image takes its
        // drawable size. These new params replace any the layout gave the image, margins included.
        int right_img_size = (int) attribute.getDimension(R.styleable.wswidget_CommonLayout_wswidget_view_right_width_height, 0);
        if (right_img_size == 0) {
            right_img_size = LayoutParams.WRAP_CONTENT;
        }
        LayoutParams vrlp = new LayoutParams(right_img_size, right_img_size);
        view_common_img_right.setLayoutParams(vrlp);

        // Only this icon attribute makes the right text visible; a right text set here alone keeps
        // the layout's visibility, unlike setRightText.
        Drawable right_txt_img = attribute.getDrawable(R.styleable.wswidget_CommonLayout_wswidget_view_right_txt_img);
        if (right_txt_img != null) {
            view_common_txt_right.setVisibility(VISIBLE);
            view_common_txt_right.setCompoundDrawablesWithIntrinsicBounds(right_txt_img, null, null, null);
        }
        String right_txt = attribute.getString(R.styleable.wswidget_CommonLayout_wswidget_view_right_txt);
        if (!TextUtils.isEmpty(right_txt)) {
            view_common_txt_right.setText(right_txt);
        }
        int right_txt_color = attribute.getColor(R.styleable.wswidget_CommonLayout_wswidget_view_right_txt_color, ContextCompat.getColor(context, R.color.wsres_color_999999));
        view_common_txt_right.setTextColor(right_txt_color);
        // False hides the image with GONE, so it takes no space; the default is visible.
        boolean test = attribute.getBoolean(R.styleable.wswidget_CommonLayout_wswidget_view_right_img_visible, true);
        view_common_img_right.setVisibility(test ? VISIBLE : GONE);

        // The divider is only ever hidden here, so a true or missing attribute leaves the layout's
        // visibility as it is.
        this.isShowViewLine = attribute.getBoolean(R.styleable.wswidget_CommonLayout_wswidget_isShowViewLine, true);
        if (!this.isShowViewLine) {
            view_line.setVisibility(GONE);
        }
        attribute.recycle();
    }

    public void setText(String str) {
        view_common_txt_name.setText(str);
    }

    public void setRightText(String str) {
        view_common_txt_right.setVisibility(VISIBLE);
        view_common_txt_right.setText(str);
    }

    public void setRightTextColor(int color) {
        view_common_txt_right.setTextColor(color);
    }

    /**
     * Unlike setText, this also makes the label visible again if it was hidden.
     */
    public void setLeftText(String str) {
        view_common_txt_name.setVisibility(VISIBLE);
        view_common_txt_name.setText(str);
    }

    /**
     * A resId of 0 clears all four compound drawables; any other id is loaded through the stored
     * context and placed left of the label.
     */
    public void setLeftImg(int resId) {
        view_common_txt_name.setVisibility(VISIBLE);
        if (resId != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, resId);
            view_common_txt_name.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            view_common_txt_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    public void setLeftTextColor(int color) {
        view_common_txt_name.setTextColor(color);
    }

    public void setRightImgVisible(boolean isShow) {
        view_common_img_right.setVisibility(isShow ? VISIBLE : GONE);
    }
}

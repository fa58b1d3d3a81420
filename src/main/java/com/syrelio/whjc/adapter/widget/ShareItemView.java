/*
 * An icon-and-label row that inflates its layout into itself and fills it from two custom XML
 * attributes: a drawable resource for the icon and a text for the label.
 */
package com.syrelio.whjc.adapter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.syrelio.whjc.R;

public class ShareItemView extends LinearLayout {

    private String text;
    private ImageView img_icon;
    private TextView tv_name;
    private int background;

    public ShareItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children directly to this layout. The
        // returned view is therefore this layout, and the lookups search its own children.
        View view = View.inflate(context, R.layout.adapter_pop_share_item, this);
        img_icon = (ImageView) view.findViewById(R.id.img_icon);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        TypedArray avtArray = context.obtainStyledAttributes(attrs, R.styleable.adapterShareItemLayout);
        // This falls back to 0 when the attribute is absent, and Glide is then given 0.
        background = avtArray.getResourceId(R.styleable.adapterShareItemLayout_image_background,0);
        text = avtArray.getString(R.styleable.adapterShareItemLayout_text_msg);
        // The values are already copied into fields, so the TypedArray can be recycled before they
        // are used.
        avtArray.recycle();
        // The label is set only for non-empty text; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(text))
            tv_name.setText(text);
        Glide.with(context).load(background).into(img_icon);
    }

}

/*
 * A plain row shown when a trip ends. Both constructors inflate one fixed layout into this
 * LinearLayout, and it holds no data or behaviour after that.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;

/**
 * 行程结束
 */
public class TravelEndView extends LinearLayout {
    private Context mContext;

    public TravelEndView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public TravelEndView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views directly under this view.
        View.inflate(mContext, R.layout.adapter_view_travel_end, this);
    }
}

/*
 * Stand-in for SmartRefreshLayout 1.x (no registry serves that version under this package):
 * written from this app's calls only.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain text footer: SmartRefreshLayout shows it while a load-more runs.
 */
public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
        setVisibility(GONE);
    }
}

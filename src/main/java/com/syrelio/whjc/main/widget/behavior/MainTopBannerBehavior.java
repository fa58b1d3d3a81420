/*
 * Fades the child with the position of a NestedScrollView sibling, measured from the scroll view's
 * top minus a fixed offset. The child is fully visible while that distance is at least half the
 * scroll view's height. It fades linearly below that and becomes fully transparent once the ratio
 * is 0.1 or less.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.syrelio.whjc.R;

public class MainTopBannerBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;
    /**
     * Offset read from a dimension resource in pixels; it stays 0 with the no-argument
     * constructor.
     */
    int securityCenterViewHeight;

    public MainTopBannerBehavior() {

    }

    public MainTopBannerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        securityCenterViewHeight = getSecurityCenterViewOffset(mContext);
    }

    /**
     * 整个安全特约信息布局的偏移量 执行对比的另一目标
     */
    private int getSecurityCenterViewOffset(Context mContext) {
        int dimensionPixelOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx30);
        return dimensionPixelOffset;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // With an offset of 90 and a scroll view 1200 tall, centerH is 600. A y of 390 gives
        // 300/600 = 0.5 alpha, and a y of 140 gives 50/600 ≈ 0.08, which the check below turns
        // into 0.
        float center = dependency.getY() - securityCenterViewHeight;
        // This is integer division, so an odd height loses the half pixel.
        float centerH = dependency.getHeight()/2;
        float alpX;
        if (center < centerH) {
            alpX = center / centerH;
        } else {
            alpX = 1;
        }
        // Snaps small ratios to fully hidden; this also catches the negative ratios produced when
        // the scroll view is above the offset.
        if (alpX <= 0.1) {
            alpX = 0;
        }


        child.setAlpha(alpX);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}

/*
 * Fades the child's light-gray background from opaque to transparent as a NestedScrollView sibling
 * moves down from the parent's top. It reaches full transparency once the scroll view's top is
 * half the child's height down.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class MainContentBehavior extends AppBarLayout.ScrollingViewBehavior {

    private Context mContext;
    
    public MainContentBehavior() {

    }

    public MainContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        float dependencyy = dependency.getY();
        // This is integer division before widening, so a child height of 401 gives 200.
        float centy = child.getHeight() / 2;
        // With a child height of 400, centy is 200. A dependency y of 50 gives 1 - 0.25 = 0.75.
        // Any y of 0 or less gives 1, and any y of 200 or more gives 0.
        float alpy = dependencyy > 0 ? (dependencyy >= centy ? 0 : 1 - Math.abs(dependencyy/centy)) : 1;

        // Scales to a 0–255 alpha, so 0.75 becomes 191.
        int alp = (int) (255 * alpy);
        child.setBackgroundColor(Color.argb(alp, 249, 249, 249));

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}

/*
 * Sets the child's alpha from the position of a NestedScrollView sibling relative to half that
 * view's height. The alpha is 1 when the scroll view is far down or slightly above the top. In
 * between it falls as the scroll view moves down. The exact piecewise rule is traced below.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

public class MainTopCloseBehavior extends CoordinatorLayout.Behavior<View> {

    public MainTopCloseBehavior() {

    }

    public MainTopCloseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        float center = dependency.getY();
        // This is integer division, so an odd height loses the half pixel.
        float centerH = dependency.getHeight()/2;
        float alpX;
        // With centerH 500: a y of 0 gives 0.2, a y of 200 gives 0.6, and a y of -100 gives 0.
        if (center < centerH) {
            alpX = (0.2f + center / centerH);
        } else {
            alpX = 0;
        }
        // With centerH 500 and the values above: a y of 500 or more gives alpha 1, a y of 0 gives
        // 0.8, and a y of 200 gives 0.4. A y of 400 gives 0, a y of 450 gives -0.1, and a y of
        // -100 or less gives 1.
        if (alpX <= 0) {
            alpX = 1;
        } else {
            alpX = 1 - alpX;
        }


        child.setAlpha(alpX);
        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }
}

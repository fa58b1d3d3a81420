/*
 * Slides the child above its layout position with a 150 ms translation when the top of a
 * NestedScrollView sibling comes within the child's height plus an offset of the parent's top. It
 * slides the child back when the scroll view moves down again. currentCloseChild stores the last
 * state, so an animation starts only on a change, not on every move of the dependency.
 */
package com.syrelio.whjc.main.widget.behavior;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.syrelio.whjc.R;

public class MainTopBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * False means shown. Because it starts false, callbacks do nothing until the first switch to
     * hidden.
     */
    private boolean currentCloseChild = false;
    private float deltaY;
    /**
     * Set on the first hide. The first state change is always to hidden, so it is already set by
     * the time a show animation runs.
     */
    private View child;

    /**
     * Offset read from a dimension resource in pixels; it stays 0 with the no-argument
     * constructor.
     */
    int securityCenterViewHeight;

    public MainTopBehavior() {

    }

    public MainTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        securityCenterViewHeight = getSecurityCenterViewOffset(context);
    }

    /**
     * 安全特约信息布局的偏移量  当滑动传递的目标距离
     */
    private int getSecurityCenterViewOffset(Context mContext) {
        int dimensionPixelOffset = mContext.getResources().getDimensionPixelOffset(R.dimen.wsresx48);
        return dimensionPixelOffset;
    }

    /**
     * Animates translationY from from to to over 150 ms. It does nothing until a child has been
     * captured.
     */
    public void slideview(float from, float to) {
        if (child == null) return;

        ObjectAnimator translation = new ObjectAnimator();
        translation = ObjectAnimator.ofFloat(child, "translationY", from, to);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translation);
        animatorSet.setDuration(150);
        animatorSet.start();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isDependOn(dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // With a scroll view at y 400, a child 150 tall and an offset of 144, deltaY is 106, so
        // the child stays shown. At y 250 it is -44, so the child hides.
        deltaY = dependency.getY() - child.getHeight() - securityCenterViewHeight;
        boolean flag = false;

        if (deltaY <= 0) {
            flag = true;
        } else {
            flag = false;
        }
        if (currentCloseChild == flag) {
            return true;
        }
        currentCloseChild = flag;
        if (flag) {
            this.child = child;
            // Moves the child up by its full height, so its bottom edge ends at its original top.
            slideview(0, -child.getHeight());
        } else {
            slideview(-child.getHeight(), 0);
        }

        return true;
    }

    private boolean isDependOn(View dependency) {
        return dependency != null && dependency instanceof NestedScrollView;
    }

}

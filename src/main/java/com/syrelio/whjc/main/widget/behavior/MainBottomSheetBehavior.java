package com.syrelio.whjc.main.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom sheet of the home screen (the scroll view under the map). Dragging can be switched off,
 * and the sheet never opens higher than the top height set from the business panel.
 */
public class MainBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    private boolean allowUserDragging = true;
    private int topHeight;

    public MainBottomSheetBehavior() {
        super();
    }

    public MainBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The behavior of a view whose layout_behavior is this class.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> MainBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof MainBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with MainBottomSheetBehavior");
        }
        return (MainBottomSheetBehavior<V>) behavior;
    }

    /**
     * Whether the user may drag the sheet; when false, touches reach the sheet's content only.
     */
    public void setAllowUserDragging(boolean allowUserDragging) {
        this.allowUserDragging = allowUserDragging;
        setDraggable(allowUserDragging);
    }

    /**
     * The height in pixels the expanded sheet may take at most, measured from the bottom.
     */
    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public int getTopHeight() {
        return topHeight;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        if (topHeight > 0 && topHeight < parent.getHeight()) {
            setExpandedOffset(parent.getHeight() - Math.max(topHeight, getPeekHeight()));
            setFitToContents(false);
        }
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        return allowUserDragging && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return allowUserDragging && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}

/*
 * Makes smoothScrollToPosition on a RecyclerView finish with the target item aligned to the start
 * of the list, rather than just scrolled into view. Each call builds a new
 * TopSnappedSmoothScroller that takes its direction from this manager and snaps to start.
 */
package com.syrelio.whjc.main.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * recyclerView.smoothScrollToPosition(0)时，item滚动到顶部
 */

public class LinearLayoutManagerWithScrollTop extends LinearLayoutManager {
    public LinearLayoutManagerWithScrollTop(Context context) {
        super(context);
    }

    public LinearLayoutManagerWithScrollTop(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerWithScrollTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built per call; startSmoothScroll stops any scroller that is still
        // running before starting this one.
        TopSnappedSmoothScroller topSnappedSmoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        topSnappedSmoothScroller.setTargetPosition(position);
        startSmoothScroll(topSnappedSmoothScroller);
    }

    class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel so that one inch of travel takes 25 ms on any
            // density. At 480 dpi that is about 0.052 ms per pixel, so 1000 px takes about 52 ms.
            return 25f/displayMetrics.densityDpi;
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int position) {
            // Delegates to the outer manager so the direction respects its orientation and
            // reverseLayout.
            return LinearLayoutManagerWithScrollTop.this.computeScrollVectorForPosition(position);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Only the vertical preference is overridden: the target's top edge lines up with the
            // list's top edge, and horizontal scrolls keep the default snapping.
            return SNAP_TO_START;
        }
    }

}

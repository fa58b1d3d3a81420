/*
 * Adds gaps and draws separators between RecyclerView grid items. A constructor chooses the look:
 * the theme's listDivider drawable, a drawable resource, or a solid color paint of a given
 * thickness; onDraw paints a strip under and to the right of each visible child with whichever of
 * mDivider and mPaint is set. getItemOffsets reserves that space, using getSpanCount with
 * isLastRaw and isLastColum to drop the bottom gap on the last row or the right gap on the last
 * column.
 */
package com.syrelio.whjc.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 用于处理GridLayoutManager的
 */
public class GridLayoutItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    /**
     * Thickness in pixels of each strip and offset; 2 unless a constructor sets it.
     */
    private int mDividerHeight = 2;
    private Drawable mDivider;
    private Paint mPaint;

    /**
     * 使用默认资源分割线
     */
    public GridLayoutItemDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // If the theme does not define listDivider the drawable is null, so nothing is drawn while
        // the 2-pixel gaps remain.
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * 使用自定义分隔线资源
     */
    public GridLayoutItemDecoration(Context context, int id) {
        mDivider = ContextCompat.getDrawable(context, id);
        // Thickness follows the drawable's intrinsic height.
        mDividerHeight = mDivider.getIntrinsicHeight();
    }

    /**
     * 使用分隔线的尺寸和颜色
     */
    public GridLayoutItemDecoration(Context context, int size, int divider) {
        mDividerHeight = size;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // divider is a color resource ID here, and size the thickness in pixels.
        mPaint.setColor(context.getResources().getColor(divider));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    private int getSpanCount(RecyclerView parent) {
        // -1 for any other layout manager; then neither the last-row nor the last-column check
        // matches, so every item gets both gaps.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // Extending right by one thickness fills the corner where this strip meets the
            // vertical strip beside the item.
            final int right = child.getRight() + params.rightMargin + mDividerHeight;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if(mDivider != null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if(mPaint != null){
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }

    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip starts at the child's right margin and spans its full height
            // including top and bottom margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if(mDivider != null){
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if(mPaint != null){
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    private boolean isLastColum(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是最后一列，则不需要绘制右边
            if ((pos + 1) % spanCount == 0) {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // In a horizontal staggered grid each column holds spanCount items, so the last
                // column starts after all full columns; the arithmetic is the same as in
                // isLastRaw.
                childCount = childCount - ((childCount - 1) % spanCount + 1);
                // 如果是最后一列，则不需要绘制右边
                if (pos >= childCount)
                    return true;
            }
        }
        return false;
    }

    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Removes the final, possibly partial, row: with 10 items and 3 spans, 9 % 3 + 1 = 1,
            // so only position 9 is in the last row; with 9 items, 8 % 3 + 1 = 3, so positions 6
            // to 8 are.
            childCount = childCount - ((childCount - 1) % spanCount + 1);
            if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - ((childCount - 1) % spanCount + 1);
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        // Uses the adapter's full item count, not the visible child count, so positions are
        // compared against the whole list.
        int childCount = parent.getAdapter().getItemCount();
        // The last-row test comes first: an item in both the last row and the last column still
        // gets a right gap.
        if (isLastRaw(parent, itemPosition, spanCount, childCount)) {// 如果是最后一行，则不需要绘制底部
            outRect.set(0, 0, mDividerHeight, 0);
        } else if (isLastColum(parent, itemPosition, spanCount, childCount)) {// 如果是最后一列，则不需要绘制右边
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, mDividerHeight);
        }
    }

}

package com.pellatia.wswidget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list: space between rows, left and right on every row, top above the
 * first row and bottom below the last. All values are pixels.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int left;
    private final int right;
    private final int top;
    private final int bottom;

    /**
     * Only the space between rows.
     */
    public SpaceItemDecoration(int space) {
        this(space, 0, 0, 0, 0);
    }

    /**
     * Margins around the list; rows are spaced by top.
     */
    public SpaceItemDecoration(int left, int right, int top, int bottom) {
        this(top, left, right, top, bottom);
    }

    public SpaceItemDecoration(int space, int left, int right, int top, int bottom) {
        this.space = space;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.left = left;
        outRect.right = right;
        outRect.top = position == 0 ? top : space;
        outRect.bottom = position == count - 1 ? bottom : 0;
    }
}

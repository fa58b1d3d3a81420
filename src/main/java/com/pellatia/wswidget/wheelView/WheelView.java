/*
 * Draws an adapter's item texts as a vertical wheel and turns vertical drags into changes of the
 * current item. Touch moves add up a pixel offset; each half row of drag moves the current item by
 * one through setCurrentItem, which tells the change listeners, and onDraw paints the rows around
 * the current item shifted by that offset. Lifting the finger sets the offset back to zero so the
 * current item sits centred again. The adapter's data observer redraws the wheel, and scroll
 * listeners hear when a drag starts and ends.
 */
package com.pellatia.wswidget.wheelView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows the current item in the middle with two items above and below.
 * Dragging moves the current item one row at a time; a cyclic wheel wraps from the last item to
 * the first. Changes are reported to OnWheelChangedListener, drags to OnWheelScrollListener.
 */
public class WheelView extends View {

    /**
     * Rows the measured height holds; onDraw also paints one more row past each end so rows
     * sliding in during a drag are visible.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private int textColor = 0xffdddddd;
    private int selectColor = 0xff444444;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height is 2.5 times the text size; with 32 px text, rows are 80 px and the wheel is 400
     * px tall plus padding.
     */
    private final int itemHeight;
    /**
     * Y of the previous touch event, so each move adds only the new distance.
     */
    private float lastY;
    /**
     * Pixels the rows are shifted by the current drag, kept within half a row.
     */
    private float offset;
    private boolean scrolling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Registered with the current adapter so the wheel can redraw when that adapter runs it.
     */
    private final Runnable dataObserver = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = (int) (textSize * 2.5f);
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (adapter != null) {
            // The old adapter stops redrawing this view once it is replaced.
            adapter.unregisterObserver(dataObserver);
        }
        adapter = viewAdapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    /**
     * Colours of the other items and of the current one.
     */
    public void setSelectTextColor(int textColor, int selectColor) {
        this.textColor = textColor;
        this.selectColor = selectColor;
        invalidate();
    }

    public void setCyclic(boolean isCyclic) {
        this.cyclic = isCyclic;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to index (wrapped on a cyclic wheel, ignored when out of range otherwise) and reports
     * the change.
     */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps into range, e.g. with 5 items, -1 gives 4 and 7 gives 2.
            index = ((index % count) + count) % count;
        }
        // An unchanged index reports nothing to the listeners.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        // Loops over a copy, so a listener may add or remove listeners during its callback.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding unless the parent's spec limits the height.
        int height = resolveSize(itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Shifts the baseline so each text's middle sits on its row's centre line.
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        // With 5 visible items half is 3, so seven rows are drawn, i from -3 to 3.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            paint.setColor(i == 0 ? selectColor : textColor);
            CharSequence text = adapter.getItemText(index);
            canvas.drawText(text == null ? "" : text.toString(), centerX,
                    centerY + i * itemHeight + offset + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingStarted(this);
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down shows earlier items. E.g. with 80 px rows and offset 50, 50 > 40,
                // so offset becomes -30 and the current item moves back by one.
                while (offset > itemHeight / 2f && (cyclic || currentItem > 0)) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (offset < -itemHeight / 2f && (cyclic || currentItem < itemsCount() - 1)) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // At the ends of a non-cyclic wheel the loops stop, and this clamp keeps the rows
                // from sliding more than half a row past the first or last item.
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps the current item back to the centre without changing it.
                offset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
                        listener.onScrollingFinished(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

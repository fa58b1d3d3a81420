/*
 * A ViewPager that, unless scrolling is switched on, blocks rightward swipes while the current
 * page maps to a chosen index. forbid2Index sets that index and the page count, and
 * dispatchTouchEvent keeps the last touch x to tell swipe direction.
 */
package com.syrelio.whjc.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CanotSlidingViewpager extends ViewPager {

    private float beforeX;
    private int index=0;
    private int size=0;

    /**
     * False by default, so blocking applies until setScrollble(true) is called.
     */
    private boolean isCanScroll = false;

    public CanotSlidingViewpager(Context context) {
        super(context);
    }

    public CanotSlidingViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * size is the real page count; a size of 0 turns the block off.
     */
    public void forbid2Index(int index, int size) {
        this.index=index;
        this.size=size;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beforeX=ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // swallow rightward swipes while on the forbidden page
                if (ev.getX()-beforeX>0&&size!=0) {
                    int curItem=getCurrentItem();
                    // The modulo covers adapters that repeat pages: with size 3 and index 0, items
                    // 0, 3 and 6 all block rightward swipes.
                    if (curItem%size==index) {
                        return true;
                    }
                }
                beforeX=ev.getX();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isScrollble() {
        return isCanScroll;
    }

    public void setScrollble(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }
}

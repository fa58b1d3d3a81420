/*
 * Draws the 26 letters A to Z in equal-height cells down the view and maps each touch's y position
 * to one of those cells. On down or move, a change of cell updates the highlighted letter,
 * notifies the listener and fills the overlay. On up or cancel the highlight and overlay are
 * cleared. The choose field is the state that onTouchEvent writes and onDraw reads.
 */
package com.pellatia.ws_citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside the city list. Touching or dragging over a letter reports it and shows it
 * in the overlay until the finger lifts.
 */
public class SideLetterBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted letter, or -1 when no finger is down; onDraw colours that letter
     * blue.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 scaled pixels converted to pixels, so the letters follow the user's font scale; a
        // scaledDensity of 3 gives 36 px.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The view that shows the touched letter in large type.
     */
    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.onLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        // Before layout the height is zero and every cell would be zero high, so nothing is drawn.
        if (height == 0) {
            return;
        }
        float cellHeight = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#2F7CF6") : Color.parseColor("#666666"));
            // Align.CENTER makes x the horizontal centre, and each baseline sits three quarters of
            // the way down its cell; with a height of 520 each cell is 20, so A's baseline is at
            // 15 and B's at 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cellHeight * i + cellHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight();
        if (height == 0) {
            // Declining the gesture here keeps the index formula from dividing by a zero height.
            return false;
        }
        // Height 520 and y 130 give 130 / 520 * 26 = 6.5, truncated to 6, which is "G". Truncation
        // toward zero maps a finger just above the top to 0, while y past the bottom gives 26 or
        // more and is filtered below.
        int index = (int) (event.getY() / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // The listener fires only when the cell changes, so dragging within one letter
                // reports it once; out-of-range indexes are ignored but the event is still
                // consumed.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(LETTERS[index]);
                    }
                    if (overlay != null) {
                        overlay.setText(LETTERS[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    invalidate();
                }
                // Returning true on ACTION_DOWN is what makes the view receive the following move
                // and up events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 removes the highlight and lets the same letter be reported again
                // on the next touch, because the check above compares against choose.
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Told of the letter under the finger.
     */
    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}

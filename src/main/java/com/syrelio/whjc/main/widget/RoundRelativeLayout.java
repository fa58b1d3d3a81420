/*
 * Clips the layout and all its children to a rounded rectangle. draw paints a white rounded
 * rectangle into an offscreen layer. It then draws the normal content into a second layer that is
 * merged back with SRC_IN, so only pixels inside the rounded shape survive. onLayout keeps the
 * shape equal to the view's bounds.
 */
package com.syrelio.whjc.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.syrelio.whjc.R;

/**
 * 给布局四边修饰圆角
 */

public class RoundRelativeLayout extends RelativeLayout {

    /**
     * In local coordinates, set in onLayout; it stays empty until the first layout.
     */
    private RectF roundRect = new RectF();
    /**
     * The 8 is replaced in init by the dimension resource, in pixels.
     */
    private float rect_adius = 8;
    private Paint maskPaint = new Paint();
    private Paint zonePaint = new Paint();
    public RoundRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        rect_adius = context.getResources().getDimension(R.dimen.wsresx4);
        maskPaint.setAntiAlias(true);
        // With SRC_IN, the content layer keeps only the pixels where the mask below it has alpha,
        // and takes its coverage from the mask.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        // Only the mask's alpha matters, because SRC_IN discards the destination color, so this
        // white never shows.
        zonePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        roundRect.set(0,0,w,h);
    }

    @Override
    public void draw(Canvas canvas) {
        // The outer layer holds the mask and, after the inner restore, the clipped content.
        canvas.saveLayer(roundRect,zonePaint,Canvas.ALL_SAVE_FLAG);
        canvas.drawRoundRect(roundRect,rect_adius,rect_adius,zonePaint);
        canvas.saveLayer(roundRect,maskPaint,Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        // The restores run in reverse order: the inner one applies SRC_IN against the mask, and
        // the outer one draws the result onto the real canvas.
        canvas.restore();
        canvas.restore();
    }
}

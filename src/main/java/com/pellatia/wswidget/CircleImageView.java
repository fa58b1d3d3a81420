/*
 * Clips the image view's normal drawing to a centred circle whose radius is half the shorter side.
 */
package com.pellatia.wswidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image clipped to the largest circle that fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The one Path is reset and reused on every draw rather than allocated each frame.
        clip.reset();
        // For a 200×100 view this gives centre (100, 50) and radius 50.
        clip.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // Saving and restoring around the clip keeps it from limiting anything drawn on the canvas
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}

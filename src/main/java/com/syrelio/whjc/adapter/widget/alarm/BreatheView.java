/*
 * Draws a filled, translucent circle whose radius pulses. On the first measure it sets the base
 * radius from a dimension resource, places the centre at half the measured width on both axes, and
 * starts an endless animator. The animator drives the radius through setPointRadius from the base
 * dimension up to a larger one and back, redrawing at each step. pointRadius doubles as a ready
 * flag: startAnim does nothing while it is zero.
 */
package com.syrelio.whjc.adapter.widget.alarm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.syrelio.whjc.R;

public class BreatheView extends View {

    private float pointRadius;
    private Paint paint;
    /**
     * Both coordinates come from the width, so the circle is centred vertically only when the
     * view's height equals its width.
     */
    private float roundX,roundY;
    private Context context ;
    private ObjectAnimator animator ;

    public BreatheView(Context context) {
        super(context);
    }

    public BreatheView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(pointRadius==0){
            pointRadius =getResources().getDimension(R.dimen.wsresx19);
            // Integer division: a measured width of 101 gives 50, not 50.5.
            roundX = getMeasuredWidth()/2;
            roundY = getMeasuredWidth()/2;

            startAnim();
        }

    }

    private void init(){
        paint =new Paint();
        paint.setColor(Color.parseColor("#51ef5050"));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(roundX,roundY,pointRadius,paint);
    }

    public void startAnim(){

        // Zero means the view has not been measured yet; onMeasure calls startAnim itself once the
        // radius is set.
        if(pointRadius == 0)return;

        if(animator==null || !animator.isRunning()){
            Log.e("----------","start");
            // ObjectAnimator finds setPointRadius(int) through the property name, so that setter
            // must keep its name and int parameter. The values run base, larger, base, so each
            // 2500 ms cycle grows then shrinks and the repeat has no jump; the int casts drop
            // fractions of a pixel.
            animator = ObjectAnimator.ofInt(this, "pointRadius",
                    (int)getResources().getDimension(R.dimen.wsresx19),
                    (int)getResources().getDimension(R.dimen.wsresx24),
                    (int)getResources().getDimension(R.dimen.wsresx19));
            animator.setDuration(2500);
            animator.setRepeatCount(-1);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }
    }

    public void stopAnim(){
        Log.e("----------","stop");
        if(animator!=null){
            animator.cancel();
        }
    }

    public void setPointRadius(int radius) {
        // Each animator step stores the new radius and invalidates, so onDraw paints the circle at
        // that size.
        pointRadius=radius;
        invalidate();
    }
}

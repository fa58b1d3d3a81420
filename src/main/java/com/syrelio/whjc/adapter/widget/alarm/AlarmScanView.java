/*
 * Shows an image that rotates endlessly once the view has been measured. The first measure pass
 * that yields a nonzero width records it and posts a task that moves the image's pivot to its
 * bottom-right corner and starts the animation. startAnim does nothing until that width is known,
 * so early calls from a container are dropped and the posted task starts the rotation instead.
 * stopAnim cancels the animator, and a later startAnim builds a new one.
 */
package com.syrelio.whjc.adapter.widget.alarm;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syrelio.whjc.R;

public class AlarmScanView extends RelativeLayout {

    private ImageView imageView ;
    private ObjectAnimator objectAnimator ;
    /**
     * Zero until a measure pass yields a width; startAnim treats it as a flag that layout has
     * happened.
     */
    private int width;


    public AlarmScanView(Context context) {
        super(context);
        init();
    }

    public AlarmScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // If the measured width is still 0, nothing is set up and the next measure pass tries
        // again.
        if(width ==0){
            width = getMeasuredWidth();
            initImageInfo();
        }

    }

    private void init(){
        View.inflate(getContext(),R.layout.adapter_view_alarm_scan,this);
        imageView = (ImageView) findViewById(R.id.img_rotate);
    }

    public void startAnim(){
        if(width==0)return;
        // A running animator is left alone, so repeated calls don't restart the rotation from 0
        // degrees.
        if(objectAnimator==null || !objectAnimator.isRunning()){
            Log.e("---AlarmScanView----","start");
            objectAnimator = ObjectAnimator.ofFloat(imageView,"rotation",0,360);
            objectAnimator.setDuration(6000);
            // -1 is ValueAnimator.INFINITE; with 6000 ms per turn and linear interpolation the
            // image turns at a steady 60 degrees per second.
            objectAnimator.setRepeatCount(-1);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
        }
    }

    public void stopAnim(){
        Log.e("---AlarmScanView----","stop");
        if(objectAnimator!=null)objectAnimator.cancel();
    }

    private void initImageInfo(){
        // Posted so the image has its own laid-out size before the pivot is read; a pivot at
        // (width, height) makes it swing around its bottom-right corner.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                imageView.setPivotX(imageView.getWidth());
                imageView.setPivotY(imageView.getHeight());
                startAnim();
            }
        });
    }
}

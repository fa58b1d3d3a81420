/*
 * Wraps a BreatheView inflated from a layout and passes start and stop calls straight through to
 * it, so callers drive the pulse without reaching the inner view.
 */
package com.syrelio.whjc.adapter.widget.alarm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.syrelio.whjc.R;

public class AlarmBreatheView extends RelativeLayout {

    private BreatheView breatheView ;

    public AlarmBreatheView(Context context) {
        super(context);
        init();
    }

    public AlarmBreatheView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
       // The inflated layout must hold a BreatheView under this id, or the later startAnim and
       // stopAnim calls fail.
       breatheView = (BreatheView)View.inflate(getContext(),R.layout.adapter_view_alarm_breathe,this).findViewById(R.id.breatheview);
    }

    public void startAnim(){
        breatheView.startAnim();
    }

    public void stopAnim(){
        breatheView.stopAnim();
    }

}

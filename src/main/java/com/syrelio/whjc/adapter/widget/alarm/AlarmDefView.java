/*
 * Shows a fixed image, inflated from a layout, with no animation and no public methods; its
 * container only switches its visibility.
 */
package com.syrelio.whjc.adapter.widget.alarm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syrelio.whjc.R;

public class AlarmDefView extends RelativeLayout {

    private Context context;

    private ImageView imageView ;

    public AlarmDefView(Context context) {
        super(context);
        // The context is stored before init runs, because init inflates the layout with it.
        this.context = context;
        init();
    }

    public AlarmDefView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init(){
        View.inflate(context, R.layout.adapter_view_alarm_sos,this);
        imageView = (ImageView)findViewById(R.id.adapter_img_sos);
    }

}

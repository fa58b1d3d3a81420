package com.syrelio.whjc.adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrelio.whjc.R;

/**
 * Banner at the top of the taxi and SOS screens that shows the current rescue message.
 */
public class AlarmTitleView extends LinearLayout {
    private TextView txtMsg;

    public AlarmTitleView(Context context) {
        super(context);
        init();
    }

    public AlarmTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.adapter_view_alarm_title, this);
        txtMsg = findViewById(R.id.adapter_alarm_title_txt_msg);
    }

    /**
     * Shows the rescue message.
     */
    public void setMsg(String msg) {
        txtMsg.setText(msg);
    }
}

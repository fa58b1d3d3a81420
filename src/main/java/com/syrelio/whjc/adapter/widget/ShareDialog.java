/*
 * A full-width dialog anchored to the bottom of the screen, built from a layout that holds two
 * tappable text views. onCreate inflates the layout and sets the dialog as the click listener for
 * both views. show() then changes the window's gravity and size once, and keeps the fetched
 * attributes so later calls skip that step. setUriPath only stores a string on the dialog.
 */
package com.syrelio.whjc.adapter.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.syrelio.whjc.R;

public class ShareDialog extends AlertDialog implements View.OnClickListener {

    private Activity mContext;
    private String path;
    private WindowManager.LayoutParams layoutParams;
    private TextView txt_timeline,txt_wechat;

    public ShareDialog(Activity context) {
        super(context, R.style.adapterdialog_style);
        this.mContext = context;
    }

    public void setUriPath(String path){
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adapter_recommend_share);
        txt_wechat = (TextView) findViewById(R.id.txt_wechat);
        txt_timeline = (TextView) findViewById(R.id.txt_timeline);
        txt_timeline.setOnClickListener(this);
        txt_wechat.setOnClickListener(this);
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate the first time it is called, so the window is ready here. The
        // cached layoutParams limits the resize to the first show.
        if (layoutParams==null){
            layoutParams = getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}

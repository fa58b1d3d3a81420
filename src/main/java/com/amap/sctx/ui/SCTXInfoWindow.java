package com.amap.sctx.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * The car's default info window: remaining distance and minutes to go.
 */
public class SCTXInfoWindow extends TextView {

    public SCTXInfoWindow(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.DKGRAY);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /**
     * @param distance remaining distance in metres
     * @param minutes remaining time in minutes
     * @param price current fare; 0 or less is not shown
     */
    public void updateInfo(float distance, long minutes, float price) {
        String text = String.format(Locale.CHINA, "剩余%.1f公里 %d分钟", distance / 1000F, minutes);
        if (price > 0) {
            text += String.format(Locale.CHINA, " %.2f元", price);
        }
        setText(text);
    }
}

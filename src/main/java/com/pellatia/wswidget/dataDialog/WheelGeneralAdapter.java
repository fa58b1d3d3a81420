package com.pellatia.wswidget.dataDialog;

import android.content.Context;

import com.pellatia.wswidget.wheelView.WheelViewAdapter;

/**
 * Wheel adapter over an array of items, each shown through a GenWheelText.
 */
public class WheelGeneralAdapter extends WheelViewAdapter {

    private final Context context;
    private final GenWheelText genText;
    private Object[] data = new Object[0];

    public WheelGeneralAdapter(Context context, GenWheelText genText) {
        this.context = context;
        this.genText = genText;
    }

    /**
     * Replaces the items; call notifyDataInvalidatedEvent to redraw a wheel already showing them.
     */
    public void setData(Object[] data) {
        this.data = data == null ? new Object[0] : data;
    }

    /**
     * The items, as an Object[].
     */
    public Object getData() {
        return data;
    }

    @Override
    public int getItemsCount() {
        return data.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= data.length) {
            return "";
        }
        return genText == null ? String.valueOf(data[index]) : genText.genText(data[index]);
    }
}

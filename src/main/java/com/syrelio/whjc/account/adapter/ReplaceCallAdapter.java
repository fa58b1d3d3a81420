/*
 * Fills a grid with one plain TextView cell for each ReplaceCallContactBean in the caller's list.
 * The adapter keeps that list itself, so getCount and getItem always read it as it currently
 * stands.
 */
package com.syrelio.whjc.account.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syrelio.whjc.account.bean.ReplaceCallContactBean;

import java.util.List;

/**
 * Grid of recent passengers on the call-for-someone-else screen: each cell shows the passenger's
 * name, or the phone number when no name was given.
 */
public class ReplaceCallAdapter extends BaseAdapter {

    private final Context context;
    private final List<ReplaceCallContactBean> data;

    public ReplaceCallAdapter(Context context, List<ReplaceCallContactBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public ReplaceCallContactBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is; a new, styled TextView is built only when
        // convertView is null.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            // Converts 8 dp to pixels: at density 2.0 this gives 16 px of padding on each side.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
        }
        ReplaceCallContactBean bean = getItem(position);
        // An empty or null name falls back to the phone number.
        textView.setText(TextUtils.isEmpty(bean.getName()) ? bean.getPhone() : bean.getName());
        return textView;
    }
}

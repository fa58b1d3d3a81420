/*
 * Shows search results as a plain list of city names, with no letter headers. The owner swaps the
 * results through changeData, which redraws at once.
 */
package com.pellatia.ws_citypicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellatia.ws_citypicker.R;
import com.pellatia.ws_citypicker.model.CityListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities matching the search box.
 */
public class ResultListAdapter extends BaseAdapter {
    private final Context mContext;
    private List<CityListBean> mCities;

    public ResultListAdapter(Context context, List<CityListBean> cities) {
        this.mContext = context;
        // Null becomes an empty list, so getCount gives 0 instead of failing.
        this.mCities = cities == null ? new ArrayList<CityListBean>() : cities;
    }

    /**
     * Shows cities instead of the previous results.
     */
    public void changeData(List<CityListBean> cities) {
        this.mCities = cities == null ? new ArrayList<CityListBean>() : cities;
        // Redraws right away so the rows match the new results.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public CityListBean getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; the name is set on every
            // bind, so a reused row never keeps an old city.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wscp_item_search_result_listview, parent, false);
        }
        TextView nameView = convertView.findViewById(R.id.tv_item_result_listview_name);
        nameView.setText(mCities.get(position).getName());
        return convertView;
    }
}

/*
 * Binds each search result to a row showing its name, address, a distance label and a nested
 * three-column grid of its sub-POIs. The distance is measured from centerLatLng. When that is
 * null, it is filled from the geocoder bean's start coordinates in DeviceManager and then kept for
 * every later row. Tapping a child cell copies that sub-POI's title, coordinates, city and POI id
 * onto the parent entry, then hands the entry to the listener passed in at construction.
 */
package com.syrelio.whjc.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.main.interfaces.OnSearchChildClickListener;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {

    private LatLng centerLatLng;
    OnSearchChildClickListener onSearchChildClickListener;

    public SearchAdapter(LatLng centerLatLng, @Nullable List<SearchBean> data, OnSearchChildClickListener onSearchChildClickListener) {
        super(R.layout.main_item_search_location, data);
        this.centerLatLng = centerLatLng;
        this.onSearchChildClickListener = onSearchChildClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SearchBean item) {
        helper.setText(R.id.tv_txt_item_search_location, item.getName());
        helper.setText(R.id.tv_txt_item_search_address, item.getAddress());

        TextView distance = helper.getView(R.id.txt_item_search_km);

        // Distance is shown only when the geocoder bean is not in lat/lon mode and the item is not
        // a history entry. Otherwise the label is emptied, which also clears text left over from a
        // recycled row.
        if (!(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean()
                .isLatLon() || item.isHistory())) {//如果不是历史记录
            if (centerLatLng == null)
                centerLatLng = new LatLng(DeviceManager.getInstance().getMapBaseInfo()
                        .getGeocoderSearchBean().getStartLat(),
                        DeviceManager.getInstance().getMapBaseInfo()
                                .getGeocoderSearchBean().getStartLon());
            // The cast truncates the float metres, so 999.9 becomes 999 and stays in the metre
            // branch.
            int distanceInt = (int) AMapUtils.calculateLineDistance(centerLatLng,
                    new LatLng(item.getLat(), item.getLon()));

            // Values of 1000 or more go through StandardDataUtils.standardDistance with 2 and get
            // a "km" suffix. Smaller values print raw, e.g. 850 gives "850m".
            String distanceTxt = distanceInt >= 1000 ?
                    StandardDataUtils.standardDistance(2, distanceInt) + "km"
                    : distanceInt + "m";
            distance.setText(distanceTxt);

        } else {
            distance.setText("");
        }

        RecyclerView mRecyclerView = helper.getView(R.id.rv_search_child);

        // A fresh layout manager and child adapter are built on every bind, so a recycled row
        // never keeps the previous item's sub-POI list.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        /*
         * 设置布局管理器
         */
        mRecyclerView.setLayoutManager(manager);

        SearchChildrenAdapter childrenAdapter = new SearchChildrenAdapter(item.getSubPoiList());
        mRecyclerView.setAdapter(childrenAdapter);
        childrenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are dropped whenever Utils.enableClick() returns false.
                if (!Utils.enableClick()){
                    return;
                }
                // The listener holds this bind's item, so the bean in the adapter's data is
                // changed in place. A later bind of this row then shows the child's title as its
                // name.
                item.setName(item.getSubPoiList().get(position).getTitle());
                item.setLat(item.getSubPoiList().get(position).getLat());
                item.setLon(item.getSubPoiList().get(position).getLon());
                item.setCity(item.getSubPoiList().get(position).getCity());
                item.setPoiId(item.getSubPoiList().get(position).getPoiId());//重新赋值
                if (onSearchChildClickListener != null) {
                    onSearchChildClickListener.onClick(item, view, position);
                }
            }
        });
    }
}

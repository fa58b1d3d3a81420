/*
 * Fills list rows for POI results held as MapPoiMsgEntity, using the same row layout and
 * view-holder reuse as the geocoder address list. The POI name goes on the main line and its
 * address on the area line.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.adapter.BaseObjectAdapter;
import com.syrelio.whjc.map_export.entity.MapPoiMsgEntity;

import java.util.List;

public class SearchGeocodAdapter extends BaseObjectAdapter {

    private List<?> datas;
    private Context mContext;
    private int choiceIndex;

    public SearchGeocodAdapter(Context context, List<?> data) {
        super(context, data);
        this.datas = data;
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.main_item_search_address, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each element of the base class's mDatas must be a MapPoiMsgEntity or the cast throws.
        MapPoiMsgEntity msg = (MapPoiMsgEntity) mDatas.get(position);
        // The shared row layout includes a check image, and this list hides it on every row.
        holder.ivCheck.setVisibility(View.GONE);
        holder.tvArea.setText(msg.getAddress());

        holder.tvAddress.setText(msg.getName());
        return convertView;
    }

    class ViewHolder {
        private TextView tvArea;
        private TextView tvAddress;
        private ImageView ivCheck;

        public ViewHolder(View view) {
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvArea = (TextView) view.findViewById(R.id.tv_area);
            ivCheck = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}

/*
 * Fills list rows for geocoder results held as MapGeocoderEntity, reusing each inflated row
 * through a ViewHolder stored in the view's tag. Row 0 hides the area line, and other rows show
 * the entity's snippet there. The check mark appears only on the row whose position equals
 * choiceIndex. That field starts at 0, so the first row is checked until setChoiceIndex is called,
 * and setChoiceIndex only stores the value without redrawing.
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
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;

import java.util.List;

public class SearchAddressAdapter extends BaseObjectAdapter {

    private List<?> datas;
    private Context mContext;
    private int choiceIndex;

    public SearchAddressAdapter(Context context, List<?> data) {
        super(context, data);
        this.datas = data;
        this.mContext = context;
    }

    public void setChoiceIndex(int choiceIndex) {
        this.choiceIndex = choiceIndex;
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

        // Reads from the base class's mDatas rather than the local datas field. Each element must
        // be a MapGeocoderEntity or the cast throws.
        MapGeocoderEntity msg = (MapGeocoderEntity) mDatas.get(position);

        // Both branches set visibility because a recycled row keeps whatever state its previous
        // position left.
        if (position == 0) {
            holder.tvArea.setVisibility(View.GONE);
        } else {
            holder.tvArea.setVisibility(View.VISIBLE);
            holder.tvArea.setText(msg.getSnippet());
        }
        if (choiceIndex == position) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        holder.tvAddress.setText(msg.getStartAddress());
        return convertView;
    }

    /**
     * Looks up the three child views once per inflated row so later binds skip findViewById.
     */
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

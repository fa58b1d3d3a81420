/*
 * Feeds a grid of recharge amounts through a plain BaseAdapter that reuses views with a holder.
 * One selected index decides which cell gets the highlighted background and theme text colour.
 * Callers set the selection with setSeclection and must refresh the grid themselves for it to
 * show.
 */
package com.syrelio.whjc.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syrelio.whjc.R;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * Desc:产品的适配器
 */
public class RechargeAdpter extends BaseAdapter {
    private Context mContext;
    private List<? extends Object> datas;
    /**
     * Selected position. It defaults to 0, so the first cell is highlighted before any selection
     * is made.
     */
    private int location;
    public RechargeAdpter(Context context, List<? extends Object> values){
        this.datas=values;
        this.mContext=context;
    }
    @Override
    public int getCount() {
        // A null list yields an empty grid rather than a failure.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // New cells are inflated once and their holder stored as the tag; recycled cells take the
        // holder back from the tag, avoiding repeated findViewById.
        if (convertView==null){
            LayoutInflater inflater=LayoutInflater.from(mContext);
            convertView=inflater.inflate(R.layout.wallet_recharge_gridview_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        // Elements are cast to String, so the list must hold strings even though it is typed as
        // any Object.
        String price= (String) datas.get(position);
        // Numeric strings are formatted and suffixed with "元"; anything else is shown as given.
        holder.rechargePrice.setText(StringUtils.isNumeric(price) ?StandardDataUtils.standardPrice(2, Double.parseDouble(price))+"元":price);
        // Both branches set background and colour, so a recycled cell never keeps the highlight of
        // a previous position.
        if (location==position){
            holder.rechargePrice.setBackgroundResource(R.drawable.wallet_cp_hot_city_shape_select);
            holder.rechargePrice.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_user_theme));
        }else {
            holder.rechargePrice.setBackgroundResource(R.drawable.wallet_cp_hot_city_shape);
            holder.rechargePrice.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_333333));
        }
        return convertView;
    }

    private class ViewHolder {

        private TextView rechargePrice;

        public ViewHolder(View inflate) {
            rechargePrice=(TextView)inflate.findViewById(R.id.tv_recharge_price);
        }
    }


    /**
     * Only stores the index. The caller must call notifyDataSetChanged for the highlight to move.
     */
    public void setSeclection(int position) {
        location=position;
    }
    public int getSeclection() {
      return location;
    }
}

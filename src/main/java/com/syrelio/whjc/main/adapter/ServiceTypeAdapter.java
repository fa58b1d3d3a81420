/*
 * Sizes and styles each business entry as a service tab. With four or fewer entries, each tab gets
 * an equal share of the device width and no margins. With more, tabs wrap their content with 60 px
 * side margins. Selected entries use the theme colour with fake bold text, and the rest are grey
 * and plain.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;

import java.util.List;

public class ServiceTypeAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity,BaseViewHolder> {
    private Context mContext;
    /**
     * Five sixths of the device width, taken from DeviceManager when the adapter is created, e.g.
     * 1080 becomes 900.
     */
    private int moreWidth = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 5/6;
    public ServiceTypeAdapter(Context context, @Nullable List<ServiceTypeResp.BusinessVosEntity> data) {
        super(R.layout.main_item_servicetype, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity item) {
        RelativeLayout serviceLayout = helper.getView(R.id.main_ll_service);

        ViewGroup.LayoutParams params = serviceLayout.getLayoutParams();
        // The cast assumes the item root is a direct child of a RecyclerView. Both branches set
        // margins and width because a recycled view keeps its previous params.
        if(mData.size() <= 4) {
            ((RecyclerView.LayoutParams) params).setMargins(0, 0, 0, 0);
            // Integer division: a 1000 px wide screen with 3 entries gives 333 px tabs, leaving 1
            // px unused.
            params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / mData.size();
        }else{
            ((RecyclerView.LayoutParams) params).setMargins(60, 0, 60, 0);
            params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        params.height = RecyclerView.LayoutParams.MATCH_PARENT;
        serviceLayout.setLayoutParams(params);

        TextView serviceTxt = helper.getView(R.id.main_txt_service_type);
        serviceTxt.setText(item.getBusinessName());
        if(item.isSelect()) {
            // Colour and fake bold are set in both branches so a recycled tab drops the previous
            // item's selected look.
            serviceTxt.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_user_theme));
            serviceTxt.getPaint().setFakeBoldText(true);
        }else{
            serviceTxt.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_999999));
            serviceTxt.getPaint().setFakeBoldText(false);
        }
    }
}

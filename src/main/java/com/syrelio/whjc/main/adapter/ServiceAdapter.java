/*
 * Binds MainFooterBean items to the service advertisement row layout. convert only fetches the
 * container and type-label views, so the row's look comes from the layout itself.
 */
package com.syrelio.whjc.main.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.main.bean.MainFooterBean;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<MainFooterBean,BaseViewHolder> {

    public ServiceAdapter(Context context, @Nullable List<MainFooterBean> data) {
        super(R.layout.main_item_service_advertise, data);
        // Stores the passed context in the inherited mContext before any row is bound.
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, MainFooterBean item) {
        RelativeLayout serviceLayout = helper.getView(R.id.main_ll_service);
        TextView serviceTxt = helper.getView(R.id.main_txt_service_type);
    }
}

/*
 * Renders each business entry of a ServiceTypeResp as a cell holding its business name and a
 * service icon. The icon is found by testing the entry's business code against ServiceType values
 * in a fixed order, and the first equal value wins. If two ServiceType values ever shared a
 * number, the earlier branch would take both codes.
 */
package com.syrelio.whjc.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;

import java.util.List;

public class ServiceMoreAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity, BaseViewHolder> {

    public ServiceMoreAdapter(@Nullable List<ServiceTypeResp.BusinessVosEntity> data) {
        super(R.layout.main_item_service_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity item) {
        TextView serviceTxt = helper.getView(R.id.tv_service_name);
        // The name is set on every bind, so recycled cells never show a stale label.
        serviceTxt.setText(item.getBusinessName());
        // Every branch below sets or clears the icon, so a reused cell cannot keep the image of
        // the entry it showed before.
        ImageView serviceIco = helper.getView(R.id.iv_service_ico);
        // Picks the icon by comparing businessCode with the ServiceType values. A code with no
        // match clears the image, so the view shows no icon.
        if (item.getBusinessCode() == ServiceType.FAST.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_kuaiche);
        } else if (item.getBusinessCode() == ServiceType.TAXI.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_taxi);
        } else if (item.getBusinessCode() == ServiceType.SPECIAL.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_zhuanche);
        } else if (item.getBusinessCode() == ServiceType.BUS.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_pingche);
        } else if (item.getBusinessCode() == ServiceType.CAR_LIFE.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_csh);
        } else if (item.getBusinessCode() == ServiceType.SUB_DRIVE.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_daijia);
        } else if (item.getBusinessCode() == ServiceType.HITCH.getValue()) {
            serviceIco.setImageResource(R.mipmap.main_ic_service_hitch);
        }else if (item.getBusinessCode() == ServiceType.WEB_SPECIALTY.getValue()){
            serviceIco.setImageResource(R.mipmap.main_ic_service_web_specialty);
        } else {
            // Clearing with a null drawable is what resets a recycled cell when the code matches
            // none of the known services.
            serviceIco.setImageDrawable(null);
        }
    }
}

package com.syrelio.whjc.account.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.bean.resp.MyTravleResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.pellatia.wsutils.StringUtils;

import java.util.List;

/**
 * Shows trip history in two row kinds picked by each item's type: type 0 rows show a year, and
 * type 1 rows show time, start and end addresses, order type, status, a for-others tag and a
 * colored status. For car-supplier orders, supplier fields take the place of the default type and
 * status, and a closed call always reads "已关闭".
 */
public class TravelOrderListAdapter extends BaseMultiItemQuickAdapter<MyTravleResp, BaseViewHolder> {
    private static final int TYPE0   = 0;
    private static final int TYPE1   = 1;
    public TravelOrderListAdapter(@Nullable List<MyTravleResp> data) {
        super(data);
        addItemType(TYPE0, R.layout.account_item_travle_view);
        addItemType(TYPE1, R.layout.account_item_order_list);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        return super.getItemView(layoutResId, parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyTravleResp item) {
        int type = item.getItemType();
        switch (type){
            case TYPE0:
                helper.setText(R.id.iv_travle_date, StringUtils.isEmptys(item.getYear()));
                break;
            case TYPE1:
                // The start time is used when non-empty; otherwise the row falls back to the
                // creation time.
                helper.setText(R.id.tv_time,StringUtils.isEmptys(!TextUtils.isEmpty(item.getStartTime())?item.getStartTime():item.getCreateTime()));
                helper.setText(R.id.tv_start_location,StringUtils.isEmptys(item.getStartAddr()));
                helper.setText(R.id.tv_end_location,StringUtils.isEmptys(item.getEndAddr()));
                String orderType = StringUtils.isEmptys(item.getDriverAccountCategory());
                String orderState  = StringUtils.isEmptys(item.getOrderStatusRemark());
                // Supplier type and status replace the defaults and are used as returned, without
                // passing through isEmptys.
                if(item.isCarSupplier()){
                    //网约车订单
                    orderType = item.getCarSupplierOrderType();
                    orderState = item.getCarSupplierOrderStatu();
                }
                helper.setText(R.id.tv_typle,orderType);
                // Applied after the supplier branch, so an INVALID_CALL status reads "已关闭" for
                // every order source.
                orderState = item.getStatus() == UserStateEnum.INVALID_CALL.getValue() ? "已关闭":orderState;

                // 代叫车：R.color.wsres_color_FEAD16代表待支付状态，否则设置为初始默认颜色  自有车订单：规定状态为R.color.wsres_color_FEAD16，否则取默认颜色
                helper.setGone(R.id.tv_replace_call,item.isForOthers());
                helper.setText(R.id.tv_statu,orderState);
                // SUB_DRIVE orders are highlighted only when the original status remark is "待支付".
                // Other order types are highlighted for any of the seven listed statuses, and
                // every other case gets the grey color.
                helper.setTextColor(R.id.tv_statu, ServiceType.valueType(item.getOrderType())==ServiceType.SUB_DRIVE
                        ? ContextCompat.getColor(mContext, "待支付".equals(item.getOrderStatusRemark())? R.color.wsres_color_FEAD16: R.color.wsres_color_999999)
                        : (item.getStatus()==UserStateEnum.PAY.getValue()
                        ||item.getStatus()==UserStateEnum.CALLING.getValue()
                        ||item.getStatus()==UserStateEnum.DRIVER_COMING.getValue()
                        ||item.getStatus()==UserStateEnum.RESERVE_ROB.getValue()
                        ||item.getStatus()==UserStateEnum.DRIVER_ARRIVE.getValue()
                        ||item.getStatus()==UserStateEnum.TRAVELING.getValue()
                        ||item.getStatus()==UserStateEnum.END_TRAVELING.getValue()) ?
                        ContextCompat.getColor(mContext,R.color.wsres_color_FEAD16) : ContextCompat.getColor(mContext,R.color.wsres_color_999999));
                // Pay taps go to the adapter's item-child click listener.
                helper.addOnClickListener(R.id.tv_pay);
                break;
        }
    }
}

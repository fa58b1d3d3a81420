/*
 * Decides, from an order's service type and status, whether to open the order-detail screen or to
 * record the order as still running. startTravel sends finished or cancelled orders to the
 * "/account/user/travelDetail" route through ARouter, passing the order as a Serializable with
 * ORDER_DETAILS_TYPE 1, and calls the listener with true. SUB_DRIVE orders with matching statuses
 * instead start an activity by class name. In the other case it stores the status in
 * CarTypeManage's orderStatus and calls the listener with false.
 */
package com.syrelio.whjc.adapter.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;

public class IntentUtil {
    private OnStartOrderInfoLisener onStartOrderInfoLisener;

    public static final int ALL_ORDER = 0;
    public static final int TODAY_ORDER = 1;
    public static final int CONTINUE_ORDER = 2;
    public static final int CLOSE_ORDER = 3;

    /**
     * Same routing with no listener, so the caller learns nothing about which branch ran.
     */
    public static void startTravel(Context context, TravleOrderResp travelOrders){
        startTravel(context, travelOrders, null);
    }

    /**
     * 按订单类型和状态打开订单详情或记录进行中的订单状态
     */
    public static void startTravel(Context context, TravleOrderResp travelOrders, OnStartOrderInfoLisener onStartOrderInfoLisener) {
        // travelOrders must not be null. Its order type is mapped through ServiceType.valueType
        // before each comparison.
        int orderStatus = travelOrders.getOrderStatus();
        int serviceType = travelOrders.getOrderType();

        if (ServiceType.valueType(serviceType) == ServiceType.FAST
                || ServiceType.valueType(serviceType) == ServiceType.TAXI
                || ServiceType.valueType(serviceType) == ServiceType.SPECIAL) {
            // The lower bound is inclusive and the upper bound exclusive. A status from CALLING up
            // to but not including EVALUATE counts as running; EVALUATE itself and any value
            // outside the range open the details.
            if (orderStatus >= UserStateEnum.CALLING.getValue() && orderStatus < UserStateEnum.EVALUATE.getValue()) {
                //正在执行的订单
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(false);
                }
            } else {
                ARouter.getInstance().build("/account/user/travelDetail")
                        .withInt("ORDER_DETAILS_TYPE",1)
                        .withSerializable("TravleOrderResp",travelOrders)
                        .navigation(context);
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(true);
                }
            }
        } else if (ServiceType.valueType(serviceType) == ServiceType.BUS) {
            // The three cancel states, EVALUATE and the literal status -23 open details. Every
            // other BUS status is treated as running.
            if (orderStatus == UserStateEnum.USER_CANCEL.getValue() ||
                    orderStatus == UserStateEnum.SYSTEM_CANCEL.getValue() ||
                    orderStatus == UserStateEnum.DRIVER_CANCEL.getValue() ||
                    travelOrders.getOrderStatus() == -23 ||
                    orderStatus == UserStateEnum.EVALUATE.getValue()) {
                //启动订单
                ARouter.getInstance().build("/account/user/travelDetail")
                        .withInt("ORDER_DETAILS_TYPE",1)
                        .withSerializable("TravleOrderResp",travelOrders)
                        .navigation(context);
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(true);
                }
            } else {
                //正在执行的--还未上车的订单
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(false);
                }
            }
        } else if (ServiceType.valueType(serviceType) == ServiceType.SUB_DRIVE) {
            //代驾
            if (orderStatus == 501 || orderStatus == 403 || orderStatus == 404) {
                Intent intent = new Intent();
                intent.setClassName(context, "com.syrelio.whjc.subdrive.ui.activity.OrderInfoActivity");
                context.startActivity(intent);
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(true);
                }
            } else {
                //正在执行的订单
                CarTypeManage.getInstance().orderStatus = orderStatus;
                if(onStartOrderInfoLisener!=null){
                    onStartOrderInfoLisener.onStartOrderInfo(false);
                }
            }
        }


    }

    public interface OnStartOrderInfoLisener {
        /**
         * true means a detail screen was opened; false means the status was only stored as
         * running.
         */
        void onStartOrderInfo(boolean isOpenOrderINfo);
    }
}

/*
 * Builds analytics payloads for the taxi flow and sends them through SensorsDataMange. Two methods
 * each fill a new SensorInfo and track it right away, under the names "SelectDestination" and
 * "VisitCallpage". The third fills one from a finished order and returns it untracked, so the
 * caller decides when to send it. Every method reads the city from the same DeviceManager location
 * chain at call time. Each maps the numeric order type through both ServiceType and OrderTypeEnum
 * to get two separate labels.
 */
package com.syrelio.whjc.taxi.util;

import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.base_adapter.bean.SensorInfo;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;

/**
 * Description：sensors上报类
 */
public class TaxiSensorsDataPutMange {

    /**
     * Combines the device city with the departure input way from orderLocation and the destination
     * search details from searchBean, then tracks the result as "SelectDestination"; neither
     * argument is null-checked.
     */
    public static void getHomeSelectDestinationSensorsData(OrderLocation orderLocation , SearchBean searchBean){
        SensorInfo sensorInfo = new SensorInfo();
        // The city comes from the live device location, so it reflects where the phone is when the
        // event fires, not the order's own addresses.
        sensorInfo.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());//城市
        sensorInfo.setDeparture_input_way(orderLocation.getDeparture_input_way());//出发地输入方式
        sensorInfo.setIs_change_city(searchBean.isIs_change_city());//是否为切换城市
        sensorInfo.setIs_choice_record(searchBean.isIs_choice_record());//目的地是否选择历史记录
        sensorInfo.setInput_content(searchBean.getInput_content());//目的地输入内容
        SensorsDataMange.getInstance().track("SelectDestination",sensorInfo);
    }

    /**
     * Tracks "VisitCallpage" with route, order type and passenger count, and adds the estimate
     * fields only when an estimate is available.
     */
    public static void getCallOrderSensorsData(OrderLocation orderLocation , EstimateResp estimateResp , int usePersonNum){
        SensorInfo sensorInfo = new SensorInfo();
        sensorInfo.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());//城市
        sensorInfo.setCurrent_location(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCurrent_location());//当前地点
        // The same orderType code feeds both enum lookups, so one value yields both the service
        // type label and the order type label.
        sensorInfo.setService_type(ServiceType.valueType(orderLocation.getOrderType()).getValue());//订单服务类型
        sensorInfo.setOrder_type(OrderTypeEnum.valueType(orderLocation.getOrderType()).getValue());//订单类型
        sensorInfo.setOrder_departure(orderLocation.getStartAddress());//订单出发地
        sensorInfo.setOrder_destination(orderLocation.getEndAddress());//订单目的地
        // A null estimateResp still produces a tracked event; the four estimate fields are just
        // left unset on the SensorInfo.
        if(estimateResp != null){
            sensorInfo.setEstimate_time(estimateResp.getDuration());//预估行驶时间
            sensorInfo.setOrder_estimateprice(estimateResp.getConcessionarAmount());//预估金额
            // The discount flag is derived from the amount, e.g. a discount of 3 gives true and 0
            // gives false, so the flag and the amount always agree.
            sensorInfo.setIs_discounted(estimateResp.getDiscountMoney() > 0 ? true : false);//是否使用优惠券
            sensorInfo.setEstimate_discount_price(estimateResp.getDiscountMoney());//预估优惠金额
        }
        sensorInfo.setPassenger_numbers(usePersonNum);//乘车人数
        SensorsDataMange.getInstance().track("VisitCallpage",sensorInfo);
    }

    /**
     * Returns null for a null order; otherwise it returns a payload the caller must track itself.
     */
    public static SensorInfo getPayOrderSensorsData(TravleOrderResp orderResp){
        if(orderResp == null){
            return null;
        }
        SensorInfo sensorInfo = new SensorInfo();
        sensorInfo.setOrder_id(orderResp.getOrderId());//订单ID
        sensorInfo.setAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());//城市
        sensorInfo.setService_type(ServiceType.valueType(orderResp.getOrderType()).getValue());//订单服务类型
        sensorInfo.setOrder_type(OrderTypeEnum.valueType(orderResp.getOrderType()).getValue());//订单类型
        sensorInfo.setOrder_departure(orderResp.getStartAddr());//订单出发地
        sensorInfo.setOrder_destination(orderResp.getEndAddr());//订单目的地
        // As in the call-page event, the coupon flag is true only for a strictly positive
        // discount.
        sensorInfo.setIs_discounted(orderResp.getDiscountMoney() > 0 ? true : false);//是否使用优惠券
        sensorInfo.setOrder_amount(orderResp.getOrderPrice());//订单金额
        sensorInfo.setReduce_price(orderResp.getDerateMoney());//减免金额
        sensorInfo.setOther_price(orderResp.getOtherFee());//其他费用
        // The actual amount comes from getConcessionarAmount, the same getter used for the
        // estimated price in the call-page event.
        sensorInfo.setOrder_actual_amount(orderResp.getConcessionarAmount());//订单实际成交金额
        sensorInfo.setOrder_discount_amount(orderResp.getDiscountMoney());//订单优惠券金额
        return sensorInfo;
    }
}

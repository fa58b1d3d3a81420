/*
 * Builds and posts the two taxi-calling requests through HttpManager: first a fare estimate, then
 * the order itself. estimatePrice turns an OrderLocation and optional route metrics into an
 * EstimateReq. callOrder builds a CallOrderReq from the EstimateResp, which carries that
 * OrderLocation and route back along with the quoted prices. Neither method handles the reply; the
 * caller's HttpOnNextListener rides on the request and receives it. callOrder reads the device
 * location and the user phone from DeviceManager without null checks, so that info must be
 * available first.
 */
package com.syrelio.whjc.taxi.mvp.module;

import android.app.Activity;
import android.text.TextUtils;

import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.req.CallOrderReq;
import com.syrelio.whjc.adapter.bean.req.EstimateReq;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.syrelio.whjc.taxi.mvp.contract.TaxiCallContract;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.wsutils.TimeUtils;

public class TaxiCallModule implements TaxiCallContract.Model {


    /**
     * Sends the start and end points, their ids, the point lists and the order type. Pay type,
     * start time and route metrics are added only in the cases below. Unlike callOrder, it does
     * not set showProgress.
     */
    @Override
    public void estimatePrice(Activity activity, MapRouteMsgEntity msg, OrderLocation location, HttpOnNextListener httpOnNextListener) {
        EstimateReq estimateReq = new EstimateReq();
        // Here each endpoint gets the address string as a fourth argument. callOrder builds its
        // endpoints without it and sends the addresses as separate fields.
        MapLocation.Location start = new MapLocation.Location(location.getStartLat(), location.getStartLon(),
                location.getStartAdCode(), location.getStartAddress());
        MapLocation.Location end = new MapLocation.Location(location.getEndLat(), location.getEndLon(),
                location.getEndAdCode(), location.getEndAddress());
        estimateReq.setStartPoint(start);
        estimateReq.setEndPoint(end);
        estimateReq.setStartID(location.getStartID());
        estimateReq.setEndID(location.getEndID());
        estimateReq.setStartPointList(location.getStartPointList());
        estimateReq.setEndPointList(location.getEndPointList());
        estimateReq.setCurrentPointList(location.getCurrentPointList());
        estimateReq.setOrderType(location.getOrderType());
        // The pay type goes into the estimate only for enterprise vehicle pay; for any other pay
        // type the field is left unset.
        if(location.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()//企业用车业务
                ){
            estimateReq.setPayType(location.getPayType());
        }
        // A reserved taxi order sends its chosen date, formatted by TimeUtils.getTimeYMDHMS, as
        // the start time. Real-time orders send no start time.
        if(location.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()){
            estimateReq.setStartTime(TimeUtils.getTimeYMDHMS(location.getMakerDate()));
        }
        // Route duration and distance are optional and are omitted when there is no route entity.
        // The cast to long drops any fraction of the distance, so 1520.8 becomes 1520.
        if (msg != null) {
            estimateReq.setCostTime(msg.getDuration());
            estimateReq.setDistance((long) msg.getDistance());
        }
        estimateReq.setUrl("/carOrder/passenger/estimatePrice");
        estimateReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, estimateReq);
    }

    /**
     * Dereferences resp and its OrderLocation without checks, so both must be non-null; the route
     * entity may be null.
     */
    @Override
    public void callOrder(Activity activity, EstimateResp resp, HttpOnNextListener httpOnNextListener) {
        MapRouteMsgEntity msgEntity = resp.getMsgEntity();
        OrderLocation orderLocation = resp.getOrderLocation();
        MapLocation.Location start = new MapLocation.Location(orderLocation.getStartLat(), orderLocation.getStartLon(),
                orderLocation.getStartAdCode());
        MapLocation.Location end = new MapLocation.Location(orderLocation.getEndLat(), orderLocation.getEndLon(),
                orderLocation.getEndAdCode());
        CallOrderReq callOrderReq = new CallOrderReq();
        callOrderReq.setStartPoint(start);
        callOrderReq.setEndPoint(end);
        // The passenger point is the device's current location, not the chosen start point.
        callOrderReq.setPassengerPoint(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation());
        callOrderReq.setStartAddress(orderLocation.getStartAddress());
        callOrderReq.setEndAddress(orderLocation.getEndAddress());
        callOrderReq.setEstimatePrice(resp.getTotalPrice());
        callOrderReq.setDiscountMoney(resp.getDiscountMoney());
        // The estimate detail is copied only when non-empty, so a null or empty string leaves the
        // field unset.
        if(!TextUtils.isEmpty(resp.getEstimateDetail())){
            callOrderReq.setEstimateDetail(resp.getEstimateDetail());
        }
        // who rides (calling for someone else) and who pays, as picked on the call panel
        callOrderReq.setContactName(orderLocation.getContactName());
        callOrderReq.setContactPhone(orderLocation.getContactPhone());
        // With no contact phone entered, the passenger phone falls back to the signed-in user's
        // own phone; otherwise the contact's phone is used.
        callOrderReq.setPassengerPhone(TextUtils.isEmpty(orderLocation.getContactPhone())
                ? DeviceManager.getInstance().getUserBaseInfo().getPhone() : orderLocation.getContactPhone());
        // A pay type of 0 is not sent; any other value is passed through unchanged.
        if (orderLocation.getPayType() != 0) {
            callOrderReq.setPayType(orderLocation.getPayType());
        }
        callOrderReq.setPrePay(resp.isPrePay());
        // The cast to int drops any fractional part of the pre-pay price, so 12.9 becomes 12.
        callOrderReq.setPrePayPrice((int) resp.getPrePayPrice());
        if(msgEntity != null){
            // Route distance and duration are also cast to int, and both are left unset when there
            // is no route entity.
            callOrderReq.setEstimateDistance((int) msgEntity.getDistance());
            callOrderReq.setEstimateTime((int) msgEntity.getDuration());
        }
        // Both taxi order types post to the same dispatch endpoint. Any other order type leaves
        // the URL as this empty string.
        String url="";
        // Only reserved orders stamp a start time, taken from the chosen date.
        if(orderLocation.getOrderType() == OrderTypeEnum.REALTIME_TAXI.getValue()){
            url= "/carOrder/taxi/dispatch/instantOrder";
        }else if(orderLocation.getOrderType() == OrderTypeEnum.RESERVE_TAXI.getValue()){
            callOrderReq.setStartTime(TimeUtils.getTimeYMDHMS(orderLocation.getMakerDate()));
            url= "/carOrder/taxi/dispatch/instantOrder";
        }

        callOrderReq.setUrl(url);
        // Shows a progress indicator while the order is being placed.
        callOrderReq.setShowProgress(true);
        callOrderReq.setHttpOnNextListener(httpOnNextListener);
        HttpManager.getInstance().post(activity, callOrderReq);
    }

}

/*
 * Drives the passenger-side shared-route display of one order on an AMap view, together with an
 * order bubble. initMap stores the map and context and installs this object as the info-window
 * adapter. psOrderCreate then creates or reuses a PassengerRouteManager keyed by order id, pushes
 * the order state to it, and requests a driving route drawn on the map; state 4 clears the map
 * instead. Route callbacks are posted to the main handler before they update the shared
 * SCTXMsgEntity read by the bubble and reach the registered SCTXRouteStatusChange. orderDestroy
 * releases the route manager and forgets its order id, while the bubble countdown runs separately
 * through BubbleController.
 */
package com.syrelio.whjc.amap.manage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.sctx.OrderProperty;
import com.amap.sctx.PassengerRouteManager;
import com.amap.sctx.RouteOverlayOptions;
import com.syrelio.whjc.amap.controller.BubbleController;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.entity.SCTXMsgEntity;
import com.syrelio.whjc.map_export.interfaces.SCTXRouteStatusChange;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import org.slf4j.LoggerFactory;

/**
 * Serving as the map's and the route overlay's info-window adapter means both ask getInfoWindow
 * for the order bubble.
 */
public class AmapSCTXMananage implements AMap.ImageInfoWindowAdapter {

    private Context mContext;
    private AMap aMap;

    /**
     * Last bean given to psOrderCreate or startBubbleTime; read by getInfoWindow, createSCTX and
     * sctxState.
     */
    private MapBean mapBean;
    private BubbleController bubbleController;

    private AmapRouteSearchManage routeSearchManage;
    /**
     * Replaced by a new entity whenever a new route manager is built; null until the first one.
     */
    public SCTXMsgEntity sctxMsgEntity;

    public SCTXMsgEntity getSctxMsgEntity() {
        return sctxMsgEntity;
    }

    private SCTXRouteStatusChange sctxRouteStatusChange;

    /** The shared route of the current order, and that order's id. */
    private PassengerRouteManager passengerRouteManager;
    private String sctxOrderId;
    /**
     * Remembered so that route managers created later start with the same setting.
     */
    private boolean drawPassedTrace;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Route events arrive on the shared route's own thread; they are handed to the main thread,
     * where the bubble and the end marker are updated.
     */
    private final PassengerRouteManager.PassengerRouteCallback routeCallback = new PassengerRouteManager.PassengerRouteCallback() {
        @Override
        public void onError(final int errorCode, String errorDetail) {
            // Codes 0 and 10000 are not logged; every other code is.
            if (errorCode != 0 && errorCode != 10000) {
                Log.w("司乘同显", errorCode + " " + errorDetail);
            }
            // 1006: the driver side confirmed the new destination.
            if (errorCode == 1006) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sctxRouteStatusChange != null) {
                            sctxRouteStatusChange.onChangeEndAddressSuccess();
                        }
                    }
                });
            }
        }

        @Override
        public void onDriverPositionChange(LatLng position) {
        }

        @Override
        public void onRouteStatusChange(final int status, final float distance, final long time,
                                        final float remainingDistance, final long estimatedTime) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (sctxMsgEntity != null) {
                        // Order state 3 is the trip (1), 4 and later its end (2), before that 0.
                        sctxMsgEntity.setStatus(status >= 4 ? 2 : (status == 3 ? 1 : 0));
                        sctxMsgEntity.setDistances(distance);
                        sctxMsgEntity.setTime(time);
                        sctxMsgEntity.setRemainingDistance(remainingDistance);
                        sctxMsgEntity.setEstimatedTime(estimatedTime);
                    }
                    if (sctxRouteStatusChange != null) {
                        sctxRouteStatusChange.onRouteStatusChange(status, distance, time, remainingDistance, estimatedTime);
                    }
                }
            });
        }
    };

    public AmapSCTXMananage() {
        bubbleController = new BubbleController();
    }

    /**
     * 同显初始化
     */
    public void initMap(AMap aMap) {
        this.aMap = aMap;
        this.mContext = MapManagerUtils.getInstance().getContext();
        // initMap has to run before psOrderCreate or startBubbleTime, because createSCTX,
        // sctxState and the marker code use aMap and mContext.
        aMap.setInfoWindowAdapter(this);
    }

    /**
     * 同显回调
     */
    public void setSctxRouteStatusChange(SCTXRouteStatusChange sctxRouteStatusChange) {
        this.sctxRouteStatusChange = sctxRouteStatusChange;
    }

    /**
     * 同显
     */
    public void psOrderCreate(MapBean mapBean) {
        // A null bean tears down the route but keeps the previous mapBean, so getInfoWindow keeps
        // reading it.
        if (mapBean == null){
            orderDestroy();
            return;
        }
        // A bean for a different order releases the old route before the new bean is stored.
        if (this.mapBean != null && !TextUtils.equals(this.mapBean.getOrderId(), mapBean.getOrderId())) {
            orderDestroy();
        }
        this.mapBean = mapBean;
        // The bean is stored before this check, so a bean without sctx data still drives
        // getInfoWindow, whose sctx flag checks are skipped when that data is null.
        if (mapBean.getSctxBean() == null){
            orderDestroy();
            return;
        }
        // createSCTX runs before sctxState, so the shared route is set up before the separate
        // route search is sent.
        createSCTX(mapBean.getOrderId(), mapBean.getCarIcon());
        sctxState(mapBean.getSctxBean().getSctxState());
    }

    /**
     * 添加停靠高德同显
     * @param sctxRouteState 行驶状态
     */
    private void sctxState(int sctxRouteState){
        Log.w(sctxRouteState + "  司乘同显", "========司机去接乘客 ========>" + mapBean.getOrderId());
        if (routeSearchManage == null){
            routeSearchManage = new AmapRouteSearchManage();
        }
        // State 4 clears everything on the map and drops the search manager, so the next other
        // state creates a fresh one.
        if (sctxRouteState == 4) {//完成状态
            aMap.clear();
            routeSearchManage = null;
        } else {
            // Strategy 10 with a null listener: the result is only drawn on the map, nothing is
            // reported back.
            routeSearchManage.onDriverRoute(aMap,mapBean.getStartPoint(),mapBean.getEndPoint(),10,null);
        }
    }

    /**
     * 销毁
     */
    public void orderDestroy() {
        Log.w("司乘同显", "========销毁司乘同显对象 ========>");
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("orderDestroy() -->{}","销毁司乘同显对象=======>");
        if (passengerRouteManager != null) {
            passengerRouteManager.destroy();
            passengerRouteManager = null;
        }
        // Clearing the id makes the next createSCTX build a new manager even for the same order;
        // sctxMsgEntity is kept until then.
        sctxOrderId = null;
    }

    /**
     * 司机收到订单气泡倒计时
     */
    public void startBubbleTime(MapBean mapBean) {
        this.mapBean = mapBean;

        // The start marker is added to aMap, so initMap must already have run.
        Marker oldMarker = new AmapUtils().addStartMark(mapBean, aMap);
        bubbleController.startTimer(oldMarker, mapBean);
    }

    /**
     * 停止气泡倒计时
     *
     */
    public void stopBubbleTime() {
        bubbleController.stopTimer();
    }

    /**
     * 接单气泡marker view
     *
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // The bubble appears only for map states from 1 to 69: 50 shows it, 0 or 70 does not, and
        // either sctx flag can still hide it.
        if (mapBean != null && mapBean.getMapState() != 0 && mapBean.getMapState() < 70) {
            if (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowMarkAndRouteRes()){
                return null;
            }
            if (mapBean.getSctxBean() != null && !mapBean.getSctxBean().isShowBubble()){
                return null;
            }
            return bubbleController.windownMark(mapBean, sctxMsgEntity);
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public long getInfoWindowUpdateTime() {
        // The info window is refreshed every 1000 ms, letting the bubble's content update once a
        // second.
        return 1000;
    }

    /**
     * Starts the shared route of the order, drawn on aMap with the car icon carIndex (a drawable
     * id, 0 for the default), or moves the running one to the bean's state. initMap must have run.
     */
    private void createSCTX(String orderId, int carIndex) {
        // A running manager for the same order id is reused; a missing manager or a different id
        // leads to a new one.
        if (passengerRouteManager == null || !TextUtils.equals(sctxOrderId, orderId)) {
            RouteOverlayOptions options = new RouteOverlayOptions()
                    .drawPassedTrace(drawPassedTrace)
                    // The order bubble stays this class's info window.
                    .infoWindowAdapter(this);
            if (carIndex != 0) {
                options.carIcon(BitmapDescriptorFactory.fromResource(carIndex));
            }
            if (passengerRouteManager != null) {
                passengerRouteManager.destroy();
            }
            passengerRouteManager = new PassengerRouteManager(mContext, aMap, options);
            passengerRouteManager.setPassengerRouteCallback(routeCallback);
            sctxMsgEntity = new SCTXMsgEntity();
            // Null start or end points reach the manager as null LatLngs; on AMapException the new
            // manager is released and the id cleared so that the next call tries again, and the
            // price and state steps are skipped.
            try {
                passengerRouteManager.setOrderProperty(new OrderProperty(orderId),
                        toLatLng(mapBean.getStartPoint()), toLatLng(mapBean.getEndPoint()));
            } catch (AMapException e) {
                LogUtil.e("createSCTX 订单信息错误: " + e.getMessage());
                passengerRouteManager.destroy();
                passengerRouteManager = null;
                sctxOrderId = null;
                return;
            }
            sctxOrderId = orderId;
        }
        // A price of zero or less leaves whatever price the entity already holds.
        if (mapBean.getSctxBean().getOrderPrice() > 0) {
            sctxMsgEntity.setPrice(mapBean.getSctxBean().getOrderPrice());
        }
        // The order state is pushed on every call, including when the manager was reused.
        passengerRouteManager.setOrderState(mapBean.getSctxBean().getSctxState());
    }

    private static LatLng toLatLng(MapPositionEntity position) {
        return position == null ? null : new LatLng(position.getLat(), position.getLon());
    }

    /**
     * 绘制已走过路径
     *
     */
    public void setDrawPassedTrace(boolean sctxEnabled) {
        // Kept for routes started later, and applied to the running one.
        this.drawPassedTrace = sctxEnabled;
        if (passengerRouteManager != null) {
            passengerRouteManager.setDrawPassedTrace(sctxEnabled);
        }
    }

    /**
     * Asks the driver side to take the new destination; onChangeEndAddressSuccess follows once it
     * is confirmed.
     */
    public void setEndPosition(LatLng endLatLng) {
        // Does nothing when no shared route is running.
        if (passengerRouteManager != null) {
            passengerRouteManager.changeDestination(endLatLng);
        }
    }
}

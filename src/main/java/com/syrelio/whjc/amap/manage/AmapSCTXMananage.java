package com.syrelio.whjc.amap.manage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.syrelio.whjc.amap.controller.BubbleController;
import com.syrelio.whjc.amap.utils.AmapUtils;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.SCTXMsgEntity;
import com.syrelio.whjc.map_export.interfaces.SCTXRouteStatusChange;
import com.syrelio.whjc.map_export.utils.MapManagerUtils;
import com.pellatia.wsutils.LogUtil;

import org.slf4j.LoggerFactory;

/**
 * Shows the order bubble as the map's info window and starts route drawing for an order's
 * displayed state.
 */
public class AmapSCTXMananage implements AMap.ImageInfoWindowAdapter {

    private Context mContext;
    private AMap aMap;

    private MapBean mapBean;
    private BubbleController bubbleController;

    private AmapRouteSearchManage routeSearchManage;
    public SCTXMsgEntity sctxMsgEntity;

    public SCTXMsgEntity getSctxMsgEntity() {
        return sctxMsgEntity;
    }

    private SCTXRouteStatusChange sctxRouteStatusChange;

    public AmapSCTXMananage() {
        bubbleController = new BubbleController();
    }

    /**
     * 同显初始化
     */
    public void initMap(AMap aMap) {
        this.aMap = aMap;
        this.mContext = MapManagerUtils.getInstance().getContext();
        // Registers this object as the map's info window adapter, so getInfoWindow decides the
        // bubble for every marker on that map.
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
        // A null bean, or one without sctxBean, triggers orderDestroy. A different orderId calls
        // orderDestroy before the new bean replaces the old one.
        if (mapBean == null){
            orderDestroy();
            return;
        }
        if (this.mapBean != null && !TextUtils.equals(this.mapBean.getOrderId(), mapBean.getOrderId())) {
            orderDestroy();
        }
        // Stored even when sctxBean is null, so getInfoWindow still reads this bean.
        this.mapBean = mapBean;
        if (mapBean.getSctxBean() == null){
            orderDestroy();
            return;
        }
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
        // State 4 clears every overlay on the map and drops the route manager. Any other state
        // requests a new route with strategy 10, drawn on aMap, which requires initMap to have
        // run.
        if (sctxRouteState == 4) {//完成状态
            aMap.clear();
            routeSearchManage = null;
        } else {
            routeSearchManage.onDriverRoute(aMap,mapBean.getStartPoint(),mapBean.getEndPoint(),10,null);
        }
    }

    /**
     * 销毁
     */
    public void orderDestroy() {
        Log.w("司乘同显", "========销毁司乘同显对象 ========>");
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("orderDestroy() -->{}","销毁司乘同显对象=======>");
    }

    /**
     * 司机收到订单气泡倒计时
     */
    public void startBubbleTime(MapBean mapBean) {
        this.mapBean = mapBean;

        // Needs initMap to have run first, because the marker is added to aMap.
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
        // A bubble shows only when mapState is nonzero and below 70, and sctxBean does not turn
        // off the mark/route or the bubble.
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
        // The info window is rebuilt every 1000 ms, which keeps the bubble countdown current.
        return 1000;
    }

    private void createSCTX(String orderId, int carIndex) {
    }

    /**
     * 绘制已走过路径
     *
     */
    public void setDrawPassedTrace(boolean sctxEnabled) {
    }

    public void setEndPosition(LatLng endLatLng) {

    }
}

/*
 * Abstract base for trip-screen activities. It reacts to order push events, drives the map
 * delegate through trip states and uploads each location fix for the current order. initEvent
 * registers the activity as location listener, and locationInfo posts the fixes one at a time.
 * onEvent dispatches bus messages by tag: to dialogs, to the getOrderDetials, setResearchMsg and
 * setSosOrder hooks that subclasses override, or to the delegate's live price. setMapState stores
 * a MapBean and redraws according to its state code, and finishActivitys tears the delegate down
 * before the activity finishes.
 */
package com.syrelio.whjc.adapter.widget.travel;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.IMBean;
import com.syrelio.whjc.adapter.bean.SystemCancleResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.IMManage;
import com.syrelio.whjc.adapter.map.MapInfoManager;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.windowmanager.WindowManagerUtil;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.resp.UpLoadGpsResp;
import com.syrelio.whjc.base_adapter.enums.MapEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.http.HttpManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.resp.UnderwayPriceResp;
import com.syrelio.whjc.map_export.service.ILocationInfoListener;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class TravelActivity<M extends BaseModel, P extends BasePresenter> extends AbsMVPActivity<M, P> implements ILocationInfoListener {

    /**
     * Neither is assigned in this class. setMapState checks only mapFragment before using
     * baseMapDelegate, and finishActivitys and the price event call the delegate without a check.
     */
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;

    public ServiceType serviceType = ServiceType.FAST;

    /**
     * Current order. Push events for a different order id are compared against it and ignored, and
     * the driver-cancel and pay-timeout events replace it.
     */
    public TravleOrderResp travleOrderResp;
    public EstimateResp estimateResp;
    public FragmentManager fragmentManager;
    public MapBean mapBean;
    public FragmentTransaction transaction;
    /**
     * locationInfo adds one fix, posts and clears the list again; the same list and request object
     * are reused for every upload.
     */
    private List<MapLocation.Location> mTravelGpsList = new ArrayList<>();
    private UpLoadGpsResp uploadGps = new UpLoadGpsResp();

    public long currentTime;

    WindowManagerUtil windowManagerUtil;
    @Override
    public void initEvent() {
        MapInfoManager.getInstance(MapEnum.AMAP.getValue()).setLocationListener(this);
    }

    /**
     * Dispatches on the message tag. Each payload is cast to PicketEntity, and its data is parsed
     * into the bean that the case needs.
     */
    public void onEvent(EventBusMsg msg) {
        switch (msg.getTag()) {
            case "/carOrder/exp/driverCancel":
            case "/carOrder/taxi/driverCancel":
            case "/carOrder/expreserve/driverCancel":
            // Acts only when both the pushed and the current order exist and their ids match. Then
            // the pushed order replaces the current one and the subclass reloads the details.
            case "/carOrder/specialCar/driverCancel": { // 司机取消

                final PicketEntity picketEntity = (PicketEntity) msg.getObject();
                TravleOrderResp travleOrderResp = picketEntity.getDataBean(TravleOrderResp.class);
                if (travleOrderResp != null && this.travleOrderResp != null && TextUtils.equals(this.travleOrderResp.getOrderId(), travleOrderResp.getOrderId())) {
                    this.travleOrderResp = travleOrderResp;
                    getOrderDetials(); // 查询订单详情
                }

                break;
            }
            case "/carOrder/exp/systemCancel":
            case "/carOrder/taxi/systemCancel":
            case "/carOrder/specialCar/systemCancel":
            case "/carOrder/buscar/systemCancelPassenger":
            // System cancellation is handled whatever the order id. A parsable payload writes the
            // push text into the SYSTEM_CACLE_ORDER enum constant, so that text also stays for
            // later dialogs built from it. Confirming the non-cancelable dialog finishes the
            // screen.
            case "/carOrder/expreserve/systemCancel": {

                final PicketEntity picketEntity = (PicketEntity) msg.getObject();
                SystemCancleResp rs = picketEntity.getDataBean(SystemCancleResp.class);

                if (rs != null) {
                    MsgDialogEnum.SYSTEM_CACLE_ORDER.setMsg(picketEntity.getMsg());
                }
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.SYSTEM_CACLE_ORDER)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                finishActivitys("系统取消");
                            }
                        }).show();
                break;
            }
            // 支付超时
            case "/carOrder/buscar/payTimeOut":  {
                final PicketEntity payTimeOutEntity = (PicketEntity) msg.getObject();
                TravleOrderResp payTimeOutRs = payTimeOutEntity.getDataBean(TravleOrderResp.class);
                // With no parsable order the event is dropped; return leaves onEvent entirely.
                if (payTimeOutRs==null){
                    return;
                }
                TravleOrderResp resp = payTimeOutRs;
                this.travleOrderResp=resp;
                // Confirming only closes this dialog and reloads the details, so the screen stays
                // open.
                DialogCommon.Builder(mActivity)
                        .setMsg(payTimeOutEntity.getMsg())
                        .setAddStack(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setDismissAllDialog(true) // 关闭所有弹窗
                        .setConfirmText(getString(R.string.adapter_confirm_dialog))
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                getOrderDetials();
                            }
                        }).show();

                break;
            }

            // 司机取消订单
            case "/carOrder/expappoint/driverCancel":
            case "/carOrder/buscar/driverCancel": {

                final PicketEntity picketEntity = (PicketEntity) msg.getObject();
                TravleOrderResp notPickedupOrderCancelRs = picketEntity.getDataBean(TravleOrderResp.class);
                // 不是当前订单的推送不处理
                if (this.travleOrderResp != null && (notPickedupOrderCancelRs == null || !this.travleOrderResp.getOrderId().equals(notPickedupOrderCancelRs.getOrderId()))){
                    return;
                }
                // An empty push text keeps the message the enum already holds.
                if (!TextUtils.isEmpty(picketEntity.getMsg())){
                    MsgDialogEnum.DRIVER_CANCEL.setMsg(picketEntity.getMsg());
                }
                DialogCommon.Builder(mActivity)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setMsgDialogEnum(MsgDialogEnum.DRIVER_CANCEL)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                finishActivitys("司机取消该订单");

                            }
                        }).show();
            }
            break;
            case "EXP_SOS_UPDATE":  // sos更新

                setSosOrder();
                break;

            // 订单超时
            case "/carOrder/expreserve/timeout":
            {
                final PicketEntity reserveOrderTimeout = (PicketEntity) msg.getObject();
                TravleOrderResp reserveOrderResp = reserveOrderTimeout.getDataBean(TravleOrderResp.class);
                // Same filter as the driver-cancel case: with no current order, every timeout push
                // is shown.
                if (this.travleOrderResp != null && (reserveOrderResp==null||this.travleOrderResp==null||!reserveOrderResp.getOrderId().equals(this.travleOrderResp.getOrderId()))){
                    return;
                }
                // Unlike driver cancel, the push text is copied onto ORDER_TIMEOUT even when it is
                // empty.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(reserveOrderTimeout.getMsg());
                DialogCommon.Builder(mActivity).setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                finishActivitys("订单超时");
                            }
                        }).show();

                break;
            }
            case "/carOrder/exp/flushprice": // 快车计价信息推送
            {
                PicketEntity rs = (PicketEntity) msg.getObject();
                // 计价信息
                final UnderwayPriceResp underwayPriceResp = rs.getDataBean(UnderwayPriceResp.class);
                // The parsed price goes straight to the delegate, even when it is null.
                baseMapDelegate.realTimePrice(underwayPriceResp); // 实时计价
                break;
            }

            // 取消改派
            case "/carOrder/taxi/ask/researchDriver": // 出租车
            case "/carOrder/exp/ask/researchDriver": // 快车
            case "/carOrder/specialCar/ask/researchDriver":
            case "/carOrder/expreserve/ask/researchDriver":
            {
                final PicketEntity picketEntity = (PicketEntity) msg.getObject();
                Log.i("快车", "快车司机取消自动改派  msg");
                // Handling is left to the subclass hook.
                setResearchMsg(picketEntity);// 提示框中的处理

                break;
            }
            // Consumed here without any action.
            case "IM_NEW_MESSAGE":  //接收推送的消息
                break;

            default:
                break;
        }
    }

    /**
     * 改变地图的状态
     *
     * @param mapBean
     */
    public void setMapState(MapBean mapBean) {
        // A null bean or a missing map fragment leaves all state untouched. Otherwise the bean is
        // stored and given to the delegate before any drawing.
        if (mapBean == null || mapFragment == null) {
            return;
        }
        this.mapBean = mapBean;
        baseMapDelegate.setMapBean(mapBean);
        // Codes without a case (anything but 10, 11, 20, 40, 50, 60 or 70) only store the bean.
        switch (mapBean.getMapState()) {
            // 10 and 11 both clear the map and draw start and end marks and nearby cars; they
            // differ only in whether the camera fits before or after the marks.
            case 10:
                baseMapDelegate.clearMap();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.nearCar(mapBean, true);
                break;
            case 11:
                baseMapDelegate.clearMap();
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.nearCar(mapBean, true);
                break;
            case 20:
                baseMapDelegate.clearMap();
                // The end address and end point are blanked on the bean itself, so later calls
                // that reuse this bean see no destination. getStartPoint must be non-null here.
                mapBean.setEndAddr("");
                mapBean.setEndPoint(null);
                baseMapDelegate.addStartAndEndMark(mapBean);
                baseMapDelegate.startTimer(mapBean);
                baseMapDelegate.moveToCenter(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon());
                baseMapDelegate.nearCar(mapBean, true);
                break;
            case 40:
                // From 40 on the map is set free, and state 40 also destroys the nearby-car layer.
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.onDestroyNearCar();
                // In states 40, 50 and 60, getSctxBean() must be non-null. Its flag chooses
                // between fitting plus marking and showing mark text, and in each state the start
                // and end marks are added again after the branch.
                if (!mapBean.getSctxBean().isShowMarkAndRouteRes()){
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }else {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.showMapInScreen(mapBean);
                }
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            case 50:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.clearPoiMarkerMsg();
                if (!mapBean.getSctxBean().isShowMarkAndRouteRes()){
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                }else {
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                    baseMapDelegate.showMapInScreen(mapBean);
                }
                baseMapDelegate.addStartAndEndMark(mapBean);

                break;

            case 60:
                baseMapDelegate.setMapStateFree();
                // State 60 also hides the user's own location.
                baseMapDelegate.showUserLocation(false);
                if (!mapBean.getSctxBean().isShowMarkAndRouteRes()) {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.addStartAndEndMark(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                }else {
                    baseMapDelegate.showMapInScreen(mapBean);
                    baseMapDelegate.showStartAndEndMarkText(mapBean);
                }
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            case 70:
                baseMapDelegate.setMapStateFree();
                baseMapDelegate.showMapInScreen(mapBean);
                baseMapDelegate.addStartAndEndMark(mapBean);
                break;
            default:
                break;
        }
    }

    @Override
    public void locationInfo(MapLocation.Location location, boolean needPaths) {
        // Fixes are dropped while logged out or without a token.
        if (!DeviceManager.getInstance().getUserBaseInfo().isLogin() || TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            return;
        }

        // During an active SOS alarm a fix is uploaded only if a bean exists and allows GPS
        // upload. Outside SOS, every fix is uploaded.
        if (DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().isSosIng()
                && (mapBean == null || !mapBean.isUpLoadGPS())){
            return;
        }
        mTravelGpsList.add(location);
        // Without an order the request keeps the last order id that was set, or none if none was
        // ever set.
        if (travleOrderResp != null) {
            uploadGps.setOrderId(travleOrderResp.getOrderId());
        }
        uploadGps.setGpsList(mTravelGpsList);
        uploadGps.setUrl("/mapService/passenger/uploadGps");
        HttpManager.getInstance().post(mActivity, uploadGps);
        // Cleared after the post so the next fix starts from an empty list; needPaths is not read.
        mTravelGpsList.clear();
    }

    /**
     * Batched fixes are ignored, because uploads happen per fix in locationInfo.
     */
    @Override
    public void locationInfoList(List<MapLocation.Location> travelGpsList) {

    }



    /**
     * 重新呼单
     */
    protected void repeatCall() {}

    /**
     * 订单详情
     */
    protected void getOrderDetials() {}

    /**
     * 改派提示框中的处理
     * @param picketEntity
     */
    protected void setResearchMsg(PicketEntity picketEntity) {

    }

    /**
     * Called for EXP_SOS_UPDATE; it does nothing here, so a subclass decides what happens.
     */
    public void setSosOrder() {

    }

    private void startIM(IMBean imBean) {}

    /**
     * 退出，返回首页
     * @param stateTag
     */
    public void finishActivitys(String stateTag) {
        // Calls stopTimer and destroySCTX on the delegate. The home route opens only when
        // setHomeUrl returns a non-empty value, passing stateTag with FREE_STATE, and the activity
        // finishes either way.
        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        if (!TextUtils.isEmpty(setHomeUrl())){
            ARouterManager.startActivityWithString(setHomeUrl(), "FREE_STATE", stateTag);
        }
        finish();
    }

    /**
     * Same delegate teardown, but without routing home.
     */
    public void finishActivitys() {
        baseMapDelegate.stopTimer();
        baseMapDelegate.destroySCTX();
        finish();
    }

    /**
     * 退出时，返回的链接地址
     * @return
     */
    public abstract String setHomeUrl() ;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("TravelActivity", "onDestroy");
        // Unregisters this activity as location listener and clears DialogCommon's dialogs, then
        // drops the fragment references.
        AmapInfoManage.getInstance().removeLocationListener(this);
        DialogCommon.getInstance().cleanDialog();

        fragmentManager = null;
        transaction = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells IMManage the screen is paused; onResume clears the flag again.
        IMManage.getInstance().setPause(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        IMManage.getInstance().setPause(false);
    }
}

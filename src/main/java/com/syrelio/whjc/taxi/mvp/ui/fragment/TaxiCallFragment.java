/*
 * Drives the taxi call confirmation screen. It takes an EstimateResp from the fragment bundle and
 * reads the trip's OrderLocation from it. It draws start and end markers and asks the map delegate
 * for a route. When the route arrives, the presenter estimates the price, and the answer refreshes
 * the ConfirmCallView through setView. Pressing call passes login, health and distance gates
 * before the presenter places the order, and callOrderComplete hands a successful order to the
 * registered ITravleOrderCallBack. The search, passenger, payer and settings screens return
 * through onActivityResult, which edits the shared orderLocation and usually reruns the route and
 * estimate chain.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.SearchBean;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.constant.Constant;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.adapter.interfaces.ITravleOrderCallBack;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.utils.CheckMqttStatusUtils;
import com.syrelio.whjc.adapter.utils.DialogUtil;
import com.syrelio.whjc.adapter.utils.HzHealthyBizUtils;
import com.syrelio.whjc.adapter.widget.ConfirmCallView;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.export.MainConstant;
import com.syrelio.whjc.main.export.service.IViewDelegate;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.entity.MapRouteMsgEntity;
import com.syrelio.whjc.map_export.interfaces.OnPoiMarkerClickListener;
import com.syrelio.whjc.map_export.service.IDriverRouteListener;
import com.syrelio.whjc.taxi.mvp.contract.TaxiCallContract;
import com.syrelio.whjc.taxi.mvp.module.TaxiCallModule;
import com.syrelio.whjc.taxi.mvp.presenter.TaxiCallPresenter;
import com.syrelio.whjc.taxi.util.TaxiSensorsDataPutMange;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class TaxiCallFragment extends AbsBasePassengerFragment<TaxiCallModule, TaxiCallPresenter> implements TaxiCallContract.View, View.OnClickListener {
    private String TAG = "TaxiCallFragment";
    @BindView(R.id.view_taxi_confirm_call)
    ConfirmCallView view_taxi_confirm_call;

    /**
     * The trip being confirmed. initData sets it from the bundle, setView replaces it with each
     * estimate's location, and onActivityResult edits it in place. Several click and result paths
     * use it without a null check, so they rely on initData having found an estimate.
     */
    private OrderLocation orderLocation;
    /**
     * The last estimate, passed unchanged to the presenter's callOrder and to the sensors data
     * calls.
     */
    private EstimateResp estimateResp;
    /**
     * Receives the order response on success. If it is never set, a successful call only updates
     * CarTypeManage.
     */
    private ITravleOrderCallBack iTravleOrderCallBack;

    /**
     * Rebuilt by getMapBean on each route reset. The route callback writes the estimated time into
     * this same instance before it draws the end marker.
     */
    MapBean mapBean;
    /**
     * Requested after a tap on the security center view, and checked again when the settings
     * screen returns.
     */
    private String[] wsjcPermission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Request code for the app settings screen, kept apart from 100 and 101, which carry search
     * results.
     */
    private int  SETTINGS_REQUESTCODE =  200;

    /**
     * Must be set before an order completes, or a success is not passed on.
     */
    public void setiTravleOrderCallBack(ITravleOrderCallBack iTravleOrderCallBack){
        this.iTravleOrderCallBack = iTravleOrderCallBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_call;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initAlarmSos();
        // Sends the replace-call and pay-type taps to this fragment's onClick, which handles ids
        // that are not in the @OnClick list.
        view_taxi_confirm_call.setReplaceCallAndPayTypeOnClickListener(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getBundle();
        // Without a bundle, nothing is drawn and orderLocation stays null, so resetRouteSearch and
        // checkDistance do nothing.
        if (bundle == null) return;
        estimateResp = (EstimateResp) bundle.getSerializable("EstimateResp");
        if (estimateResp != null){
            orderLocation = estimateResp.getOrderLocation();
        }
        view_taxi_confirm_call.setTaxiEstimateText("计价器计价，请下车前支付");
        // The button text comes from the service type held globally in CarTypeManage, not from the
        // order's own type.
        view_taxi_confirm_call.setCallOrderText("呼叫"+ ServiceType.valueType(CarTypeManage.getInstance().serviceType).getName());
        // Starts the route-then-estimate chain that ends in setView.
        resetRouteSearch();
        // whether the city checks the health code, which checkHealthy reads on call
        HzHealthyBizUtils.getInstance().requestHzHealthIsGetStatusInfo(mContext, HzHealthyBizUtils.HZ_HEALTH_PASSENGER_TYPE,
                DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), null);

    }


    @Override
    public void initEvent() {
        // The observer is tied to this fragment's lifecycle, so messages reach onEvent only while
        // the fragment is active.
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                onEvent(eventBusMsg);
            }
        });

    }


    /**
     * Only the HOME_SOS_CHANGE_VIEW tag acts; any other tag is logged and ignored.
     */
    public void onEvent(EventBusMsg msg) {
        LogUtil.w(TAG, isHidden() + "==========FastCallFragment============>" + msg.getTag());
        String tag = msg.getTag();
        switch (tag) {
            case "HOME_SOS_CHANGE_VIEW":
                view_taxi_confirm_call.resetSecurityCenterView();
                break;
        }
    }


    /**
     * 创建mapBean
     */
    private MapBean getMapBean(){
        // The field is replaced before the null check. A null orderLocation therefore leaves a
        // bean with state 10 and no points, while the method returns null. resetRouteSearch checks
        // orderLocation first and then reads the field, not the return value.
        mapBean = new MapBean();
        mapBean.setMapState(10);
        if (orderLocation == null) return null;
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(),orderLocation.getStartLon(),orderLocation.getStartAdCode()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(),orderLocation.getEndLon(),orderLocation.getEndAdCode()));
        mapBean.setEndAddr(orderLocation.getEndAddress());
        return mapBean;
    }

    /**
     * The steps run in order: clear the map, place the start marker, search the route, set the
     * service type, then show nearby cars. The route callback does the rest: it sets the duration,
     * draws the end marker and requests the price.
     */
    private void resetRouteSearch(){
        if (orderLocation == null) return;
        getMapBean();
        baseMapDelegate.clearMap();
        baseMapDelegate.poiMarkerMsg("startMark",mapBean,onPoiMarkerClickListener);
        baseMapDelegate.routeSearch(mapBean, new IDriverRouteListener() {
            @Override
            public void driveRouteInfo(MapRouteMsgEntity entity) {
                // With no route there is no end marker and no new estimate, so the screen keeps
                // its previous price.
                if (entity == null) return;
                mapBean.setEstimateTime(entity.getDuration());
                baseMapDelegate.poiMarkerMsg("endMark",mapBean,onPoiMarkerClickListener);
                mPresenter.estimatePrice(getActivity(), entity, orderLocation);
            }
        });
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());
        LogUtil.e(TAG, " mapBean=" + mapBean.getServiceType()  + " orderLocation.getOrderType()=" + orderLocation.getOrderType());
        baseMapDelegate.nearCar(mapBean, true);
    }
    /**
     * resp must be non-null. Its OrderLocation replaces the field, so later edits go to the
     * estimate's copy. The first pay flag is true only when payType equals ENTERPRISE_VEHICLE_PAY,
     * and the second only when getBindEnterprise returns 1.
     */
    public void setView(EstimateResp estimateResp){
        this.estimateResp = estimateResp;
        orderLocation = estimateResp.getOrderLocation();
        view_taxi_confirm_call.setTaxiEstimateText("计价器计价，请下车前支付");
        view_taxi_confirm_call.setCallOrderText("呼叫"+ ServiceType.valueType(CarTypeManage.getInstance().serviceType).getName());
        view_taxi_confirm_call.setPayType(orderLocation.getPayType() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue(), estimateResp.getBindEnterprise() == 1);
    }

    private OnPoiMarkerClickListener onPoiMarkerClickListener = new OnPoiMarkerClickListener() {
        @Override
        public void onPoiMarkerClick(String markName) {
            // Shares the Utils.enableClick debounce with onClick.
            if (!Utils.enableClick()) return;

            // The start marker opens search with request code 100 and no search extra. The end
            // marker passes 101 as both the extra and the request code. onActivityResult maps 100
            // to the start and 101 to the end.
            if (markName == "startMark") {
                ARouter.getInstance().build("/app/activity/search")
                        .navigation((Activity) mContext, 100);
            } else if (markName == "endMark"){
                ARouter.getInstance().build("/app/activity/search")
                        .withInt("search", 101)
                        .navigation((Activity) mContext, 101);
            }
        }
    };

    @Optional
    @OnClick({R.id.btn_call, R.id.txt_select_make_time})
    @Override
    public void onClick(View v) {
        if (!Utils.enableClick()) return;
        if (v.getId() == R.id.btn_call) {
            // Recorded before the login check, so every press is counted, even one stopped by a
            // gate.
            TaxiSensorsDataPutMange.getCallOrderSensorsData(orderLocation, estimateResp, 0);
            // An empty token sends the user to the login service and places no order.
            if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
                ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                iLoginDelegate.userLogin(mContext,0,"确认呼叫");
                return;
            }
            // A gate that returns true ends the tap. checkHealthy and checkDistance then call
            // callOrder themselves once the user passes, so each tap starts an order along one
            // path at most.
            if(checkHealthy()){
                return;
            }
            if(checkDistance()){
                return;
            }
            callOrder();
        }else if (v.getId() == R.id.txt_select_make_time){
            LogUtil.w("onClick", "============点击事件");
        } else if (v.getId() == R.id.adapter_confirm_call_txt_replace_call) {
            // the passenger picked so far is shown again on the screen
            Bundle replaceCall = new Bundle();
            // Passes the current contact so the replace-call screen opens with it.
            replaceCall.putString("phone", orderLocation.getContactPhone());
            replaceCall.putString("name", orderLocation.getContactName());
            ARouter.getInstance().build("/app/system/ReplaceCall")
                    .withBundle(MainConstant.IntentFlag.REPLACE_CALL, replaceCall)
                    .navigation((Activity) mContext, MainConstant.RequestCode.REQUESTCODE_REPLACE_CALL);
        } else if (v.getId() == R.id.adapter_confirm_call_txt_pay_type) {
            // A payType of 0 opens the picker with BALANCE_PAY preselected.
            ARouter.getInstance().build("/app/system/SelectPayType")
                    .withInt("payType", orderLocation.getPayType() == 0 ? PayEnum.BALANCE_PAY.getValue() : orderLocation.getPayType())
                    .navigation((Activity) mContext, MainConstant.RequestCode.REQUESTCODE_ENTERPRISE_VEHICLE);
        }
    }

    /**
     * Returns true when a check is started, and the answer comes through the callback.
     * healthAction goes on to the distance check and then the order. unhealthyAction opens the
     * returned URL in the web page and does nothing when the URL is empty. Returns false when no
     * check is needed, so the caller continues.
     */
    private boolean checkHealthy(){
        if(HzHealthyBizUtils.getInstance().isNeedCheckPhone()) {
            HzHealthyBizUtils.getInstance().requestHzHealthyByAreaCodeAndPhone(getActivity(), DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode(), 1, new HzHealthyBizUtils.HzHealthyCallBack() {
                @Override
                public void healthAction() {
                    if(checkDistance()){
                        return ;
                    }
                    callOrder();
                }

                @Override
                public void unhealthyAction(String url) {
                    if(TextUtils.isEmpty(url)) return;
                    WebConfigInfo webConfigInfo = new WebConfigInfo();
                    webConfigInfo.setTitle("");
                    webConfigInfo.setWebUrl(url);
                    ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
                }
            });
            return true;

        }
        return false;
    }

    /**
     * 距离超出限定值时弹窗
     */
    private boolean checkDistance(){
        // With no location there is no dialog, and the false return lets the caller go on to
        // order.
        if (orderLocation == null) return false;
        // The distance the delegate returns for the start point is compared with DistanceLine.
        // Above it, the dialog shows the start address and the distance formatted by
        // standardDistance at 2, followed by "km".
        int distance = baseMapDelegate.calculateLineDistance(0,0, orderLocation.getStartLat(),orderLocation.getStartLon());
        if (distance > Constant.ConstantValue.DistanceLine) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_dialog_call_tip,null);
            TextView tv_tip_start = view.findViewById(R.id.tv_tip_start);
            TextView tv_tip_km = view.findViewById(R.id.tv_tip_km);
            tv_tip_start.setText(orderLocation.getStartAddress());
            tv_tip_km.setText(StandardDataUtils.standardDistance(2, distance)+"km");
            // The revise button reopens start search with code 100, the same path as the start
            // marker, and confirm places the order. The method returns true while the dialog is
            // showing, so the caller does not also place the order.
            DialogCommon.Builder(mContext).setCustomView(view)
                    .setAddStack(true)
                    .setCancelText(getString(R.string.adapter_dialog_revise))
                    .setCancelClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog, View view) {
                            alertDialog.dismiss();
                            ARouter.getInstance().build("/app/activity/search")
                                    .withInt("search", 100)
                                    .navigation((Activity) mContext, 100);
                        }
                    }).setConfirmText(getString(R.string.adapter_dialog_confirm_car))
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog alertDialog, View view) {
                            alertDialog.dismiss();
                            callOrder();
                        }
                    }).show();
            return true;
        }
        return false;
    }

    /**
     * Each path that places an order ends here: the presenter sends the order and the MQTT status
     * is checked.
     */
    private void callOrder(){
        mPresenter.callOrder(getActivity(), estimateResp);
        CheckMqttStatusUtils.checkMqtt(mContext);
    }

    @Override
    public void callOrderComplete(TravleOrderResp travleOrderResp, String traceId, int code, String message) {
        // Codes 1, 1300 and 4000 take the success path. The start data is copied in, the status is
        // forced to CALLING, the CarTypeManage globals are updated and the order is handed on.
        // Code 1001 opens the enterprise vehicle dialog, and any other code shows the message as a
        // toast.
        if (code == 1 || code == 1300 || code == 4000){
            if (orderLocation != null) {
                travleOrderResp.setStartAddr(orderLocation.getStartAddress());
                travleOrderResp.setEndAddr(orderLocation.getEndAddress());
                travleOrderResp.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
            }
            travleOrderResp.setOrderStatus(UserStateEnum.CALLING.getValue());
            CarTypeManage.getInstance().orderStatus = travleOrderResp.getOrderStatus();
            CarTypeManage.getInstance().orderType = travleOrderResp.getOrderType();
            if (iTravleOrderCallBack != null) iTravleOrderCallBack.travleOrder(travleOrderResp);
        } else if (code == 1001){
            DialogUtil.enterpriseVehicleDialog((Activity) mContext);
        } else {
            ToastUtils.showToast(message);
        }
    }

    @Override
    public void estimatePriceComplete(EstimateResp resp, int code, String msg) {
        // the order is placed with what the estimate answered (prepay, enterprise)
        setView(resp);
    }





    /**
     * The delegate is obtained through ARouter. Its click requests location permission and moves
     * the map to cover the start and end points, so orderLocation must be non-null by the time it
     * is tapped.
     */
    private void initAlarmSos(){
        IViewDelegate delegate = (IViewDelegate) ARouter.getInstance().build("/main/view/SecurityCenter").navigation();
        delegate.initSecurityCenterView(mContext, view_taxi_confirm_call, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                baseMapDelegate.moveToSpecifyPoint(orderLocation.getStartLat(),
                        orderLocation.getStartLon(),
                        orderLocation.getEndLat(),
                        orderLocation.getEndLon());
            }
        });
    }


    /**
     * 使用  WSPermission 的方式请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        try {
            // Results are observed with the fragment as lifecycle owner, and only a denial
            // triggers the dialog.
            WSPermissionUtil.get(this)
                    .request(wsjcPermission)
                    .observe(this, (PermissionResults results) -> {
                        if (!results.isGrant()) {
                            showPermissionDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 未授权的提示dialog
     */

    private void showPermissionDialog() {
        // Confirm opens this app's details page in settings with SETTINGS_REQUESTCODE, so
        // onActivityResult checks permission again on return. Cancel only closes the dialog.
        DialogCommon.Builder(mContext).setTitle("温馨提示").setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启",
                        new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View view) {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.parse("package:" + mContext.getPackageName());
                                intent.setData(uri);
                                startActivityForResult(intent, SETTINGS_REQUESTCODE);
                                dialog.dismiss();
                            }
                        })
                .setCancelText("拒绝").show();
    }
    /**
     * Offers three actions: the alarm page, the emergency contacts page, and a rescue guide web
     * page.
     */
    private void showAlarmSosDialog(){
        DialogUtil.showAlarmSos(mContext,
                new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        ARouterManager.startActivity("/app/system/AlarmSos");
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog alertDialog, View view) {
                        alertDialog.dismiss();
                        ARouterManager.startActivity("/app/system/ManageContacts");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebConfigInfo webConfigInfo = new WebConfigInfo();
                        // The page URL joins the load-balanced web base URL and a fixed path.
                        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl()+"/static/html/rescueCourse.html";
                        webConfigInfo.setWebUrl(url);
                        webConfigInfo.setTitle("一键求救");
                        ARouterManager.startWebActivityWithSerializable("/app/activity/web", webConfigInfo);
                    }
                });

    }

    @Override
    public boolean onBackPressed() {
        // Records the same sensors event as the call button, with argument 0.
        TaxiSensorsDataPutMange.getCallOrderSensorsData(orderLocation, estimateResp, 0);
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the stop in onStop, so the animation runs only while the screen is visible.
        view_taxi_confirm_call.startAnimSecurityCenterView();
    }

    @Override
    public void onStop() {
        super.onStop();
        view_taxi_confirm_call.stopAnimSecurityCenterView();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

// 从设置界面返回后，重新检查权限，如果权限还是没有开启，则循环弹框提示
        if (requestCode == SETTINGS_REQUESTCODE) {
            // If permission is still denied, the dialog is shown again and the method returns. If
            // it was granted, handling falls through to the result checks below.
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(wsjcPermission);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            if (!isHavePermissionFlag) {
                showPermissionDialog();
                return;
            }
        }
        // Results are handled only when they are RESULT_OK and carry data. SearchBean is read
        // first, though only codes 100 and 101 use it.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean searchBean = (SearchBean)data.getSerializableExtra("SearchBean");
            if (requestCode == 100){
                orderLocation.setStartSearchBean(searchBean);
                // A new start also moves the map's start point before the route is redrawn.
                baseMapDelegate.selectStartPoint(searchBean.getMapSearchEntity());
                resetRouteSearch();
            }else if (requestCode == 101){
                orderLocation.setEndSearchBean(searchBean);
                // Picking an end sets the order state to READY_CALL before the new route and
                // estimate.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                resetRouteSearch();
            } else if (requestCode == MainConstant.RequestCode.REQUESTCODE_REPLACE_CALL) {
                // the order is placed for this passenger
                orderLocation.setContactPhone(data.getStringExtra("phone"));
                orderLocation.setContactName(data.getStringExtra("name"));
                // Shows the name, or the phone number when the name is empty.
                view_taxi_confirm_call.setReplaceCallText(TextUtils.isEmpty(orderLocation.getContactName())
                        ? orderLocation.getContactPhone() : orderLocation.getContactName());
            } else if (requestCode == MainConstant.RequestCode.REQUESTCODE_ENTERPRISE_VEHICLE) {
                // a new estimate for the payer, whose answer the order is placed with
                orderLocation.setPayType(data.getIntExtra("payType", PayEnum.BALANCE_PAY.getValue()));
                resetRouteSearch();
            }
        }
    }

    @Override
    protected BaseView getViewImp() {
        // The base class uses this fragment, as the contract's view, for the presenter's
        // callbacks.
        return this;
    }
}

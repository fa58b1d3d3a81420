/*
 * Drives the taxi ride screen by switching fragments and map display to match an order's state.
 * Work starts from the launching intent, either a fare estimate that opens the call-confirm
 * fragment or an existing order. The order passes through travleOrder for routing, and taxi orders
 * then reach travleOrders, which picks the fragment, map state and toolbar for each status. Detail
 * fetches go to the presenter, and their results return through orderDetailsComplete, which loops
 * back into travleOrders or leaves the screen. The current order, the shown fragment and the last
 * switch time are shared fields, and the switches are debounced.
 */
package com.syrelio.whjc.taxi.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.EstimateResp;
import com.syrelio.whjc.adapter.bean.OrderLocation;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.IFragmentCreated;
import com.syrelio.whjc.adapter.interfaces.ITravleOrderCallBack;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.widget.AlarmTitleView;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelActivity;
import com.syrelio.whjc.amap.fragment.AmapFragment;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.entity.MapPositionEntity;
import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.syrelio.whjc.taxi.mvp.contract.TaxiHomeContract;
import com.syrelio.whjc.taxi.mvp.module.TaxiHomeModule;
import com.syrelio.whjc.taxi.mvp.presenter.TaxiHomePresenter;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiCallFragment;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiInstantFragment;
import com.syrelio.whjc.taxi.mvp.ui.fragment.TaxiTravleFragment;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

@Route(path = "/app/taxi_activity")
public class TaxiActivity extends TravelActivity<TaxiHomeModule, TaxiHomePresenter> implements TaxiHomeContract.View, ITravleOrderCallBack {

    /**
     * Bound as optional, so the field stays null when the layout has no view with this id.
     */
    @Nullable
    @BindView(R.id.taxi_aTxt_top_alarm)
    AlarmTitleView alarmTitleView;

    /**
     * The fragment last placed in the fragment container, used for back handling, result
     * forwarding and the switch debounce.
     */
    AbsBasePassengerFragment currentFragment;
    /**
     * Last value passed to setResearchMsg, kept so the instant fragment can receive it once that
     * fragment has been created.
     */
    PicketEntity researchPicketEntity;
    AbsBasePassengerFragment taxiTravleFragment;
    // Hidden while waiting for a realtime order to be answered
    boolean isBackVisibility = true;

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back; the activity closes only when no
        // fragment is shown or it declines.
        if (currentFragment == null || !currentFragment.onBackPressed()) {
            finishActivitys("onBackPressed");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The map fragment must exist before the order fragments, because its delegate is handed
        // to each of them below.
        mapFragment = new AmapFragment();
        replaceFragment(R.id.taxi_map_fragment, mapFragment);

        mapFragment.setNearCar(false);
        mapFragment.initMapService(
                MapDelegate.MAP_UTILS,
                MapDelegate.NEAR_CAR,
                MapDelegate.GEOCODE,
                MapDelegate.SCTX);

        baseMapDelegate = mapFragment.getBaseMapDelegate();
        // Map listeners are unbound on the shared delegate before any order fragment uses it.
        baseMapDelegate.unBindMapListener();

        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the system back key, a null currentFragment here leaves the activity
                // open, because it finishes only when a shown fragment declines the press.
                if (currentFragment != null && !currentFragment.onBackPressed()){
                    finishActivitys("mToolbar");
                }

            }
        });
        fragmentManager = getSupportFragmentManager();

        // Only the call fragment reports orders back through this activity's ITravleOrderCallBack.
        taxiCallFragment = new TaxiCallFragment();
        taxiCallFragment.setBaseMapDelegate(baseMapDelegate);
        taxiCallFragment.setiTravleOrderCallBack(this);

        taxiInstantFragment = new TaxiInstantFragment();
        taxiInstantFragment.setBaseMapDelegate(baseMapDelegate);
        // The instant fragment calls iFragmentCreated once it is ready, which pushes the stored
        // research message to it.
        taxiInstantFragment.setiFragmentCreated(iFragmentCreated);


        taxiTravleFragment = new TaxiTravleFragment();
        taxiTravleFragment.setBaseMapDelegate(baseMapDelegate);
    }




    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new extras rather than
        // the launching ones.
        setIntent(intent);
        LogUtil.e("FastFragment"," onNewIntent() start");
        getData(intent);
    }

    @Override
    public void initData() {
        LogUtil.e("FastFragment"," initData() start");
        getData(getIntent());
    }

    /**
     * An EstimateResp extra takes priority and opens the call flow; otherwise the TravleOrderResp
     * extra is routed, and a missing one is ignored by travleOrder's null check.
     */
    private void getData(Intent intent){

        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        estimateResp = (EstimateResp) bundle.getSerializable("EstimateResp");
        if (estimateResp != null) {
            startCall(estimateResp);
            return;
        }
        TravleOrderResp travleOrder = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        travleOrder(travleOrder);


    }



    @Override
    public void initEvent() {
        super.initEvent();

        // All three bus keys feed the same onEvent handler, and observing with this activity as
        // owner ties each subscription to the activity lifecycle.
        LiveEventBus
                .get("MQTT_EVENT_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg>() {
                    @Override
                    public void onChanged(@Nullable EventBusMsg msg) {
                        onEvent(msg);
                    }
                });

        LiveEventBus
                .get("USER_INFO_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg> () {
                    @Override
                    public void onChanged(@Nullable EventBusMsg msg) {
                        onEvent(msg);
                    }
                });
        LiveEventBus
                .get("IM_NEW_MESSAGE_KAY", EventBusMsg.class)
                .observe(this, new Observer<EventBusMsg> () {
                    @Override
                    public void onChanged(@Nullable EventBusMsg msg) {
                        onEvent(msg);
                    }
                });
    }




    @Override
    public void travleOrder(final TravleOrderResp travleOrder) {
        if (travleOrder == null) return;

        // A different order than the one shown: ask before loading its details
        if (travleOrderResp != null && !TextUtils.equals(travleOrderResp.getOrderId(), travleOrder.getOrderId())) {

            final MsgDialogEnum msgDialogEnum = MsgDialogEnum.valueState(travleOrder.getOrderStatus(),travleOrder.getOrderType());
            // A status and type pair with no matching dialog is dropped without any visible
            // change.
            if (msgDialogEnum == null) return;

            DialogCommon.Builder(mActivity)
                    .setMsgDialogEnum(msgDialogEnum)
                    .setConfirmClickListener(new OnDialogClickListener() {
                        @Override
                        public void onClick(AlertDialog dialog, View view) {
                            dialog.dismiss();
                            // The fetched details come back through orderDetailsComplete, which
                            // decides whether this screen keeps the new order.
                            mPresenter.getOrderDetails(mActivity, travleOrder.getOrderId());
                        }
                    }).show();
            return;
        }

        // Non-taxi orders are not drawn here; their details are fetched so that
        // orderDetailsComplete can hand them off and close this screen.
        if (ServiceType.valueType(travleOrder.getOrderType()) != ServiceType.TAXI) {
            mPresenter.getOrderDetails(mActivity, travleOrder.getOrderId());
            return;
        }
        travleOrders(travleOrder);
    }

    /**
     * Updates the fragment, map and toolbar for the state of a taxi order.
     * @param travleOrderResp
     */
    private void travleOrders(TravleOrderResp travleOrderResp) {

        // The field is set first because changeTravle bundles this.travleOrderResp, so each
        // fragment gets the new order, not the previous one.
        this.travleOrderResp = travleOrderResp;
        LogUtil.e("FastFragment", " travleOrder\uff08\uff09start");


        DialogCommon.getInstance().cleanDialog();

        // Publishes the status on the shared CarTypeManage singleton for code outside this screen.
        CarTypeManage.getInstance().orderStatus = travleOrderResp.getOrderStatus();

        MapBean mapBean = new MapBean();
        mapBean.setServiceType(ServiceType.TAXI.getValue());

        // Reset on every state change, so only a realtime order in CALLING hides the back button.
        isBackVisibility = true;


        if (travleOrderResp.getOrderStatus() == UserStateEnum.READY_CALL.getValue()) {

            // READY_CALL reloads the persisted estimate and returns early, so the toolbar back
            // visibility and the map bean built here are never applied.
            EstimateResp estimateResp = (EstimateResp) SharedPreferencesUtils.getPersistenceObject("ESTIMATE_RESP");
            startCall(estimateResp);
            return;
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.CALLING.getValue()) {

            changeTravle(taxiInstantFragment);
            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {
                mapBean.setShowStartBubbled(true);
                mapBean.setMapState(20);
                mToolbar.setTitle("\u7b49\u5f85\u5e94\u7b54");
                isBackVisibility = false;

            } else {
                // Non-realtime orders in CALLING show the start bubble with map state 11 instead
                // of state 20.
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("\u4ece\u8fd9\u91cc\u51fa\u53d1");
                mToolbar.setTitle("\u7b49\u5f85\u63a5\u5355");

                mapBean.setShowStartBubbled(true);
            }
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()) {


            changeTravle(taxiTravleFragment);

            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);

            if (CarTypeManage.getInstance().isRealtimeReserve(travleOrderResp.getOrderType())) {

                mapBean.setSctxBean(new MapBean.SCTXBean(1));
                mapBean.setOrderId(travleOrderResp.getOrderId());
                mapBean.setCarIcon(R.mipmap.car_taxi);

                mToolbar.setTitle("\u7b49\u5f85\u63a5\u9a7e");
            } else {
                // The value 40 set above is replaced here by 11, so a non-realtime order in
                // DRIVER_COMING gets the same start-bubble view as in CALLING, without the car
                // track.
                mapBean.setMapState(11);
                mapBean.setBubbledMsg("\u4ece\u8fd9\u91cc\u51fa\u53d1");
                mToolbar.setTitle("\u9884\u7ea6\u6210\u529f");

                mapBean.setShowStartBubbled(true);
            }

        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()) {

            changeTravle(taxiTravleFragment);

            mapBean.setMapState(40);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);

            // The SCTXBean argument differs by status: 1 for RESERVE_ROB and realtime
            // DRIVER_COMING, 2 for DRIVER_ARRIVE, 3 for TRAVELING and 4 for END_TRAVELING.
            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(1);
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(R.mipmap.car_taxi);

            mToolbar.setTitle("\u7b49\u5f85\u63a5\u9a7e");

        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {

            changeTravle(taxiTravleFragment);

            mapBean.setMapState(50);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);

            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(2);
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(R.mipmap.car_taxi);
            mapBean.setBubbledMsg("\u8f66\u8f86\u5df2\u5230\u8fbe");

            mToolbar.setTitle("\u53f8\u673a\u5df2\u5230\u8fbe");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.TRAVELING.getValue()) {

            changeTravle(taxiTravleFragment);

            mapBean.setMapState(60);
            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setUpLoadGPS(true);

            MapBean.SCTXBean sctxBean = new MapBean.SCTXBean(3);
            // Only TRAVELING passes the order price along with the track settings.
            sctxBean.setOrderPrice(travleOrderResp.getOrderPrice());
            mapBean.setSctxBean(sctxBean);
            mapBean.setOrderId(travleOrderResp.getOrderId());
            mapBean.setCarIcon(R.mipmap.car_taxi);

            mToolbar.setTitle("\u884c\u7a0b\u4e2d");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.END_TRAVELING.getValue()) {

            changeTravle(taxiTravleFragment);

            mapBean.setMapState(70);
            mapBean.setSctxBean(new MapBean.SCTXBean(4));
            mapBean.setOrderId(travleOrderResp.getOrderId());


            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);

            mToolbar.setTitle("\u884c\u7a0b\u7ed3\u675f");
        } else if (travleOrderResp.getOrderStatus() == UserStateEnum.PAY.getValue()) {

            changeTravle(taxiTravleFragment);

            mapBean.setMapState(70);

            mapBean.setShowStartHotMark(true);
            mapBean.setShowEndHotMark(true);
            mapBean.setShowMyLocation(false);

            mToolbar.setTitle("\u8ba2\u5355\u8be6\u60c5");

        } else {

            LogUtil.e("switchView(0)", "FastFragment=travleOrder()" );
            // Any status without a branch resets the shared status to FREE and closes the screen
            // before anything is drawn.
            CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
            finishActivitys("}else {");
            return;
        }

        if (travleOrderResp != null) {
            // Start and end points are copied for every drawn status, after the branch-specific
            // settings are in place.
            mapBean.setStartPoint(travleOrderResp.getStartPoint());
            mapBean.setStartAddr(travleOrderResp.getStartAddr());
            mapBean.setEndPoint(travleOrderResp.getEndPoint());
            mapBean.setEndAddr(travleOrderResp.getEndAddr());
            mapBean.setOrderId(travleOrderResp.getOrderId());
        }

        mToolbar.setBackVisibility(isBackVisibility);

        LogUtil.e("FastFragment"," travleOrder=" + travleOrderResp.getOrderStatus());
        setMapState(mapBean);

        // Other listeners receive the order once the map has been given its new state.
        LiveEventBus
                .get("ORDER_TRAVLE_EVENT_KEY")
                .post(new EventBusMsg("TRAVLE_ORDER",travleOrderResp));

    }

    /**
     * The estimate reaches the call fragment through a bundle set before the switch, and the map
     * is then drawn for the same estimate.
     */
    private void startCall(EstimateResp bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EstimateResp", bean);
        taxiCallFragment.setBundle(bundle);
        switchFragment(taxiCallFragment);

        mToolbar.setTitle("\u786e\u8ba4\u547c\u53eb");
        mapCall(bean);

    }

    /**
     * Builds the pre-order map with state 10 and GPS upload off, creating start and end positions
     * from the estimate's latitude, longitude and area code.
     */
    private void mapCall(EstimateResp bean) {

        OrderLocation orderLocation = bean.getOrderLocation();
        MapBean mapBean = new MapBean();
        mapBean.setMapState(10);
        mapBean.setUpLoadGPS(false);
        mapBean.setStartPoint(new MapPositionEntity(orderLocation.getStartLat(), orderLocation.getStartLon(), orderLocation.getStartAdCode()));
        mapBean.setStartAddr(orderLocation.getStartAddress());
        mapBean.setEndPoint(new MapPositionEntity(orderLocation.getEndLat(), orderLocation.getEndLon(), orderLocation.getEndAdCode()));
        mapBean.setEndAddr(orderLocation.getEndAddress());

        mapBean.setBubbledMsg("\u4ece\u8fd9\u91cc\u51fa\u53d1");
        mapBean.setShowStartHotMark(true);
        mapBean.setShowEndHotMark(true);
        mapBean.setShowStartBubbled(true);
        // The service type comes from the estimate's order type rather than being fixed to TAXI.
        mapBean.setServiceType(ServiceType.valueType(orderLocation.getOrderType()).getValue());

        setMapState(mapBean);
    }








    TaxiInstantFragment taxiInstantFragment;
    TaxiCallFragment taxiCallFragment;


    /**
     * Callback from the instant fragment; setting the message here covers the case where
     * setResearchMsg ran before the fragment could take it.
     */
    IFragmentCreated iFragmentCreated = new IFragmentCreated() {
        @Override
        public void onFragmentCreated() {
            if (taxiInstantFragment != null) {
                taxiInstantFragment.setResearchMsg(researchPicketEntity);
            }
        }
    };

    /**
     * Without a current order the fragment still receives a bundle, but an empty one, which
     * replaces any bundle it had before.
     */
    public void changeTravle(AbsBasePassengerFragment absBasePassengerFragment) {
        if (absBasePassengerFragment == null) return;

        Bundle bundle = new Bundle();
        if (travleOrderResp != null)
            bundle.putSerializable("TravleOrderResp", travleOrderResp);
        absBasePassengerFragment.setBundle(bundle);

        switchFragment(absBasePassengerFragment);
    }

    private void switchFragment(AbsBasePassengerFragment startFragment) {
        LogUtil.d("switchView(fragment)"," fragment=" + startFragment.getClass().getSimpleName());
        // Skip repeated switches to the same fragment within 100 ms
        if (startFragment == currentFragment && System.currentTimeMillis() - currentTime <= 100)
            return;
        transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.taxi_fragment, startFragment);
        // commitAllowingStateLoss lets the switch run even after the activity state is saved, at
        // the cost that the change may be lost on restore.
        transaction.commitAllowingStateLoss();
        currentFragment = startFragment;
        currentTime = System.currentTimeMillis();
    }


    @Override
    protected void getOrderDetials() {
        super.getOrderDetials();
        // Relies on travleOrderResp already being set by an earlier travleOrders call.
        mPresenter.getOrderDetails(mActivity, travleOrderResp.getOrderId());
    }

    @Override
    protected void repeatCall() {
        super.repeatCall();
        mPresenter.repeatCall(mActivity, travleOrderResp);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrderResp, int errorCode, String msg) {

        // A null order means the fetch failed, so only the returned message is shown.
        if (travleOrderResp == null) {
            ToastUtils.showToast(msg);
            return;
        }

        if (ServiceType.valueType(travleOrderResp.getOrderType()) != ServiceType.TAXI) {
            LiveEventBus
                    .get("ORDER_TRAVLE_EVENT_KEY")
                    .post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE",travleOrderResp));


            // The non-taxi order goes out on the order bus with CHANGE_STATE_ROCEVER_TRAVLE before
            // the screen closes, so another screen can take it over.
            finishActivitys("\u975e \u51fa\u79df\u8f66\u884c\u7a0b");
            return;
        }

        // Statuses from CALLING up to but not including EVALUATE stay on this screen. Anything
        // outside that range opens the travel detail page and closes this one.
        if (travleOrderResp.getOrderStatus() >= UserStateEnum.CALLING.getValue()
                && travleOrderResp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            travleOrders(travleOrderResp);
        } else {
            ARouterManager.startActivityWithSerializable("/account/user/travelDetail", "TravleOrderResp", travleOrderResp);
            finishActivitys("\u8ba2\u5355\u8be6\u60c5");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            // Results are passed on only to the fragment that is currently shown.
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The alarm banner is refreshed on every resume, so a change made on another screen shows
        // up on return.
        setSosOrder();
    }

    @Override
    public void setSosOrder() {

        // A non-empty rescue title from the user base info shows the banner with that text; an
        // empty one hides it.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getRescueTitel())) {
            alarmTitleView.setVisibility(View.VISIBLE);
            alarmTitleView.setMsg(DeviceManager.getInstance().getUserBaseInfo().getAlarmInfo().getRescueTitel());
        } else {
            alarmTitleView.setVisibility(View.GONE);
        }

    }

    @Override
    protected void setResearchMsg(PicketEntity picketEntity) {
        super.setResearchMsg(picketEntity);
        // Stored so iFragmentCreated can pass it on later.
        researchPicketEntity = picketEntity;
    }



    @Override
    public void finishActivitys(String reason) {
        // The given reason is dropped; the parent always receives the same fixed string.
        super.finishActivitys("TaxiActivity onBackPressed");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_taxi;
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public String setHomeUrl() {
        // Route of the home screen, given to the parent class.
        return "/app/activity/home";
    }
}

/*
 * Shows one ride order: a map with the start and end marks, plus either a driver panel or an order
 * summary, depending on the order status. initData takes the order from the intent, builds the map
 * and asks the presenter for fresh details. The reply reaches orderDetailsComplete, which passes
 * it to initDatas, and that replaces myTravleResp, so later clicks use the latest order. Payment
 * events from two LiveEventBus channels either fetch the details again or update the thanks-fee
 * label. Back navigation either closes the page or opens the home route, based on detailsType.
 */
package com.syrelio.whjc.account.mvp.ui.activity.travel;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.account.mvp.contract.AccountTravelDetailContract;
import com.syrelio.whjc.account.mvp.module.AccountTravelDetailModule;
import com.syrelio.whjc.account.mvp.presenter.AccountTravelDetailPresenter;
import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.req.H5ParamsReq;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelInfoView;
import com.syrelio.whjc.amap.fragment.AmapFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.map_export.baseview.BaseMapDelegate;
import com.syrelio.whjc.map_export.baseview.BaseMapFragment;
import com.syrelio.whjc.map_export.entity.MapBean;
import com.syrelio.whjc.map_export.enums.MapDelegate;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.TimeUtils;

/*
* 行程详情页面
* */
@Route(path = "/account/user/travelDetail")
public class TravelDetailActivity extends AbsMVPActivity<AccountTravelDetailModule, AccountTravelDetailPresenter> implements AccountTravelDetailContract.View {
    @BindView(R.id.account_travel_detail_order_details)
    LinearLayout llOrderDetails;//订单详情区域
    @BindView(R.id.account_travel_detail_txt_order_time)
    TextView txtOrderTime;//下单时间
    @BindView(R.id.account_travel_detail_txt_order_start)
    TextView txtOrderStart;//订单起点
    @BindView(R.id.account_travel_detail_txt_order_end)
    TextView txtOrderEnd;//订单终点
    @BindView(R.id.account_travel_detail_txt_details_tip)
    TextView txtOrderTip;//订单状态提示
    @BindView(R.id.account_travel_detail_driverHeadInfo)
    TravelInfoView driverHeadInfo;
    /**
     * Set first by the generated injector, then replaced in initData by the Serializable extra
     * under the same key, and again by each details response in initDatas.
     */
    @Autowired(name = "TravleOrderResp")
    TravleOrderResp myTravleResp;//传递的订单信息
    /**
     * Read from the ORDER_DETAILS_TYPE extra. A missing extra gives 0, which sends back navigation
     * to the home route.
     */
    public int detailsType;//跳转类型 1 ，关闭当前Activity，否则跳转首页
    public BaseMapFragment mapFragment;
    public BaseMapDelegate baseMapDelegate;
    /**
     * Thanks fee already paid, where 0 means none yet. It comes from the order's reward money when
     * the order is awaiting evaluation, or from the "money" field of a reward-payment event.
     */
    private long thanksPrice;//感谢费


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before initData, so that getIntent there returns the new extras.
        // initData then builds a new map and requests the details again.
        setIntent(intent);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_travel_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("订单详情");
        // Same choice as onBackPressed: finish when detailsType is 1, otherwise go to the home
        // route.
        mToolbar.setOnBackClickListener(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailsType == 1) { //关闭当前页面
                    finish();
                } else { //跳首页
                    ARouterManager.startActivityWithString("/app/activity/home", "FREE_STATE", "TravelDetailActivity");
                }
            }
        });

        driverHeadInfo.setEvaluateOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the status request happens here; the presenter's reply arrives in
                // getTravelEvaluateStatus, which opens the evaluation page.
                mPresenter.getTravelEvaluateStatus(mActivity, myTravleResp.getOrderId());
            }
        });

        driverHeadInfo.setCallServiceOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingUtils.callPhone(mActivity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
            }
        });

        driverHeadInfo.setCallDriverOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingUtils.callPhone(mActivity, myTravleResp.getDriverPhone());
            }
        });

        //已付感谢费时只提示，否则跳转支付
        driverHeadInfo.setThanksFeeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with thanksPrice 0 the tap opens the thanks-fee page with the whole
                // order as a Serializable extra; with any positive amount it only shows the
                // notice.
                if (thanksPrice > 0) {
                    DialogCommon.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                            .setConfirmText("我知道了")
                            .show();
                } else {
                    ARouterManager.startActivityWithSerializable("/wallet/user/thanksfee", "TravleOrderResp", myTravleResp);
                }
            }
        });

        driverHeadInfo.setMoveToCenterOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the start and end coordinates so the map can frame the whole route.
                baseMapDelegate.moveToSpecifyPoint(myTravleResp.getStartPoint().getLat(),
                        myTravleResp.getStartPoint().getLon(), myTravleResp.getEndPoint().getLat(), myTravleResp.getEndPoint().getLon());
            }
        });
        driverHeadInfo.setCarFareDetailOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is built at tap time, so it uses the current order and the device's
                // current area code.
                ARouterManager.startWebActivityWithSerializable("/app/activity/web"
                        , new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("费用明细"));
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() == null) return;
        Bundle bundle = getIntent().getExtras();
        // Serializable extra under the same key the injector parsed, so this value replaces the
        // injected one.
        myTravleResp = (TravleOrderResp) bundle.getSerializable("TravleOrderResp");
        detailsType = bundle.getInt("ORDER_DETAILS_TYPE");

        // A new map fragment is created on every call, so a second initData from onNewIntent
        // replaces the earlier map in the container.
        mapFragment = new AmapFragment();
        if (mapFragment != null)
            getSupportFragmentManager().beginTransaction().replace(R.id.account_travel_map, mapFragment)
                    .commitAllowingStateLoss();

        mapFragment.setNearCar(false);//不显示附近车辆
        mapFragment.initMapService(MapDelegate.MAP_UTILS);
        // Every later map call in this class, such as the location buttons, goes through this
        // delegate.
        baseMapDelegate = mapFragment.getBaseMapDelegate();
        MapBean bean = new MapBean();
        bean.setMapState(70);
        bean.setShowStartHotMark(true);
        bean.setShowEndHotMark(true);
        bean.setStartPoint(myTravleResp.getStartPoint());
        bean.setStartAddr(myTravleResp.getStartAddr());
        bean.setEndPoint(myTravleResp.getEndPoint());
        bean.setEndAddr(myTravleResp.getEndAddr());
        bean.setShowMyLocation(false);

        // One bean drives the stored map state, the start and end marks, and the fit of the route
        // on screen.
        baseMapDelegate.setMapBean(bean);
        baseMapDelegate.addStartAndEndMark(bean);
        baseMapDelegate.showMapInScreen(bean);
        //加载数据
        mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
    }

    @Override
    public void initEvent() {
        // Both channels feed onEvent. Observing with this activity as owner ties each observer to
        // the activity's lifecycle.
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * A null entity leaves the page as it is. Both panels are hidden first, so exactly one of them
     * ends up visible.
     */
    public void initDatas(TravleOrderResp entity) {
        if (entity == null) return;
        this.myTravleResp = entity;
        llOrderDetails.setVisibility(View.GONE);
        driverHeadInfo.setVisibility(View.GONE);
        // In the awaiting-evaluation state the driver panel is shown and the thanks-fee label is
        // rebuilt from the order's reward money. Any other status shows the time, addresses and
        // status remark instead.
        if (entity.getOrderStatus() == UserStateEnum.EVALUATE.getValue()) {//待评价
            driverHeadInfo.setVisibility(View.VISIBLE);
            thanksPrice = entity.getRewardMoney();
            driverHeadInfo.setTravleOrderResp(entity);
            driverHeadInfo.setThanksFee(thanksPrice > 0 ?
                    "感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元" : "感谢红包");
        } else {
            //订单其他阶段显示
            llOrderDetails.setVisibility(View.VISIBLE);
            txtOrderTime.setText(TimeUtils.getMMDDHM(entity.getCreateTime()));
            txtOrderStart.setText(entity.getStartAddr());
            txtOrderEnd.setText(entity.getEndAddr());
            txtOrderTip.setText(entity.getOrderStatusRemark());
        }

    }

    @OnClick({R.id.account_travel_detail_iv_location, R.id.account_travel_detail_img_call_service})
    public void onViewClicked(View view) {
        // Only the two ids bound in the ViewBinding class reach this method.
        switch (view.getId()) {
            case R.id.account_travel_detail_iv_location:  //点击定位按钮
                baseMapDelegate.moveToSpecifyPoint(myTravleResp.getStartPoint().getLat(),
                        myTravleResp.getStartPoint().getLon(), myTravleResp.getEndPoint().getLat(), myTravleResp.getEndPoint().getLon());
                break;
            case R.id.account_travel_detail_img_call_service://客服
                SettingUtils.callPhone(mActivity, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
                break;
        }
    }

    /**
     * "Yes" confirms arrival through the presenter, whose reply lands in confirmArriveComplete.
     * "Need help" opens the service route. Both buttons dismiss the dialog first.
     */
    private void showArriveDestinationDialog() {
        DialogCommon.Builder(mActivity)
                .setMsg("您已到达目的地？")
                .setConfirmClickListener("是的", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        mPresenter.confirmArrive(mActivity, myTravleResp);
                    }
                }).setCancelClickListener("需帮助？", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                        ARouterManager.startActivity("/account/user/service");
                    }
                }).show();
    }

    /**
     * Builds the fare-detail page URL from the load-balanced web base, a fixed path and a query
     * with role 1, the order's id, creation time and type, and the area code of the device's
     * current location.
     */
    public String getDxpensesDetailWebutl(){
        H5ParamsReq req = H5ParamsReq.create(true);
        req.append("role",1);
        req.append("orderId",myTravleResp.getOrderId());
        req.append("createTime",myTravleResp.getCreateTime());
        req.append("orderType",myTravleResp.getOrderType());
        req.append("areaCode", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +
                "/static/html/CarFareDetail.html?" + req.build();
        LogUtil.w("getDxpensesDetailWebutl",webUrl);
        return webUrl;
    }

    /*
    * 订单详情返回
    * */
    @Override
    public void orderDetailsComplete(TravleOrderResp entity, int resultCode, String msg) {
        // resultCode and msg are not checked. Only a null entity stops the refresh, through the
        // guard in initDatas.
        initDatas(entity);
    }

    /*
     * 确认到达完成
     * */
    @Override
    public void confirmArriveComplete(int resultCode, String msg) {
        // The evaluate view may be absent, so it is checked before the arrive-destination text is
        // enabled. The result code is not read.
        if (driverHeadInfo.travelEvaluateView != null)
            driverHeadInfo.travelEvaluateView.setTextArriveDestintionOnClick(true);
    }

    /*
     * 评价状态返回后打开评价页面
     * */
    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp entity, int resultCode, String msg) {
        // The status response is not inspected. Each reply logs an analytics event and opens the
        // evaluation web page for this order with type "passenger".
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        H5ParamsReq req = H5ParamsReq.create(true);
        req.append("orderId", myTravleResp.getOrderId());
        req.append("type", "passenger");
        String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() +
                "/evaluation?" + req.build();
        WebConfigInfo info = new WebConfigInfo();
        info.setTitle("评价本次行程");
        info.setWebUrl(webUrl);
        ARouterManager.startWebActivityWithSerializable("/app/activity/web", info);
    }

    /**
     * The first switch maps event tags to codes and the second acts on them. Unknown tags keep -1
     * and do nothing. For example, "PAY_SUCCESS" maps to 3 and fetches the order details again.
     */
    public void onEvent(EventBusMsg msg) {
        int eventResult = -1;
        switch (msg.getTag()) {
            case "/carOrder/passenger/rewardPaySuccess":
                eventResult = 0;
                break;
            case "BALANCE_PAY_SUCCESS"://余额支付成功
                eventResult = 1;
                break;
            case "PAY_SUCCESS"://支付成功
                eventResult = 3;
                break;
            case "/carOrder/passenger/paySuccess"://支付成功
                eventResult = 2;
                break;
            default:
                break;
        }
        switch (eventResult) {
            // 支付成功，刷新页面
            case 1:
            case 2:
            case 3:
                mPresenter.getOrderDetails(mActivity, myTravleResp.getOrderId());
                break;
            case 0:  //感谢支付成功
                // The reward-payment event carries a PicketEntity whose data string is parsed as
                // JSON; a missing "money" key gives 0, which shows the label without an amount.
                thanksPrice = FileUtils.getJsonObject(((PicketEntity) msg.getObject()).getData().getBytes()).optLong("money");
                driverHeadInfo.setThanksFee(thanksPrice > 0 ?
                        "感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元" : "感谢红包");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then applies the same detailsType choice as the
        // toolbar back button.
        super.onBackPressed();
        if (detailsType == 1) { //关闭当前页面
            finish();
        } else { //跳首页
            ARouterManager.startActivityWithString("/app/activity/home", "FREE_STATE", "TravelDetailActivity");
        }
    }

}

/*
 * Drives the taxi home screen: it fills the address panel with the taxi car options, the
 * running-order hint, a banner and the start address resolved from the map's geocoder.
 * orderLocation is the order being composed. It gets the start point from geocoding or a search
 * result (request 100), a destination from a second search (request 101), and is then wrapped in
 * an EstimateResp and sent to the taxi activity. viewState must run before setStartAddress, so the
 * dispatch-limit flag in orderHintResp is known when the start and end rows are shown or hidden.
 * Event-bus messages re-run viewState or setAddress. The presenter's order-detail reply is routed
 * in orderDetailsComplete.
 */
package com.syrelio.whjc.taxi.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.syrelio.whjc.adapter.bean.ServiceBean;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.widget.HomeSelectAddressView;
import com.syrelio.whjc.base_adapter.base.AbsBasePassengerFragment;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.OrderTypeEnum;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.map_export.entity.MapGeocoderEntity;
import com.syrelio.whjc.map_export.service.IRegeocodeInfoListener;
import com.syrelio.whjc.taxi.mvp.contract.TaxiHomeContract;
import com.syrelio.whjc.taxi.mvp.module.TaxiHomeModule;
import com.syrelio.whjc.taxi.mvp.presenter.TaxiHomePresenter;
import com.syrelio.whjc.taxi.util.TaxiSensorsDataPutMange;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Taxi--首页
 */
public class TaxiHomeFragment extends AbsBasePassengerFragment<TaxiHomeModule, TaxiHomePresenter> implements TaxiHomeContract.View {
    private static final String TAG = "FastHomeFragment";
    /**
     * Filled by the generated binding and set back to null on unbind, which is why the layout
     * listener, setStartAddress and setBundle all check it for null first.
     */
    @BindView(R.id.taxi_viewHomeSelectAddress)
    HomeSelectAddressView viewHomeSelectAddress;

    /**
     * Read from the bundle in viewState; the business entity, order hint and banner content below
     * are taken from it.
     */
    public ServiceBean serviceBean;
    public ServiceTypeResp.BusinessVosEntity businessVosEntity;
    public OrderHintResp orderHintResp;//订单提示信息
    /**
     * Holds the order being built: its type, start and end points, the chosen booking time and how
     * the departure was entered.
     */
    public OrderLocation orderLocation;
    public NoticeContent noticeContent;//横幅公告数据

    @Override
    public void initData() {

    }

    /**
     * orderLocation must exist before viewState and setAddress run, because both write into it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        orderLocation = new OrderLocation();
        // The order type chosen here is what the destination click checks to decide whether a
        // booking time is needed first.
        orderLocation.setOrderType(OrderTypeEnum.REALTIME_TAXI.getValue());

        businessVosEntity = new ServiceTypeResp.BusinessVosEntity();
        viewState();
        setAddress();

        //当前布局发生变化的时候
        viewHomeSelectAddress.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (viewHomeSelectAddress == null) {
                            return;
                        }
                        // Runs on every layout pass, so the sheet's peek height follows the
                        // panel's current height; the same height is passed as both arguments.
                        int height = viewHomeSelectAddress.getHeight();
                        if (iAdvertViewHeightCallBack != null) {
                            iAdvertViewHeightCallBack.setPeekHeight(height, height);
                        }
                    }
                });
    }

    @Override
    public void setMapGeocoderBean(MapGeocoderEntity geocoderBean) {
        super.setMapGeocoderBean(geocoderBean);
        // Before the view is prepared only the super call runs; setAddress in initView later fills
        // the start address from whatever mapGeocoderEntity holds.
        if (!isViewPrepared) {
            return;
        }
        this.mapGeocoderEntity = geocoderBean;
        setStartAddress();
    }

    /***
     * 设置数据
     */
    public void viewState() {
        if (bundle != null) {
            serviceBean = (ServiceBean) bundle.getSerializable("ServiceBean");
            businessVosEntity = serviceBean.getBusinessVosEntity();
            orderHintResp = serviceBean.getOrderHintResp();
            noticeContent = serviceBean.getNoticeContent();
        }
        // Only the realtime and reserve taxi options reach the panel; see getOptionVos.
        viewHomeSelectAddress.setData(getOptionVos());
        orderLocation.setEndAddress("");
        orderLocation.setMakerDate(0L);
        setOrderHint();//设置未完成订单提示信息
        viewHomeSelectAddress.setBannerView(noticeContent);

        //已有定位结果时，出发地来源记为拖动地图
        if (mapGeocoderEntity != null) {
            // Marks the departure as coming from the map; a start picked by search later
            // overwrites this in onActivityResult.
            orderLocation.setDeparture_input_way("拖动地图");
        }
    }

    /**
     * 设置地址信息
     */
    private void setAddress() {
        // A cached geocode with a non-empty address is used at once; otherwise the map delegate
        // reverse-geocodes and the callback fills the start in later. With no delegate, nothing
        // happens.
        if (mapGeocoderEntity != null && !TextUtils.isEmpty(mapGeocoderEntity.getStartAddress())) {
            setStartAddress();
        } else if (baseMapDelegate != null) {
            baseMapDelegate.geocodeSearchLatLon(0.0, 0.0, new IRegeocodeInfoListener() {
                @Override
                public void regeocodeSearched(MapGeocoderEntity geocoderBean) {
                    mapGeocoderEntity = geocoderBean;
                    setStartAddress();
                }

                @Override
                public void regeocodeSearchedList(List<MapGeocoderEntity> list) {

                }
            });
        }
    }

    /**
     * Copies the geocode into orderLocation and the start texts. It returns before showing the
     * rows when dispatch is limited, so the GONE state set by setOrderHint is kept.
     */
    private void setStartAddress() {
        if (viewHomeSelectAddress == null || mapGeocoderEntity == null) {
            return;
        }
        orderLocation.setStartGeocoderSearchBean(mapGeocoderEntity);
        viewHomeSelectAddress.setStartAddressText(StringUtils.isEmptys(mapGeocoderEntity.getStartAddress()));
        viewHomeSelectAddress.setStartTipText(StringUtils.isEmptys(mapGeocoderEntity.getFarAwayMessage()));
        if (orderHintResp != null && orderHintResp.isIsDispatchLimit()) {
            return;
        }
        viewHomeSelectAddress.setStartAndEndAddressVisibility(View.VISIBLE);
        viewHomeSelectAddress.setEndAddressText("您要去哪儿");
    }

    /**
     * 设置订单提示信息
     */
    public void setOrderHint() {
        // The hint is cleared first, so a stale hint never stays up when the conditions below
        // fail.
        viewHomeSelectAddress.setOrderHintText("");
        // The hint shows only when hint data exists, CarTypeManage reports free, and the user has
        // a non-empty token.
        if (orderHintResp != null && CarTypeManage.getInstance().isFree() && !TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            if (orderHintResp.getRunningOrderSize() > 0) {
                //.显示待完成订单信息
                viewHomeSelectAddress.setMoreOrderText("");
                String str = orderHintResp.getRunningOrderHint();
                // The part after the first colon is coloured; a full-width colon is tried before
                // an ASCII one. For "Trip: 2 orders" the colon is at 4, so characters 5 to 14 are
                // coloured. With no colon, index stays -1 and the whole string from 0 is coloured.
                int index = str.indexOf("：");
                if (index == -1) {
                    index = str.indexOf(":");
                }
                viewHomeSelectAddress.setOrderHintText(StringUtils.setTextColorSize(str, ContextCompat.getColor(mContext, R.color.wsres_user_theme), index + 1, str.length(), 0.0F, 0, 0));
            }

            // A dispatch limit hides the start and end rows and shows its hint in the more-orders
            // text; otherwise the rows are shown and the panel is reset.
            if (orderHintResp.isIsDispatchLimit()) {
                //派单受限时隐藏起点终点信息并显示限制提示
                viewHomeSelectAddress.setStartAndEndAddressVisibility(View.GONE);
                viewHomeSelectAddress.setMoreOrderText(orderHintResp.getDispatchLimitHint());
            } else {
                viewHomeSelectAddress.setStartAndEndAddressVisibility(View.VISIBLE);
                viewHomeSelectAddress.setMoreOrderText("");
                viewHomeSelectAddress.reset();
            }
        } else {
            viewHomeSelectAddress.setMoreOrderText("");
        }
    }

    @Override
    public void setBundle(Bundle bundle) {
        // The super call keeps the bundle; if the view is not bound yet, initView will read it
        // later through viewState.
        super.setBundle(bundle);
        Log.e("setBundle", "isFragmentCreated=" + isFragmentCreated + "==========TaxiHomeFragment============>");
        if (viewHomeSelectAddress == null) {
            return;
        }
        viewState();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi_home;
    }

    @Override
    public void initEvent() {
        // Both keys feed the same onEvent; the observers are tied to this fragment's lifecycle, so
        // they stop with it.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg messageEvent) {
                onEvent(messageEvent);
            }
        });
        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg messageEvent) {
                onEvent(messageEvent);
            }
        });
    }

    @Optional
    @OnClick({R.id.adapter_service_txt_start_location, R.id.adapter_service_txt_end_location, R.id.adapter_service_btn_more_orders})
    void onClick(View v) {
        // Opens search with request code 100; the picked place comes back in onActivityResult as
        // the new start.
        if (v.getId() == R.id.adapter_service_txt_start_location) {
            //切换地点
            ARouter.getInstance().build("/app/activity/search")
                    .withInt("search", 100)
                    .navigation((Activity) mContext, 100);
        } else if (v.getId() == R.id.adapter_service_txt_end_location) {
            //去哪儿
            if (!checkStartAddress()) {
                return;
            }
            // When isRealtimeReserve is false for the order type and no time has been picked
            // (makerDate 0), the date picker opens instead of destination search.
            if (!CarTypeManage.getInstance().isRealtimeReserve(orderLocation.getOrderType())
                    && orderLocation.getMakerDate() == 0) {
                viewHomeSelectAddress.showDatePickerDialog();
                return;
            }
            ARouter.getInstance().build("/app/activity/search")
                    .withInt("search", 101)
                    .navigation((Activity) mContext, 101);
        } else if (v.getId() == R.id.adapter_service_btn_more_orders) {
            //更多订单
            if (orderHintResp == null) {
                viewHomeSelectAddress.setOrderHintText("");
                return;
            }
            // With more than one running order, the trip list opens with queryType 2. Otherwise
            // the presenter loads the single order by id and replies through orderDetailsComplete.
            if (orderHintResp.getRunningOrderSize() > 1) {
                ARouterManager.startActivitywithInt("/account/user/mytravel", "queryType", 2);
            } else {
                mPresenter.getOrderDetails((Activity) mContext, orderHintResp.getOrderId());
            }
        } else if (v.getId() == R.id.tv_banner_details) {
            //横幅详情
            if (noticeContent == null || TextUtils.isEmpty(noticeContent.getRedirectTypeUrl())) {
                return;
            }
            if (noticeContent.getIsLogin() == 1) {
                if (DeviceManager.getInstance().isTokenEmpty()) {
                    //需要登陆授权
                    ILoginDelegate loginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    loginDelegate.userLogin(mContext, 0, "横幅广告");
                    return;
                }
            }
            ARouterManager.startWebActivityWithSerializable("/app/activity/web",
                    new WebConfigInfo().setWebUrl(noticeContent.getRedirectTypeUrl()).setClearCache(true));
            TalkingDataManage.getInstace().setEvent("c_banner_ad", "横幅广告点击事件统计");
        }
    }

    private boolean checkStartAddress() {
        // Rejects an empty address, the location-failed placeholder, or a missing area code. The
        // trim calls run only after the empty check has passed, so the address is non-null there.
        if (TextUtils.isEmpty(orderLocation.getStartAddress()) || TextUtils.equals("获取定位失败", orderLocation.getStartAddress().trim()) || TextUtils.isEmpty(orderLocation.getStartAdCode())) {
            baseMapDelegate.moveToCenter();
            ToastUtils.showToast("定位失败，请稍后重试");
            return false;
        } else if (TextUtils.equals("正在获取地址...", orderLocation.getStartAddress().trim())) {
            baseMapDelegate.moveToCenter();
            ToastUtils.showToast("正在获取定位...");
            return false;
        }
        return true;
    }

    /**
     * Logout reloads the view state, the first map fix resolves the start address, and a network
     * change retries the address lookup.
     */
    public void onEvent(EventBusMsg messageEvent) {
        LogUtil.w("FastHomeFragment", isHidden() + "==========FastHomeFragment============>" + messageEvent.getTag());
        switch (messageEvent.getTag()) {
            case "USER_EXIT_LOGIN":
                //退出登录
                viewState();
                break;
            case "AMAP_FIRST_LOCATION":
                setAddress();
                break;
            case "NETWORK_CHANGE":
                //网络变化
                if (!NetWorkUtils.isNetWorkEnable(mContext) || DeviceManager.getInstance().getUserBaseInfo().isServiceType()) {
                    return;
                }
                // A one-second delay, on a Handler bound to the calling thread's looper, before
                // the address is looked up again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setAddress();
                    }
                }, 1000);

                break;
        }
    }

    /**
     * 获取出租车业务下车辆类型
     */
    public List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> getOptionVos() {
        // Never returns null: a missing entity or option list gives an empty list, and only
        // realtime and reserve taxi codes pass the filter.
        List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionList = new ArrayList<>();
        if (businessVosEntity != null && businessVosEntity.getOptionVos() != null) {
            for (ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVos : businessVosEntity.getOptionVos()) {
                if (optionVos.getOptionCode() == OrderTypeEnum.REALTIME_TAXI.getValue() || optionVos.getOptionCode() == OrderTypeEnum.RESERVE_TAXI.getValue()) {
                    optionList.add(optionVos);
                }
            }
        }
        return optionList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results with no data are ignored; both request codes expect a
        // serialized SearchBean.
        if (resultCode == Activity.RESULT_OK && data != null) {
            SearchBean requestBean = (SearchBean) data.getSerializableExtra("SearchBean");
            if (requestCode == 100) {
                orderLocation.setStartSearchBean(requestBean);
                orderLocation.setDeparture_input_way("手动搜索");
                viewHomeSelectAddress.setStartAddressText(requestBean.getName());
                viewHomeSelectAddress.setStartTipText("");
                // Moves the map's start point to the searched place so the map matches the start
                // text.
                baseMapDelegate.selectStartPoint(requestBean.getMapSearchEntity());
            } else if (requestCode == 101) {
                baseMapDelegate.setMapStateFree();
                orderLocation.setEndSearchBean(requestBean);
                // READY_CALL is written both to the order and to the shared CarTypeManage status,
                // so other code reading that singleton sees the same state.
                orderLocation.setOrderState(UserStateEnum.READY_CALL.getValue());
                CarTypeManage.getInstance().orderStatus = UserStateEnum.READY_CALL.getValue();
                EstimateResp taxiResp = new EstimateResp();
                taxiResp.setOrderLocation(orderLocation);
                // The estimate carries only orderLocation and code -1; the taxi activity is
                // started for result with request code 1000.
                taxiResp.setCode(-1);
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/app/taxi_activity", "EstimateResp", taxiResp, 1000);
                TaxiSensorsDataPutMange.getHomeSelectDestinationSensorsData(orderLocation, requestBean);
            }

        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp data, int stateCode, String msg) {
        // A null order shows the presenter's message instead.
        if (data == null) {
            ToastUtils.showToast(msg);
            return;
        }
        // A non-taxi order is posted to the travel event bus. A taxi order whose status lies from
        // CALLING up to but not including EVALUATE resumes in the taxi activity. Any other taxi
        // order opens its trip detail.
        if (ServiceType.valueType(data.getOrderType()) != ServiceType.TAXI) {
            baseMapDelegate.setMapStateFree();
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", data));
        } else if (data.getOrderStatus() >= UserStateEnum.CALLING.getValue() && data.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
            baseMapDelegate.setMapStateFree();
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/app/taxi_activity", "TravleOrderResp", data, 1000);
        } else {
            ARouterManager.startActivityWithSerializable("/account/user/travelDetail", "TravleOrderResp", data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the delegate makes setAddress skip geocoding after the view is gone.
        baseMapDelegate = null;
    }

}

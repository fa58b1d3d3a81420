/*
 * Runs the app's home screen, which gates its startup behind a permission explanation on first
 * launch and then logs in, loads service types, adverts, notices and the running-order hint. While
 * the persisted FIRST_PERMISSION flag is true, initialization waits until the user refuses or
 * answers the permission request; both then run init, the parent's initData and initEvent, and
 * getData, then clear the flag. Otherwise init runs from initView and getData from initData.
 * Presenter callbacks write into state kept by the parent class, such as serviceBean, travleOrder
 * and serviceTypeResp. The isFirst flag limits order-detail fetching to the first hint after each
 * load-balance completion.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.WHJCApplication;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.manager.IMManage;
import com.syrelio.whjc.adapter.manager.LogReportManager;
import com.syrelio.whjc.adapter.utils.HandlerUtils;
import com.syrelio.whjc.adapter.widget.dialog.BaseDialog;
import com.syrelio.whjc.adapter.widget.travel.TravelActivity;
import com.syrelio.whjc.amap.manage.AmapInfoManage;
import com.syrelio.whjc.amap.manage.AmapLocationManager;
import com.syrelio.whjc.base_adapter.bean.NoticeContent;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.bean.resp.ServiceTypeResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.interfaces.IPubliceListener;
import com.syrelio.whjc.base_adapter.loadbalanc.LoadBalanceManager;
import com.syrelio.whjc.base_adapter.manager.AppManager;
import com.syrelio.whjc.base_adapter.manager.CarTypeManage;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.MqttManager;
import com.syrelio.whjc.base_adapter.router.impl.IPublicDelegate;
import com.syrelio.whjc.main.app.MainApplication;
import com.syrelio.whjc.main.bean.AlarmSosOrderBean;
import com.syrelio.whjc.main.bean.NoticeResp;
import com.syrelio.whjc.main.bean.plugin.AppModuleResp;
import com.syrelio.whjc.main.bean.resp.UpdataApkResp;
import com.syrelio.whjc.main.interfaces.OnActivityResumed;
import com.syrelio.whjc.main.mvp.contract.MainContract;
import com.syrelio.whjc.main.mvp.module.MainModule;
import com.syrelio.whjc.main.mvp.presenter.MainPresenter;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.syrelio.whjc.main.widget.LimitsPermissionDialog;
import com.syrelio.whjc.main.widget.popwindow.PlacardPopWindow;
import com.syrelio.whjc.map_export.entity.MapLocation;
import com.syrelio.whjc.map_export.service.MapLocationListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.pellatia.cashier.CashierManage;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.AppStatusManager;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.RootBeer.RootUtils;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.HashMap;

/**
 * Registered with ARouter under this path, so other modules can open the home screen by path
 * alone.
 */
@Route(path = "/app/activity/home")
public class MainHomeActivity
    extends MainMQTTActivity<MainModule, MainPresenter>
    implements MainContract.View, IPubliceListener, MapLocationListener, OnActivityResumed, HandlerUtils.OnReceiveMessageListener {
    /**
     * Fetched from ARouter in getData. onDestroy looks it up again if getData never ran, so
     * unregistering still happens.
     */
    IPublicDelegate iPublicService;

    /**
     * Message what-code for the delayed area-code message posted by getServiceType and matched in
     * handlerMessage.
     */
    private static final int SERVICETYPE_KEY = 1;

    /**
     * Notices cached by service type value. getNotice asks the presenter only for types with no
     * entry, so each type is fetched at most once per activity instance.
     */
    public HashMap<Integer, NoticeResp> noticeAll = new HashMap<>();
    private PlacardPopWindow placardPopWindow;

    /**
     * Set by getNotice just before it requests a notice; setNotice uses it as the cache key for
     * the reply.
     */
    int serviceType;

    /**
     * Cleared in userLoadBalanceComplete and set by the first setOrderHint after it, so only that
     * first hint can trigger an order-detail fetch.
     */
    boolean isFirst;
    /**
     * Mirrors the persisted flag as read at startup and is never reset in memory. initData
     * therefore keeps returning early in this instance, and the dialog callbacks drive
     * initialization instead.
     */
    boolean isFirstGuild;

    @Override
    protected void requestDrawer() {
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Defaults to true, so a fresh install with no saved value takes the dialog path.
        isFirstGuild = SharedPreferencesUtils.getPersistenceBoolean("FIRST_PERMISSION", true);
        super.initView(savedInstanceState);

        // 首次进入时先弹出权限说明弹窗，否则直接初始化
        if (isFirstGuild) {
            // The explanation dialog offers two exits, refusal (with confirmation) or a permission
            // list to request; both end in the same init sequence.
            LimitsPermissionDialog limitsDialog = new LimitsPermissionDialog(mActivity);
            limitsDialog.show();
            limitsDialog.setOnClickNoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the refusal dismisses both dialogs and starts up without
                    // requesting anything. Choosing to think again only closes this confirmation
                    // and leaves the explanation dialog open.
                    BaseDialog mCancelOrderDialog = new BaseDialog(mActivity);
                    mCancelOrderDialog.setTouchOutsideCancel(false).setTitle("")
                                      .setMessage("不予授权将会影响叫车及相关功能的正常使用！").setPositiveButton("确认拒绝", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCancelOrderDialog.dismiss();
                            limitsDialog.dismiss();
                            init();
                            superInit(savedInstanceState);
                            getData();
                            SharedPreferencesUtils.savePersistence("FIRST_PERMISSION", false);
                        }
                    }).setCancelButton("我再想想", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCancelOrderDialog.dismiss();
                        }
                    }).show();
                }
            });

            // The list chosen in the dialog replaces the default wsjcPermission before the request
            // is made.
            limitsDialog.setOnClickListener(new LimitsPermissionDialog.IPermission() {
                @Override
                public void permissionList(String[] list) {
                    limitsDialog.dismiss();
                    wsjcPermission = list;
                    requestPermissions(savedInstanceState);
                    // Saved right after the request is issued, before any result arrives, so later
                    // launches go straight to init.
                    SharedPreferencesUtils.savePersistence("FIRST_PERMISSION", false);
                }
            });

        } else {
            init();
        }
    }

    /**
     * Default request set (coarse and fine location, phone state). The explanation dialog
     * overwrites it with its own list.
     */
    public String[] wsjcPermission = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                                  android.Manifest.permission.ACCESS_FINE_LOCATION,
                                                  android.Manifest.permission.READ_PHONE_STATE};

    /**
     * 申请权限
     */

    public void requestPermissions(Bundle savedInstanceState) {
        try {
            // The observer starts the app whatever the results contain; denied permissions do not
            // stop init, superInit or getData from running.
            WSPermissionUtil.get(this).request(wsjcPermission).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    init();
                    superInit(savedInstanceState);
                    getData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the parent's initData and initEvent directly. This bypasses this class's initData
     * override, which returns early while isFirstGuild is true.
     */
    private void superInit(Bundle savedInstanceState) {
        super.initData();
        super.initEvent();
    }


    /**
     * Turns location on, registers this activity for location callbacks and creates baseHandler,
     * which getServiceType needs before it can post its delayed message.
     */
    private void init() {
        AmapLocationManager.getInstance()
                           .isLocation(true);
        DeviceManager.getInstance()
                     .initSystemInfo(WHJCApplication.mContext);
        AmapInfoManage.getInstance()
                      .setMapLocationListener(this);
        baseHandler = new HandlerUtils.HandlerHolder(this);
        if (RootUtils.isDeviceRooted()) {
            // A rooted device only gets a warning toast; startup continues.
            ToastUtils.showToast("检测到当前系统存在安全风险，请谨慎使用");
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to the existing instance resets the home screen to the free
        // state.
        setHomeFree();
    }

    @Override
    public void initData() {
        // On the first-launch path, the dialog callbacks call getData themselves; returning here
        // avoids running it twice.
        if (isFirstGuild) {
            return;
        }
        super.initData();
        getData();
    }

    public void getData() {
        MainApplication.setOnActivityResumed(this);
        MqttManager.getInstance()
                   .initContext(getApplicationContext());

        iPublicService = (IPublicDelegate)ARouter.getInstance()
                                                 .build("/app/publice")
                                                 .navigation();

        // Registers this activity with the shared public delegate. onDestroy undoes this.
        iPublicService.registModule(this);

        // 有token且网络可用时自动登录，否则按未登录处理
        if (!TextUtils.isEmpty(DeviceManager.getInstance()
                                            .getUserBaseInfo()
                                            .getToken()) && NetWorkUtils.isNetWorkEnable(mActivity)) {
            mPresenter.userLogin();
        } else {
            // With no token or no network, the not-logged-in branch of userLoginComplete still
            // runs, so the city list, launcher image and cashier setup happen either way.
            userLoginComplete(false);
        }

        // Both saved flags are reset to false before the reserve-time-limit and config requests
        // are sent.
        SharedPreferencesUtils.save("reserveTimeLimitDayMinut", false);
        SharedPreferencesUtils.save("isgetAddress", false);
        mPresenter.getReserveTimeLimit(mActivity);
        mPresenter.getConfigInfo(mActivity);

        // Loads service types for the area code of the last known location. onLocationState
        // repeats this when a location fix succeeds.
        getServiceType("initData",
                       DeviceManager.getInstance()
                                    .getMapBaseInfo()
                                    .getLocationBaseInfo()
                                    .getLocation()
                                    .getAreaCode());
    }

    @Override
    public void getAdvertiseList(String areaCode) {
        super.getAdvertiseList(areaCode);
    }

    @Override
    public void initEvent() {
        super.initEvent();
    }

    @Override
    public void serviceTypeComplete(ServiceTypeResp serviceTypeResp, String source) {
        // A null reply falls back to the persisted SERVER_TYPE object and marks isServiceType
        // false. Adverts are then skipped, so only a fresh reply loads them.
        if (serviceTypeResp == null) {
            isServiceType = false;
            serviceTypeResp = (ServiceTypeResp)SharedPreferencesUtils.getPersistenceObject("SERVER_TYPE");
        } else {
            isServiceType = true;
        }
        this.serviceTypeResp = serviceTypeResp;
        showTopService();
        if (isServiceType) {
            getAdvertiseList(DeviceManager.getInstance()
                                         .getAmapBaseInfo()
                                         .getGeocoderSearchBean()
                                         .getStartAdCode());
        }
    }

    @Override
    public void setNotice(NoticeResp noticeResp) {
        // The notice is cached even when its content is empty, which stops getNotice from asking
        // again for this type.
        noticeAll.put(serviceType, noticeResp);
        if (noticeResp.getContent() != null && noticeResp.getContent()
                                                         .size() > 0) {
            // The popup is created once and reused; later notices only replace its arguments.
            if (placardPopWindow == null) {
                placardPopWindow = HomeDialogManage.getInstance()
                                                   .createPlacardPopWindow();
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("NoticeResp", noticeResp);
            placardPopWindow.setArguments(bundle);
            // Shown only if the dialog manager allows slot 1, the popup is not already showing,
            // and the order status is FREE.
            if (HomeDialogManage.getInstance()
                                .isShow(1) && !placardPopWindow.isShowing() && CarTypeManage.getInstance().orderStatus == UserStateEnum.FREE.getValue()) {
                LogUtil.i("MainActivity:","=getNotice()=placardPopWindow=show");
                placardPopWindow.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public void setNoticeContent(NoticeContent result) {
        serviceBean.setNoticeContent(result);
        setBundle();
    }

    @Override
    public void setSosOrder(AlarmSosOrderBean result) {
        // The SOS result itself is not read; listeners on USER_INFO_KAY get an EXP_SOS_UPDATE
        // message and react to it.
        LiveEventBus.get("USER_INFO_KAY")
                    .post(new EventBusMsg("EXP_SOS_UPDATE"));
    }

    @Override
    protected void isVisableAlarmSos(int line) {
        super.isVisableAlarmSos(line);
    }

    @Override
    public void showMessageRedHot(boolean b) {
        super.showMessageRedHot(b);
    }

    @Override
    public void setOrderHint(OrderHintResp resp) {
        serviceBean.setOrderHintResp(resp);
        setBundle();
        // With no hint, the order type falls back to the currently selected business, or to FAST
        // while none is selected. The advert height is left unchanged for SUB_DRIVE.
        ServiceTypeResp.BusinessVosEntity businessEntity = serviceBean.getBusinessVosEntity();
        int orderType = resp != null
            ? resp.getOrderType()
            : businessEntity != null ? businessEntity.getBusinessCode() : ServiceType.FAST.getValue();
        // Example: with resp null and no business selected, orderType is FAST, which is not
        // SUB_DRIVE, so advertViewHeight runs.
        if (!ServiceType.equals(orderType, ServiceType.SUB_DRIVE)) {
            advertViewHeight();
        }
        // Later hints, such as those requested by setHomeFree or runningOrderHint, do not refetch
        // details until the next load-balance completion clears isFirst.
        if (!isFirst) {
            isFirst = true;
            // 首次收到进行中的订单时拉取订单详情
            if (resp != null && !TextUtils.isEmpty(resp.getOrderId())) {
                getOrderDetials(mActivity, resp.getOrderId());
            }
        }
    }

    @Override
    public void userLoadBalanceComplete() {
        // Cleared before the hint request goes out, so its reply is treated as the first one.
        isFirst = false;

        mPresenter.runningOrderHint(mActivity);
        mPresenter.sosOrder(mActivity);
        mPresenter.searchHistory(mActivity);
        mPresenter.getCityBusiness(mActivity);
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp travleOrders, int orderStatus, String description) {
        // A null detail reply is ignored and the current travel state stays as it is.
        if (travleOrders == null) {
            return;
        }
        // 呼叫中且处于重新搜索时不处理
        if (travleOrders.getOrderStatus() == UserStateEnum.CALLING.getValue() && isResearch) {
            return;
        }

        travleOrder(travleOrders);
    }

    @Override
    public void userLoginComplete(boolean isLogin) {
        // The IM setup call runs whether or not login succeeded; everything up to the closing
        // brace below runs only after a successful login.
        mPresenter.initTcIm();
        if (isLogin) {
            LiveEventBus.get("USER_INFO_KAY")
                        .post(new EventBusMsg("LOGIN_SUCCESS"));
            LogReportManager.getInstance().changeLogFile();
            mPresenter.imLoadBalanc();
            mPresenter.userLoadBalanc();
            refreshMsg();
            // Latest event (1) and notice (2): the unread dot shows when one is newer than read.
            mPresenter.getMessageEventList(mActivity, 1);
            mPresenter.getMessageEventList(mActivity, 2);
            IMManage.getInstance()
                    .initIM(mActivity);
            IMManage.getInstance()
                    .imLogin(null);

            if (!TextUtils.isEmpty(DeviceManager.getInstance()
                                                .getUserBaseInfo()
                                                .getUserId())) {
                // Runs only when a user id exists; crash reports are then tagged with the user's
                // phone.
                CrashReport.setUserId(DeviceManager.getInstance()
                                                   .getUserBaseInfo()
                                                   .getPhone());
            }
        }
        mPresenter.getCityList();
        mPresenter.checkLauncherImg(mActivity);
        // The cashier is set up on every login outcome. When not logged in, the token passed may
        // be empty.
        CashierManage.getInstance()
                     .init(WHJCApplication.mContext,
                           WHJCApplication.isDebug(),
                           DeviceManager.getInstance()
                                        .getDeviceBaseInfo()
                                        .getDeviceId(),
                           DeviceManager.getInstance()
                                        .getUserBaseInfo()
                                        .getToken(),
                           DeviceManager.getInstance()
                                        .getAmapBaseInfo()
                                        .getLocationBaseInfo()
                                        .getLocation()
                                        .getAreaCode(),
                           DeviceManager.getInstance()
                                        .getChannel(),
                           LoadBalanceManager.getInstance()
                                             .getEcarLoadManager()
                                             .getRequestUrl());
    }

    @Override
    public void getOrderDetials(Activity activity, String orderId) {
        mPresenter.orderDetials(activity, orderId);
    }

    @Override
    public void getServiceType(String source, String areaCode) {
        super.getServiceType(source, areaCode);
        LogUtil.i("regeocodeSearched", source + " areaCode=" + areaCode);
        // After the parent request, the area code is posted to baseHandler under SERVICETYPE_KEY
        // with a 500 ms delay, where handlerMessage receives it.
        HandlerUtils.sendMessageDelay(baseHandler, SERVICETYPE_KEY, areaCode, 500L);
    }

    @Override
    public void getServiceType(String areaCode) {
        super.getServiceType(areaCode);
    }

    @Override
    public void runningOrderHint() {
        mPresenter.runningOrderHint(mActivity);
    }

    @Override
    public void sosOrder() {
        mPresenter.sosOrder(mActivity);
    }

    @Override
    public void onLocationState(MapLocation.Location location, boolean b) {
        // Only a successful fix (b true) refreshes service types and the launcher image; failures
        // are ignored.
        if (b) {
            //更新服务类型
            String areaCode = DeviceManager.getInstance()
                                           .getMapBaseInfo()
                                           .getLocationBaseInfo()
                                           .getLocation()
                                           .getAreaCode();
            getServiceType("onLocationState", areaCode);
            mPresenter.checkLauncherImg(mActivity);

        }
    }

    /**
     * 处理空闲业务的切换
     */
    @Override
    public void setHomeFree() {
        // The status is set to FREE before the hint request, and travleOrder is cleared, so
        // onActivityResumed stops refreshing order details.
        CarTypeManage.getInstance().orderStatus = UserStateEnum.FREE.getValue();
        travleOrder = null;
        mPresenter.runningOrderHint(mActivity);
        closeMenu();
        startTravlechangeService(CarTypeManage.getInstance().serviceType);
        moveToCenter();
    }


    @Override
    public void getNotice() {
        // Called before service types arrive, serviceBean may still be null and nothing is
        // requested.
        if(serviceBean==null){
            return;
        }
        ServiceTypeResp.BusinessVosEntity bean = serviceBean.getBusinessVosEntity();
        // SUB_DRIVE businesses, or no selected business, never request a notice.
        if (bean == null || ServiceType.equals(bean.getBusinessCode(), ServiceType.SUB_DRIVE)) {
            return;
        }
        // The business code is normalized through ServiceType so it matches the key used by
        // setNotice and noticeAll.
        serviceType = ServiceType.valueType(bean.getBusinessCode())
                                 .getValue();
        NoticeResp noticeResp = noticeAll.get(serviceType);
        if (noticeResp == null) {
            mPresenter.getNotice(mActivity);
        }
    }


    @Override
    public void onActivityResumed() {
        // Refreshes order details when the app resumes with a travel order held and a
        // TravelActivity on top.
        if (travleOrder != null && AppManager.getAppManager()
                                             .getTopActivity() instanceof TravelActivity) {
            mPresenter.orderDetials(mActivity, travleOrder.getOrderId());
        }
    }

    @Override
    protected boolean isAppStatusNormal() {

        // With status -1, the package's launch intent is started with CLEAR_TOP, carrying over any
        // data URI, and this activity finishes. Returning false tells the base class the state is
        // not normal.
        if (AppStatusManager.getInstance()
                            .getAppStatus() == -1) {
            Uri uri = getIntent().getData();
            Intent i = getPackageManager().getLaunchIntentForPackage(getApplication().getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.setAction(Intent.ACTION_VIEW);
            if (uri != null) {
                i.setData(Uri.parse(uri.toString()));
            }
            startActivity(i);
            finish();
            return false;
        }

        return true;

    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case SERVICETYPE_KEY:
                String string = (String)msg.obj;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1001 on request code 1000 resets the screen to the free state; every
        // other result is ignored after the parent handles it.
        if (resultCode != 1001) {
            return;
        }
        if (requestCode == 1000) {
            //空闲状态需要进行业务处理
            LogUtil.d("FREE_STATE 空闲状态业务处理", "");
            setHomeFree();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If getData never ran, for example when the first-launch dialog was never answered, the
        // delegate is looked up here so unregistering is still attempted.
        if (iPublicService != null) {
            iPublicService.unRegistModule(this);
        } else {
            iPublicService = (IPublicDelegate)ARouter.getInstance()
                                                     .build("/app/publice")
                                                     .navigation();
            iPublicService.unRegistModule(this);
        }
        LogUtil.i("MainHomeActivity  onDestroy");
    }

    /**
     * Update-check and module-version results are not acted on by this screen.
     */
    @Override
    public void checkAppComplete(UpdataApkResp updataApkResp) {
    }

    @Override
    public void checkModuleVersionResult(AppModuleResp appModuleResp) {
    }

    @Override
    public void getMapConfigInfo(Activity activity) {
        // Forwards to the presenter with the caller's activity, not mActivity.
        mPresenter.getMapConfigInfo(activity);
    }

    /**
     * Fence data callbacks are ignored here.
     */
    @Override
    public void getStartFencesData(int stateCode, String uniqueCode) {
    }
}

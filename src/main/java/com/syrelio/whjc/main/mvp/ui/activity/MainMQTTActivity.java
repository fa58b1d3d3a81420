/*
 * Turns pushed and in-app bus messages into updates of the passenger home screen and its current
 * trip. initEvent registers LiveEventBus observers tied to this activity's lifecycle. Raw MQTT
 * JSON strings are parsed and reposted as EventBusMsg on MQTT_EVENT_KAY, and every channel ends in
 * onEvent, which switches on the message tag. Order pushes are reconciled with the inherited
 * travleOrder through syncTravleOrderResp, setResearch and the match branch. Several hooks called
 * from here (sosOrder, runningOrderHint, setHomeFree, getMapConfigInfo, getOrderDetials,
 * setOrderHint) have empty bodies in this class and do nothing unless overridden.
 */
package com.syrelio.whjc.main.mvp.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.adapter.bean.resp.LogMsgResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.LogReportManager;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.windowmanager.WindowManagerUtil;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.resp.OrderHintResp;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;
import com.syrelio.whjc.login.export.LoginType;
import com.syrelio.whjc.login.export.service.ILoginDelegate;
import com.syrelio.whjc.main.bean.resp.OffLineResp;
import com.syrelio.whjc.main.bean.resp.RedEnvelopeResp;
import com.syrelio.whjc.main.util.HomeDialogManage;
import com.pellatia.common_base.entity.ActivityEnum;
import com.pellatia.common_base.mvp.BaseModel;
import com.pellatia.common_base.mvp.BasePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @className MainMQTTActivity
 * @description 添加MQTT推送-监听EventBus
 */
public class MainMQTTActivity<M extends BaseModel, P extends BasePresenter> extends MainTopActivity<M, P> {

    /**
     * Set to true by setResearch when a research push with code 1054 concerns the current order,
     * or any order while there is none; only a TRAVLE_ORDER message sets it back to false.
     */
    public boolean isResearch;
    /**
     * Created in initEvent and used by the raw-string observer, so it must exist before the first
     * string message is delivered.
     */
    public Gson gson;

    private List<String> orderListTips = new ArrayList<>();
    public WindowManagerUtil windowManagerUtil;

    @Override
    public void initEvent() {
        // Runs the parent's event setup before the observers below are registered.
        super.initEvent();

        gson = new Gson();
        // The payload must parse to a non-null entity, because getUrl is called on the result. The
        // push URL becomes the tag and the flag is false, so MQTT pushes always reach
        // syncTravleOrderResp with isFlag false.
        LiveEventBus.get("MQTT_EVENT_STRING_KAY", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String msg) {
                PicketEntity picketEntity = gson.fromJson(msg, PicketEntity.class);
                EventBusMsg eventBusMsg = new EventBusMsg(picketEntity.getUrl(), picketEntity.getCode(), picketEntity, false);
                LiveEventBus.get("MQTT_EVENT_KAY").post(eventBusMsg);
            }
        });

        // This channel and the three below all call the same onEvent, so order, MQTT, user-info
        // and IM messages share one dispatch and one view of travleOrder.
        LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });

        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });

        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });

        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg msg) {
                onEvent(msg);
            }
        });

    }


    /**
     * The tag is either an internal event name or, for MQTT pushes, the push URL path. Tags that
     * match no case are ignored, and msg must not be null because getTag is called on it.
     */
    public void onEvent(EventBusMsg msg) {
        LogUtil.i("onEventMsg:  " + activityState + "=====>" + msg.getTag());
        switch (msg.getTag()) {
            case "EXP_SOS_REFRESHSOS":
            case "/safeCenter/shutSos":
                sosOrder();
                break;
            case "AMAP_FIRST_LOCATION":
                // Reads the area code and city from the current location, so the DeviceManager
                // location chain must already be filled when this event arrives.
                getServiceType("AMAP_FIRST_LOCATION",DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                getMapConfigInfo(mActivity);
                SensorsDataMange.getInstance().track("VisitPassengerHomepage", "address", DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getCity());
                break;
            case "NETWORK_CHANGE": //网络监听
            case "GPS_STATE_CHANGE": //gps变化
                // The layout behaviour is recomputed 500 ms after any network or GPS change, and
                // only if contentBehavior has been set.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (contentBehavior != null)
                            contentBehavior.onDependentViewChanged(coordinatorLayout, frameLayout_behavior, toolbar_open);
                    }
                }, 500);
                // The service type is fetched again 1000 ms later, but only while the network is
                // up and isServiceType is still false.
                if (NetWorkUtils.isNetWorkEnable(mActivity) && !isServiceType) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getServiceType("NETWORK_CHANGE",DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
                        }
                    }, 1000);
                }
                // When a token is stored and the network is up, the login service is looked up by
                // its ARouter path and a token login is run again.
                if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && NetWorkUtils.isNetWorkEnable(mActivity)) {
                    ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
                    iLoginDelegate.userLogin(null, LoginType.TOKEN_LOGIN.getValue(), "网络异常");
                }
                break;
            case "UI_SHOW_PERSONAL":
                refreshMsg();
                break;
            // The pushed order is passed straight to travleOrder without being stored first,
            // unlike the next case, which stores it and then calls recoveryTrvale.
            case "CHANGE_STATE_ROCEVER_TRAVLE":
                travleOrder((TravleOrderResp) msg.getObject());
                break;
            case "ORDER_LIST_ROCEVER_TRAVLE":
                travleOrder = (TravleOrderResp) msg.getObject();
                recoveryTrvale();
                break;
            case "TRAVLE_ORDER":
                travleOrder = (TravleOrderResp) msg.getObject();
                isResearch = false;
                break;
            // The account is locked first, and then any order hint is cleared.
            case "/passenger/push/lock":
                lockoutAccount((PicketEntity) msg.getObject());
                setOrderHint(null);
                break;
            case "IM_NEW_MESSAGE":
                break;
            // The current order is replaced only when the push code is 1; other codes leave
            // travleOrder unchanged.
            case "/carOrder/exp/dispatch/instantOrder":
            case "/carOrder/specialCar/dispatch/instantOrder":
            case "/carOrder/expreserve/dispatch/reserveOrder":
                PicketEntity picketEntity = (PicketEntity) msg.getObject();
                if (picketEntity.getCode() == 1) {
                    travleOrder = picketEntity.getDataBean(TravleOrderResp.class);
                }
                break;
            // Clearing travleOrder first makes syncTravleOrderResp see no current trip, so the
            // pushed order is adopted when the flag is set, and otherwise its details are fetched.
            case "/carOrder/expappoint/dispatch/instant":
                travleOrder = null;
                syncTravleOrderResp(((PicketEntity) msg.getObject()).getDataBean(TravleOrderResp.class), msg.isFlag());
                break;
            case "/carOrder/exp/arrive":
            case "/carOrder/exp/startCharge":
            case "/carOrder/exp/stopCharge":
            case "/carOrder/expreserve/start":
            case "/carOrder/expreserve/arrive":
            case "/carOrder/expreserve/startCharge":
            case "/carOrder/expreserve/stopCharge":
            case "/carOrder/expappoint/startCharge":
            case "/carOrder/expappoint/stopCharge":
            case "/carOrder/taxi/arrive":
            case "/carOrder/taxi/startCharge":
            case "/carOrder/taxi/stopCharge":
            case "/carOrder/specialCar/arrive":
            case "/carOrder/specialCar/startCharge":
            case "/carOrder/specialCar/stopCharge":
            case "/carOrder/buscar/driverStartTravel":
            case "/carOrder/buscar/passengerInCar":
            case "/carOrder/buscar/arriveDestination":
            case "/carOrder/exp/confirmCharge":
            case "/carOrder/expappoint/confirmCharge":
            case "/carOrder/expreserve/confirmCharge":
            case "/carOrder/taxi/confirmCharge":
            case "/carOrder/specialCar/confirmCharge":
                // Every trip state change in the cases above is merged through
                // syncTravleOrderResp, which decides between switching trips, replacing the order,
                // merging into it or fetching details.
                syncTravleOrderResp(((PicketEntity) msg.getObject()).getDataBean(TravleOrderResp.class), msg.isFlag());
                break;
            case "/carOrder/exp/orderMatch":
            case "/carOrder/specialCar/orderMatch":
            case "/carOrder/taxi/orderMatch":
            case "/carOrder/exp/rob":
            case "/carOrder/taxi/rob":
            case "/carOrder/specialCar/rob":
            case "/carOrder/expreserve/rob":
            case "/carOrder/buscar/driverAccept":
                TravleOrderResp yxTravleOrderResp = ((PicketEntity) msg.getObject()).getDataBean(TravleOrderResp.class);
                // A push counts as a different trip only when both orderId and passengerOrderId
                // differ. For example, current A/P1 and pushed B/P2 starts the new trip, while
                // A/P1 and B/P1 falls to the else branch.
                if (travleOrder != null && !TextUtils.equals(travleOrder.getOrderId(), yxTravleOrderResp.getOrderId()) && !TextUtils.equals(travleOrder.getPassengerOrderId(), yxTravleOrderResp.getPassengerOrderId())) {  //当前行程与推送的订单不同
                    startTravleOrder(travleOrder.getOrderType(), yxTravleOrderResp);
                } else {
                    // Bus and city-line orders are reloaded by orderId; other types are shown
                    // directly from the push data.
                    if (ServiceType.valueType(yxTravleOrderResp.getOrderType()) == ServiceType.BUS || ServiceType.valueType(yxTravleOrderResp.getOrderType()) == ServiceType.CITY_LINE) {
                        getOrderDetials(mActivity, yxTravleOrderResp.getOrderId());
                    } else
                        travleOrder(yxTravleOrderResp);
                }
                break;
            case "/carOrder/passenger/paySuccess":
                // The running-order hint is refreshed only while the activity is resumed, but the
                // home screen is reset in every case.
                if (activityState == ActivityEnum.ACTIVITY_ONRESUME.getValue()) {
                    runningOrderHint();
                }
                setHomeFree();
                break;
            case "/carOrder/taxi/ask/researchDriver":
            case "/carOrder/exp/ask/researchDriver":
            case "/carOrder/specialCar/ask/researchDriver":
            case "/carOrder/expreserve/ask/researchDriver":
                PicketEntity picketResearchEntity = (PicketEntity) msg.getObject();
                Log.i("快车", "快车司机取消自动改派  msg");
                setResearch(picketResearchEntity);
                break;
            // For these order types a driver cancel only refreshes the running-order hint when no
            // trip is current.
            case "/carOrder/exp/driverCancel":
            case "/carOrder/taxi/driverCancel":
            case "/carOrder/expreserve/driverCancel":
            case "/carOrder/specialCar/driverCancel":
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            case "/carOrder/expappoint/driverCancel":
            case "/carOrder/buscar/driverCancel":
                PicketEntity obusPicketEntity = (PicketEntity) msg.getObject();
                TravleOrderResp orderResp = obusPicketEntity.getDataBean(TravleOrderResp.class);
                // The hint is refreshed when there is no current trip, when the push has no
                // parsable order, or when the pushed order is a different one.
                if (travleOrder == null || orderResp == null || !orderResp.getOrderId().equals(travleOrder.getOrderId()))
                    runningOrderHint();
            case "/carOrder/buscar/payTimeOut":
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            // The push message is always shown as a toast, while the hint is refreshed only when
            // no trip is current.
            case "/carOrder/buscar/dispatchTimeOut": //抢单时间超时
                PicketEntity taxiOrderTimeOutPicketEntity = (PicketEntity) msg.getObject();
                ToastUtils.showToast(taxiOrderTimeOutPicketEntity.getMsg());
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            case "/carOrder/expreserve/timeout": //预约订单-超时
                PicketEntity picketEntity1 = (PicketEntity) msg.getObject();
                TravleOrderResp resp = picketEntity1.getDataBean(TravleOrderResp.class);
                // The hint is refreshed unless the timed-out order is the current trip.
                if (travleOrder == null || (travleOrder != null && !resp.getOrderId().equals(travleOrder.getOrderId())))
                    runningOrderHint();
                // The text is written onto the shared ORDER_TIMEOUT enum constant, so it stays
                // there for any later use of that constant.
                MsgDialogEnum.ORDER_TIMEOUT.setMsg(picketEntity1.getMsg());
                // The dialog can be dismissed by its confirm button, by back, or by a touch
                // outside it.
                DialogCommon
                        .Builder(mActivity)
                        .setMsgDialogEnum(MsgDialogEnum.ORDER_TIMEOUT)
                        .setDismissAllDialog(true)
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setConfirmClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            case "/carOrder/exp/systemCancel":
            case "/carOrder/taxi/systemCancel":
            case "/carOrder/specialCar/systemCancel":
            case "/carOrder/buscar/systemCancelPassenger":
            case "/carOrder/expreserve/systemCancel":
                // For system cancels, the hint is refreshed only when no trip is current.
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;

            case "/carOrder/expreserve/arriveTime":
                // The arrival-time message is shown as a toast, and the hint is refreshed only
                // when no trip is current.
                ToastUtils.showToast(((PicketEntity) msg.getObject()).getMsg());
                if (travleOrder == null) {
                    runningOrderHint();
                }
                break;
            case "/passenger/push/rejectDevice"://设备检测（多设备登录）
                // The menu is closed and the IM signature cleared before the device check, so both
                // happen even when the push turns out to name this device.
                closeMenu();
                DeviceManager.getInstance().getUserBaseInfo().setTencentImUserSig(null);
                PicketEntity object = (PicketEntity) msg.getObject();
                OffLineResp offLineResp = object.getDataBean(OffLineResp.class);
                // When the offline notice names this device's own id, the code only logs it and
                // returns without logging out.
                if (offLineResp != null && TextUtils.equals(offLineResp.getDeviceId(), DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId())) {
                    LogUtil.w("多设备登录", TextUtils.equals(offLineResp.getDeviceId(), DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId()) + "==========登录信息=====" + object.getData() + "---" + DeviceManager.getInstance().getDeviceBaseInfo().getDeviceId() + "===============" + offLineResp.getDeviceId());
                    return;
                }
                otherLogin(object, offLineResp);
                break;
            case "/user/hearbeat": //心跳检测
                // Clears the MQTT check flag after each heartbeat push.
                DeviceManager.getInstance().getUserBaseInfo().setCurrentCheckMqttTime(false);
                break;
            case "/activity/register"://打开营销弹窗（注册等）
                // Opens the marketing popup with the red-envelope data parsed from the push.
                HomeDialogManage.getInstance().createMoreRedEnvPopWindow(this, ((PicketEntity) msg.getObject()).getDataBean(RedEnvelopeResp.class));
                break;
            case "/report/success":
                PicketEntity object1 = (PicketEntity) msg.getObject();
                // Logs are zipped only when the push carries an entity.
                if (object1 != null) {
                    LogMsgResp logMsgResp = object1.getDataBean(LogMsgResp.class);
                    LogReportManager.getInstance().zipLog(this, logMsgResp);
                }
                break;
        }
    }

    /**
     * Null pushes are ignored, and pushes about an order other than the current one return early.
     * Only code 1054 sets isResearch, and nothing here sets it to false. For example, current
     * order A with push A and code 1054 sets it; push B leaves it as it was.
     */
    public void setResearch(PicketEntity picketResearchEntity) {
        if (picketResearchEntity == null) return;
        TravleOrderResp orderResp = picketResearchEntity.getDataBean(TravleOrderResp.class);
        if (travleOrder != null && !TextUtils.equals(travleOrder.getOrderId(), orderResp.getOrderId())) {
            return;
        }
        if (picketResearchEntity.getCode() == 1054)
            isResearch = true;
    }


    /**
     * Called for the SOS refresh and shut-down events.
     */
    public void sosOrder() {
    }

    /**
     * Called by most cancel, timeout and payment branches to refresh the running-order hint.
     */
    public void runningOrderHint() {
    }

    /**
     * Called after every payment-success push.
     */
    public void setHomeFree() {
    }

    /**
     * Called on the first map location, after the service type request.
     */
    public void getMapConfigInfo(Activity activity) {
    }

    /**
     * Decides in order: a current trip with a different orderId goes to startTravleOrder;
     * otherwise isFlag adopts the pushed order; otherwise, with no current trip, details are
     * fetched and the method returns early; otherwise the push is merged into the current order.
     * Every path except startTravleOrder and the early return then calls travleOrder with the
     * resulting order.
     */
    private void syncTravleOrderResp(TravleOrderResp travleOrderResp, boolean isFlag) {
        if (travleOrder != null) {
            LogUtil.i("syncTravleOrderResp", "syncTravleOrderResp()===travleOrderResp.getOrderType=" + travleOrderResp.getOrderType() + "  travleOrderResp.getOrderType=" + travleOrderResp.getOrderId() + "  isFlag=" + isFlag + " travleOrder.getOrderType=" + travleOrder.getOrderType() + "  travleOrder.getOrderType=" + travleOrder.getOrderId());
        } else
            LogUtil.i("syncTravleOrderResp", "startTravleOrder===travleOrderResp.getOrderType=" + travleOrderResp.getOrderType() + "  travleOrderResp.getOrderType=" + travleOrderResp.getOrderId() + "  isFlag=" + isFlag + " travleOrder==null=" + (travleOrder == null));

        // Only orderId is compared here, unlike the match branch in onEvent, which also compares
        // passengerOrderId.
        if (travleOrder != null && !TextUtils.equals(travleOrder.getOrderId(), travleOrderResp.getOrderId())) {  //当前行程与推送的订单不同
            startTravleOrder(travleOrder.getOrderType(), travleOrderResp);
            LogUtil.i("syncTravleOrderResp", "startTravleOrder===travleOrderResp.getOrderType=" + travleOrderResp.getOrderType() + "  travleOrderResp.getOrderType=" + travleOrderResp.getOrderId() + "  isFlag=" + isFlag + " travleOrder.getOrderType=" + travleOrder.getOrderType() + "  travleOrder.getOrderType=" + travleOrder.getOrderId());
        } else {
            if (isFlag) {
                LogUtil.i("syncTravleOrderResp", "isFlag");
                travleOrder = travleOrderResp;
            } else {
                if (travleOrder == null) {
                    LogUtil.i("syncTravleOrderResp", "if===else");
                    getOrderDetials(mActivity, travleOrderResp.getOrderId());
                    return;
                }
                LogUtil.i("syncTravleOrderResp", "travleOrder != null");
                // Merges into the existing object, so the current order keeps its identity and
                // takes the pushed values.
                travleOrder.setTravleOrderResp(travleOrderResp);
            }
            travleOrder(travleOrder);
        }
    }

    /**
     * The order hint is cleared and the menu closed first. With offline details, the user is
     * logged out through the login service with that message; without them, a non-empty push
     * message is only shown as a toast.
     */
    public void otherLogin(PicketEntity picketEntity, OffLineResp offLineResp) {
        setOrderHint(null);
        closeMenu();
        if (offLineResp != null) {
            ILoginDelegate iLoginDelegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            iLoginDelegate.logout(mActivity, offLineResp.getMsg(), true);
        } else if (picketEntity != null && !TextUtils.isEmpty(picketEntity.getMsg())) {
            ToastUtils.showToast(picketEntity.getMsg());
        }
    }

    /**
     * Receives the orderId of orders whose details must be reloaded, as in the bus, city-line and
     * no-current-trip cases.
     */
    public void getOrderDetials(Activity activity, String orderId) {
    }

    /**
     * onEvent and otherLogin pass null here to clear the hint.
     */
    public void setOrderHint(OrderHintResp orderHintResp) {
    }
}

/*
 * Drives the in-trip screen for a taxi order by reading a TravleOrderResp from the fragment bundle
 * into travleOrderResp and handing it to the base class through setTravleOrderResp. The fragment
 * is itself the click listener returned by most of the panel hooks, so those buttons all land in
 * onClick and are told apart by view id. Messages from four LiveEventBus channels are funnelled
 * into onEvent, where a thanks-fee payment updates thanksPrice and its label. Payment starts in
 * orderPay, and the presenter and cashier callbacks end in startPaySuccess or consumptionActity,
 * both of which do nothing for prepaid orders.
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
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrelio.whjc.R;
import com.syrelio.whjc.adapter.bean.TravelEvaluateStatusResp;
import com.syrelio.whjc.adapter.bean.resp.TravleOrderResp;
import com.syrelio.whjc.adapter.enums.MsgDialogEnum;
import com.syrelio.whjc.adapter.enums.PayEnum;
import com.syrelio.whjc.adapter.interfaces.OnDialogClickListener;
import com.syrelio.whjc.adapter.manager.TalkingDataManage;
import com.syrelio.whjc.adapter.utils.DialogUtil;
import com.syrelio.whjc.adapter.utils.FileUtils;
import com.syrelio.whjc.adapter.utils.SettingUtils;
import com.syrelio.whjc.adapter.widget.dialog.DialogCommon;
import com.syrelio.whjc.adapter.widget.travel.TravelActivity;
import com.syrelio.whjc.adapter.widget.travel.TravleFragment;
import com.syrelio.whjc.base_adapter.bean.PicketEntity;
import com.syrelio.whjc.base_adapter.bean.WebConfigInfo;
import com.syrelio.whjc.base_adapter.enums.ServiceType;
import com.syrelio.whjc.base_adapter.enums.UserStateEnum;
import com.syrelio.whjc.base_adapter.eventbus.EventBusMsg;
import com.syrelio.whjc.base_adapter.manager.DeviceManager;
import com.syrelio.whjc.base_adapter.manager.SensorsDataMange;
import com.syrelio.whjc.base_adapter.router.ARouterManager;
import com.syrelio.whjc.main.export.service.IViewDelegate;
import com.syrelio.whjc.taxi.mvp.contract.TaxiTravleContract;
import com.syrelio.whjc.taxi.mvp.module.TaxiTravleModule;
import com.syrelio.whjc.taxi.mvp.presenter.TaxiTravlePresenter;
import com.syrelio.whjc.taxi.util.TaxiSensorsDataPutMange;
import com.pellatia.cashier.CashierManage;
import com.pellatia.cashier.bean.BalancePayResp;
import com.pellatia.cashier.bean.CashierBean;
import com.pellatia.cashier.bean.MqttBean;
import com.pellatia.cashier.interfaces.CashierPayListenser;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class TaxiTravleFragment extends TravleFragment<TaxiTravleModule, TaxiTravlePresenter> implements TaxiTravleContract.View, View.OnClickListener {

    /**
     * Amount of the thanks red packet already paid, set only by the rewardPaySuccess event; while
     * it is above zero the thanks-fee button shows a notice instead of opening the payment page.
     */
    private long thanksPrice;
    /**
     * Location permissions requested by the emergency help button and checked again when the user
     * comes back from the system settings screen.
     */
    private String[] wsjcPermission = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Request code for the app-details settings screen; onActivityResult uses it to know that it
     * should re-check wsjcPermission.
     */
    private int SETTINGS_REQUESTCODE = 200;

    @Override
    public void initView(View v, Bundle b) {
        super.initView(v, b);
        initAlarmSos();
    }

    @Override
    public void initEvent() {

        // All four observers forward to onEvent, which passes the message to the base class and
        // then handles only the thanks-fee tag; observe(this, …) ties each subscription to this
        // fragment's lifecycle.
        LiveEventBus.get("PAY_CASHIER_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                TaxiTravleFragment.this.onEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                TaxiTravleFragment.this.onEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("IM_NEW_MESSAGE_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                TaxiTravleFragment.this.onEvent(eventBusMsg);
            }
        });

        LiveEventBus.get("USER_INFO_KAY", EventBusMsg.class).observe(this, new Observer<EventBusMsg>() {
            @Override
            public void onChanged(@Nullable EventBusMsg eventBusMsg) {
                TaxiTravleFragment.this.onEvent(eventBusMsg);
            }
        });

    }

    @Override
    public void setBundle(Bundle bundle) {
        super.setBundle(bundle);
        if (bundle != null) {
            if (travelInfoView != null) {
                setData();
            }
        }
    }

    @Override
    public void initData() {
        if (getBundle() == null) return;
        setData();
    }

    @Override
    public void onClick(View view) {
        // Utils.enableClick(1000) returning false drops the click, which guards against repeated
        // taps before the id dispatch below.
        if (!Utils.enableClick(1000)) return;
        int id = view.getId();
        if (id == R.id.adapter_travel_call_txt_call_shape) {
            // Sharing needs both a context and a non-empty order id; without them only a generic
            // error toast is shown.
            if (mContext != null && travleOrderResp != null && !TextUtils.isEmpty(travleOrderResp.getOrderId())) {
                DialogUtil.shareDialog((Activity) mContext, travleOrderResp.getOrderId());
            } else {
                Toast.makeText(mContext, "程序异常", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.adapter_travel_call_txt_thanks_fee) {
            // A positive thanksPrice means a packet was already paid during this fragment's life,
            // so the dialog reports the amount formatted by standardPrice(2, …) and no second
            // payment page is opened.
            if (thanksPrice > 0) {
                DialogCommon.Builder(mContext).setTitle("温馨提示")
                        .setAddStack(true)
                        .setMsg("您已给司机感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元，期待再次为您服务")
                        .setConfirmText("我知道了")
                        .show();
            } else {
                // The whole order is passed to the thanks-fee page, keyed by the TravleOrderResp
                // simple class name.
                ARouterManager.startActivityWithSerializable("/wallet/user/thanksfee", TravleOrderResp.class.getSimpleName(), travleOrderResp);
            }
        } else if (id == R.id.adapter_travel_call_txt_call_driver) {
            // Reads the driver phone straight from travleOrderResp, so this branch assumes an
            // order has been loaded.
            SettingUtils.callPhone(getActivity(), travleOrderResp.getDriverPhone());
        } else if (id == R.id.adapter_travel_call_txt_call_service) {
            SettingUtils.callPhone((Activity) mContext, DeviceManager.getInstance().getUserBaseInfo().getContactPhone());
        } else if (id == R.id.adapter_travel_pay_tv_detailed) {
            ARouterManager.startWebActivityWithSerializable("/app/activity/web", new WebConfigInfo().setWebUrl(getDxpensesDetailWebutl()).setTitle("费用明细"));
        } else if (id == R.id.adapter_travel_pay_txt_coupon) {
            WebConfigInfo info = new WebConfigInfo().setWebUrl(getCouponsWebutl()).setTitle("可用优惠券");
            // Opened for a result with request code 1002, which onActivityResult answers by
            // reloading the order details so that a chosen coupon is reflected.
            ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext,
                    "/app/activity/web", "WebConfigInfo", info, 1002);
        } else if (id == R.id.adapter_travel_pay_tv_pay) {
            // Pay goes through orderPay; the evaluate branch asks the presenter for the evaluation
            // status, and the recenter branch moves the map to the device's last stored location.
            orderPay();
        } else if (id == R.id.adapter_travel_evaluate_txt_evaluate) {
            //评价
            mPresenter.getTravelEvaluateStatus(mContext, travleOrderResp.getOrderId());
        } else if (id == R.id.adapter_security_center_imgBtn_location) {
            //定位
            baseMapDelegate.moveToCenter(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    /**
     * Reads the order under its simple class name; a missing entry sets travleOrderResp to null
     * and skips setTravleOrderResp.
     */
    private void setData() {
        //必要参数：
        travleOrderResp = (TravleOrderResp) bundle.getSerializable(TravleOrderResp.class.getSimpleName());
        if (travleOrderResp == null) return;
        setTravleOrderResp();
    }

    @Override
    public void onEvent(EventBusMsg msg) {
        super.onEvent(msg);
        switch (msg.getTag()) {
            case "/carOrder/passenger/rewardPaySuccess":
                //支付感谢红包成功
                PicketEntity entity = (PicketEntity) msg.getObject();
                // The payload is a JSON string inside PicketEntity.data; optLong gives 0 when
                // "money" is absent, and the label then drops the amount.
                thanksPrice = FileUtils.getJsonObject(entity.getData().getBytes()).optLong("money");
                travelInfoView.setThanksFee(thanksPrice > 0 ? "感谢红包" + StandardDataUtils.standardPrice(2, thanksPrice) + "元" : "感谢红包");
                break;
            default:
                break;
        }
    }

    /**
     * These hooks return this fragment, so their buttons are dispatched by view id in onClick.
     */
    @Override
    public View.OnClickListener imMessageOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener callServiceOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener setAdvancePaymentOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener setMoveToCenterOnClickListener() {
        return this;
    }

    /**
     * Returns null, so the arrive-destination button gets no listener from this fragment.
     */
    @Override
    public View.OnClickListener arriveDestinationOnOnClickListener() {
        return null;
    }

    @Override
    public View.OnClickListener setThanksFeeOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener payOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener cancelOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MsgDialogEnum mde = MsgDialogEnum.USER_CANCEL;
                // DRIVER_COMING and RESERVE_ROB share the waiting-pickup dialog and differ only in
                // the tracking event name; DRIVER_ARRIVE uses USER_DRIVER_CANCEL; any other status
                // keeps USER_CANCEL.
                if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue()
                        || travleOrderResp.getOrderStatus() == UserStateEnum.RESERVE_ROB.getValue()
                ) {
                    //等待接驾
                    TalkingDataManage.getInstace().setEvent(travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_COMING.getValue() ? "c_yycg_cancel" : "c_ddjc_cancel", "等待接驾取消");
                    mde = MsgDialogEnum.USER_CANCEL;
                } else if (travleOrderResp.getOrderStatus() == UserStateEnum.DRIVER_ARRIVE.getValue()) {
                    //司机已到达
                    TalkingDataManage.getInstace().setEvent("c_sjydd_cancel", "司机已达到取消");
                    mde = MsgDialogEnum.USER_DRIVER_CANCEL;
                }
                // The selected enum constant carries the order into the dialog that it configures.
                mde.setTravleOrderResp(travleOrderResp);
                // The order is cancelled only from the dialog's cancel-button listener, which
                // dismisses the dialog first; the presenter then reports back through
                // cancelOrderComplete.
                DialogCommon.Builder(mContext).setMsgDialogEnum(mde)
                        .setCancelClickListener(new OnDialogClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog, View v) {
                                dialog.dismiss();
                                mPresenter.cancelOrder(mContext, travleOrderResp);
                            }
                        })
                        .show();
            }
        };
    }

    @Override
    public View.OnClickListener carFareDetailOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener callDriverOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener benefitOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener evaluateOnClickListener() {
        return this;
    }

    @Override
    public View.OnClickListener shareOnClickListener() {
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Permission re-check on return from settings; the other result checked here comes from
        // the coupon page.
        super.onActivityResult(requestCode, resultCode, data);
        //从权限界面返回处理
        if (requestCode == SETTINGS_REQUESTCODE) {
            //判断权限
            boolean isHavePermissionFlag = WSPermissionUtil.get(this).checkPermission(wsjcPermission);
            LogUtil.d("TAG", "isHavePermissionFlag" + isHavePermissionFlag);
            // While permission is still missing the settings dialog is shown again and the method
            // returns early, so each refusal in settings produces another prompt.
            if (!isHavePermissionFlag) {
                showPermissionDialog();
                return;
            }
        }
        // Only a RESULT_OK coupon result that carries data triggers a reload of the current order.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 1002) {
            //优惠券页面返回后刷新订单详情
            mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
        }
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermission() {
        try {
            // The permission result is observed on this fragment's lifecycle, and any denial leads
            // to the settings dialog; exceptions from the request are printed and swallowed.
            WSPermissionUtil.get(this).request(wsjcPermission)
                    .observe(this, results -> {
                        if (!results.isGrant()) {
                            showPermissionDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showPermissionDialog() {
        // Confirming opens the app-details settings for this package with SETTINGS_REQUESTCODE, so
        // the return passes through onActivityResult; the refuse button only closes the dialog.
        DialogCommon.Builder(mContext)
                .setTitle("温馨提示")
                .setMsg("当前应用缺少位置权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View v) {
                        //跳转到系统设置
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                        dialog.dismiss();
                    }
                }).setCancelText("拒绝")
                .show();
    }

    @Override
    public void cancelOrderComplete() {
        ((TravelActivity) mContext).finishActivitys("TaxiTravleFragment cancelOrderComplete");
    }

    @Override
    public void orderRefundComplete(BalancePayResp.PassengerPayActivityVoEntity resp, int code, String msg) {
        if (resp != null) {
            if (resp.isHasActivity()) {
                consumptionActity(resp);
            } else {
                startPaySuccess("FastTravleFragment  orderRefund success");
            }
            ((TravelActivity) mContext).finishActivitys("SpecialcarTravleFragment completeOdrerPay");
        } else if (code == -17031) {
            startPaySuccess("FastTravleFragment orderRefund failed ");
            ((TravelActivity) mContext).finishActivitys("SpecialcarTravleFragment completeOdrerPay");
        } else if (code == -17003) {
            mPresenter.getOrderDetails(mContext, travleOrderResp.getOrderId());
        }
    }

    @Override
    public void orderDetailsComplete(TravleOrderResp resp, int code, String msg) {
        if (resp == null) {
            ToastUtils.showToast(msg);
            return;
        }
        if (ServiceType.valueType(resp.getOrderType()) == ServiceType.TAXI) {
            if (resp.getOrderStatus() >= UserStateEnum.CALLING.getValue()
                    && resp.getOrderStatus() < UserStateEnum.EVALUATE.getValue()) {
                ARouterManager.startActivityForResultWithSerializableSingleTop((Activity) mContext, "/app/taxi_activity",
                        TravleOrderResp.class.getSimpleName(), resp, 1000);
            } else {
                ARouterManager.startActivityWithSerializable("/account/user/travelDetail", TravleOrderResp.class.getSimpleName(), resp);
            }
        } else {
            LiveEventBus.get("ORDER_TRAVLE_EVENT_KEY").post(new EventBusMsg("CHANGE_STATE_ROCEVER_TRAVLE", resp));
        }
    }

    @Override
    public void confirmArriveComplete(int code, String msg) {
        if (travelInfoView.travelEvaluateView != null) {
            travelInfoView.travelEvaluateView.setTextArriveDestintionOnClick(true);
        }
    }

    @Override
    public void getTravelEvaluateStatus(TravelEvaluateStatusResp resp, int code, String msg) {
        TalkingDataManage.getInstace().setEvent("c_evaluate", "评价");
        ARouterManager.startWebActivityWithSerializable("/app/activity/web", new WebConfigInfo().setWebUrl(getEvaluateWebutl()).setTitle("评价本次行程"));
    }

    @Override
    public void getVirtualPhone(String telNum, int code, String msg) {
        SettingUtils.callPhone((Activity) mContext, telNum);
    }

    @Override
    public void enterprisePaymentComplete(BalancePayResp resp, int code, String msg) {
        if (code == 1) {
            if (resp != null && TextUtils.isEmpty(resp.getPayResult())) {
                ToastUtils.showToast("付款成功！");
                if (resp.getPassengerPayActivityVo() != null && resp.getPassengerPayActivityVo().isHasActivity()) {
                    consumptionActity(resp.getPassengerPayActivityVo());
                    return;
                }
            }
            startPaySuccess("enterprisePaymentComplete");
        } else if (code == -17031) {
            startPaySuccess("enterprisePaymentComplete");
        }
    }

    @Override
    public void completeOdrerPay(PicketEntity picketEntity) {
        if (travleOrderResp != null && travleOrderResp.isPrePay()) {
            if (prePayDialog != null && prePayDialog.isShowing()) {
                prePayDialog.dismiss();
            }
            return;
        }

        if (picketEntity == null) {
            finish();
            return;
        }
        if (travleOrderResp != null && travleOrderResp.isPrePay()) {
            return;
        }

        TravleOrderResp resp = picketEntity.getDataBean(TravleOrderResp.class);
        if (resp == null) return;
        if (travleOrderResp != null && !TextUtils.isEmpty(resp.getOrderId()) && TextUtils.equals(resp.getOrderId(), travleOrderResp.getOrderId())) {
            travleOrderResp.setOrderStatus(resp.getOrderStatus());
            startPaySuccess("ContentPresenter ORDER_PAY_SUCCESS");
        } else {
            finish();
        }
    }

    /**
     * Does nothing without an order, or for a prepaid order whose status value is still below
     * TRAVELING; otherwise opens the pay-success page with the current order.
     */
    public void startPaySuccess(String from) {
        LogUtil.e("startPaySuccess==" + from);
        if (travleOrderResp == null) {
            return;
        }
        if (travleOrderResp != null && travleOrderResp.isPrePay()
                && travleOrderResp.getOrderStatus() < UserStateEnum.TRAVELING.getValue()) {
            return;
        } else {
            ARouterManager.startActivityWithSerializable("/wallet/user/paysuccess", TravleOrderResp.class.getSimpleName(), travleOrderResp);
        }
    }

    private void orderPay() {
        // The checks run in order: an enterprise pay type goes to the presenter, a refund order
        // goes to orderRefund, and only the remaining orders reach the cashier.
        SensorsDataMange.getInstance().track("PayOrder", TaxiSensorsDataPutMange.getPayOrderSensorsData(travleOrderResp));
        //企业支付
        if (travleOrderResp.getPayType().intValue() == PayEnum.ENTERPRISE_VEHICLE_PAY.getValue()) {  //企业用车
            mPresenter.enterprisePayment(mContext, travleOrderResp);
            return;
        }
        if (travleOrderResp.isRefund()) {
            mPresenter.orderRefund(mContext, travleOrderResp);
            return;
        }

        CashierBean cashierBean = getCashierBean();
        // The cashier posts to the passenger pay endpoint; a successful payment passes its balance
        // response to completeOrderPay, and a failure only shows a toast.
        cashierBean.setRequestUrl("/carOrder/passenger/pay");
        CashierManage.getInstance().startPay(cashierBean, new CashierPayListenser() {
            @Override
            public void onSuccess(MqttBean mqttBean) {
                //支付成功
                BalancePayResp balancePayResp = mqttBean.getBalancePayResp();
                completeOrderPay(balancePayResp);

            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                //支付失败
                ToastUtils.showToast("支付失败");
            }
        });
    }

    /**
     * Without a current order the activities simply finish. A null response still shows pay
     * success; a response for another order id skips both pages, but the activities finish in
     * every case.
     */
    public void completeOrderPay(BalancePayResp resp) {
        if (travleOrderResp == null) {
            ((TravelActivity) mContext).finishActivitys("taxiTravleFragment completeOdrerPay");
            return;
        }
        if (resp == null) {
            startPaySuccess("Cashier completeOrderPay");
            ((TravelActivity) mContext).finishActivitys();
            return;
        }
        LogUtil.i("MQTT消息==" + (travleOrderResp != null ? travleOrderResp.toString() : " travleOrderResp==null"));

        if (!TextUtils.isEmpty(resp.getOrderId()) && TextUtils.equals(resp.getOrderId(), travleOrderResp.getOrderId())) {
            LogUtil.i("MQTT==" + (resp == null) + (travleOrderResp == null) + travleOrderResp.getOrderStatus());
            if (resp.getPassengerPayActivityVo() != null && resp.getPassengerPayActivityVo().isHasActivity()) {
                consumptionActity(resp.getPassengerPayActivityVo());
            } else {
                startPaySuccess("Cashier completeOrderPay");
            }
        }
        ((TravelActivity) mContext).finishActivitys();
    }

    public void consumptionActity(BalancePayResp.PassengerPayActivityVoEntity resp) {
        // Stays silent for prepaid orders; otherwise the red-packet page loads a web address built
        // from the promotion data and the current order.
        if (travleOrderResp != null && travleOrderResp.isPrePay()) {
            return;
        }

        ARouterManager.startActivityWithSerializable("/app/activity/redpacket", WebConfigInfo.class.getSimpleName(),
                new WebConfigInfo().setWebUrl(getConsumptionWebutl(resp, travleOrderResp)).setTitle("支付成功"));
    }

    /**
     * 初始化紧急救助按钮
     */
    private void initAlarmSos() {
        // The security-center delegate is fetched by router path and bound to securityCenterView.
        // Its click handler requests location permission and, when both start and end points
        // exist, fits the map to them.
        IViewDelegate guideViewDelegate = (IViewDelegate) ARouter.getInstance().build("/main/view/SecurityCenter").navigation();
        guideViewDelegate.initSecurityCenterView(mContext, travelInfoView.securityCenterView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                if (travleOrderResp != null && travleOrderResp.getStartPoint() != null && travleOrderResp.getEndPoint() != null) {
                    travleOrderResp.getEndPoint();
                    baseMapDelegate.moveToSpecifyPoint(travleOrderResp.getStartPoint().getLat(), travleOrderResp.getStartPoint().getLon(),
                            travleOrderResp.getEndPoint().getLat(), travleOrderResp.getEndPoint().getLon());
                }
            }
        });
    }


    @Override
    public void getOrderDetails(String orderId) {
        // After the base handling, the presenter loads the order, and the result arrives in
        // orderDetailsComplete.
        super.getOrderDetails(orderId);
        mPresenter.getOrderDetails(mContext, orderId);
    }

}
